package unnamed

import java.security.MessageDigest

/**
 * A send proposal ready for review: the built [transaction] with the fee figures shown to the user
 * ([estimatedFeeSat], the fee rate typed, the virtual size the fee is judged by and the fee in BTC
 * as text), and the fingerprint of the payments it makes, which the PSBT built on confirmation must
 * match.
 */
data class TransactionReview(
    @JvmField val transaction: TransactionDraft,
    @JvmField val estimatedFeeSat: Long,
    @JvmField val feeRateSatPerVb: Float,
    @JvmField val vbytes: Double,
    @JvmField val feeBtc: String,
    @JvmField val proposedOutputPaymentFingerprint: String? = outputsFingerprint(transaction.outputs),
) {
    companion object {
        /**
         * "outputs:" followed by the SHA-256 hex digest of "outputs:" and the outputs that pay
         * someone else ("address=amount", sorted, comma separated): change outputs are left out, so
         * two builds that pay the same addresses the same amounts give the same fingerprint.
         */
        @JvmStatic
        fun outputsFingerprint(outputs: List<TxOutput>): String {
            val payload = outputs.filter { !it.isChange }
                .map { "${it.address}=${it.amount}" }
                .sorted()
                .joinToString(",")
            val digest = MessageDigest.getInstance("SHA-256").digest("outputs:$payload".toByteArray())
            return "outputs:" + digest.joinToString("") { "%02x".format(it) }
        }
    }
}
