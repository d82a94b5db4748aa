package unnamed

/**
 * A hardware signing round the hw_psbt screen serves: the wallet, the device (DeviceInfo name), and
 * for a round asked for by an outside session its payload and kind (null for the screen's own).
 */
data class SignRequest(
    @JvmField val walletId: String,
    @JvmField val deviceName: String,
    @JvmField val payload: String?,
    @JvmField val kind: RequestKind?,
)
