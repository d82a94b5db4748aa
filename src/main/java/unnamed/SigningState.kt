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
