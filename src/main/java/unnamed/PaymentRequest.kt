package unnamed

/**
 * A parsed BIP21 payment request: the address to pay, the amount asked for in sats (null when the
 * URI has none) and the optional label and message.
 */
data class PaymentRequest(
    @JvmField val address: String,
    @JvmField val amountSat: Long?,
    @JvmField val label: String?,
    @JvmField val message: String?,
)
