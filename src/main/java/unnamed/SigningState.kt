package unnamed

import java.util.Base64
import org.pelrador.Psbt

/**
 * The app's one PSBT pending signing: a send hands its PSBT on here and the signing flows take it
 * from here. A PSBT left unsigned expires after [PENDING_TTL_MILLIS], so an abandoned flow does
 * not block the next send for ever. Callers lock on the instance around check-then-set sequences.
 */
class SigningState {
    /**
     * The PSBT pending signing, or null. Setting one whose createdAtMillis is 0 stamps it with the
     * current time.
     */
    var pending: PendingPsbt? = null
        @Synchronized get
        @Synchronized set(value) {
            field = if (value != null && value.createdAtMillis == 0L) {
                value.copy(createdAtMillis = System.currentTimeMillis())
            } else {
                value
            }
        }

    /** Drops the pending PSBT when it was handed on more than [PENDING_TTL_MILLIS] ago. */
    @Synchronized
    fun clearExpired() {
        val current = pending ?: return
        if (System.currentTimeMillis() - current.createdAtMillis > PENDING_TTL_MILLIS) {
            pending = null
        }
    }

    /** Stamp of the last PSBT a signer took; rises with every take. */
    private var takeCount: Long = 0L

    /**
     * Hands the pending PSBT to [signer] and clears it from the store, or returns null (changing
     * nothing) when there is none or it does not fit the request: [walletId] (when given) must be
     * its wallet; a PSBT reserved for a file hand-off goes only with that [handoff], and one not
     * reserved only without one; a PSBT that came in ([scannedPsbt], else the hand-off file's
     * PSBT) must be a readable PSBT of the same unsigned transaction, and is the one handed on.
     */
    @Synchronized
    fun consume(walletId: String?, signer: String, scannedPsbt: String?, handoff: FileHandoff?): SignerFile? {
        clearExpired()
        val current = pending ?: return null
        if (walletId != null && walletId != current.walletId) return null
        if (handoff?.handoffId != current.handoffId) return null
        val incoming = scannedPsbt ?: handoff?.psbt
        val psbt = if (incoming != null) {
            val text = incoming.trim()
            if (!sameTransaction(current.unsignedPsbtBase64 ?: current.psbtBase64, text)) return null
            text
        } else {
            current.psbtBase64 ?: return null
        }
        pending = null
        takeCount += 1
        return SignerFile(takeCount, current.walletId, current.outputPaymentFingerprint, signer, psbt,
            current.unsignedPsbtBase64 ?: current.psbtBase64)
    }

    /**
     * Frees the pending PSBT from the file hand-off [handoffId] (a cancelled or mismatched file
     * selection), so another signer can take it. Nothing changes when it is reserved for another
     * hand-off or not reserved.
     */
    @Synchronized
    fun release(handoffId: String?) {
        val current = pending ?: return
        if (handoffId != null && current.handoffId == handoffId) {
            pending = current.copy(handoffId = null)
        }
    }

    /**
     * Whether [candidate] is a PSBT of the same unsigned transaction as [reference]: the wallet
     * engine combines two PSBTs only then. An unreadable PSBT is not the same.
     */
    private fun sameTransaction(reference: String?, candidate: String): Boolean {
        if (reference == null) return false
        try {
            requireValidPsbt(candidate)
            Psbt(reference).use { base ->
                Psbt(candidate).use { other ->
                    base.combine(other).close()
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    companion object {
        /** How long a PSBT may wait for its signatures: one hour. */
        const val PENDING_TTL_MILLIS: Long = 60L * 60L * 1000L

        private val PSBT_MAGIC = byteArrayOf(0x70, 0x73, 0x62, 0x74, 0xff.toByte())

        /**
         * Throws IllegalArgumentException unless [psbt] is a PSBT in base64: the "psbt" magic
         * bytes followed by data the wallet engine can read.
         */
        @JvmStatic
        fun requireValidPsbt(psbt: String?) {
            val text = psbt?.trim()
            require(!text.isNullOrEmpty()) { "No PSBT to sign" }
            val bytes = try {
                Base64.getDecoder().decode(text)
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException("The PSBT is not valid base64", e)
            }
            require(bytes.size > PSBT_MAGIC.size && bytes.copyOfRange(0, PSBT_MAGIC.size).contentEquals(PSBT_MAGIC)) {
                "The data is not a PSBT"
            }
            val parsed = try {
                Psbt(text)
            } catch (e: Exception) {
                throw IllegalArgumentException("The PSBT could not be read: ${e.message}", e)
            }
            parsed.destroy()
        }
    }
}
