package unnamed

/**
 * A PSBT handed on for signing by a send: the wallet it spends from, the PSBT as it stands now
 * ([psbtBase64], gaining signatures) and as it was built ([unsignedPsbtBase64]), the fingerprint of
 * the payments it makes, when it was handed on ([createdAtMillis]; 0 until [SigningState] stamps
 * it) and the file hand-off it is being signed through (null until a signer takes it).
 */
data class PendingPsbt(
    @JvmField val walletId: String?,
    @JvmField val psbtBase64: String?,
    @JvmField val unsignedPsbtBase64: String?,
    @JvmField val outputPaymentFingerprint: String,
    @JvmField val createdAtMillis: Long,
    @JvmField val handoffId: String?,
)
