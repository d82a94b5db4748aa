package unnamed

/**
 * An unsigned PSBT built for signing: its [base64] text and the fingerprint of the payments it
 * makes (see [TransactionReview.outputsFingerprint]).
 */
data class UnsignedPsbt(
    @JvmField val base64: String,
    @JvmField val outputPaymentFingerprint: String,
)
