package unnamed

/**
 * Reads a key origin typed by hand: a master fingerprint (8 hex digits) and a derivation path
 * ("m/48'/0'/0'/2'", "48h/0h/0h/2h"...). The normalized forms are the ones descriptors write.
 */
object KeyOriginParser {
    /** The forms accepted: a fingerprint, one step of a derivation path. */
    @JvmField
    val rules: List<Regex> = listOf(Regex("[0-9a-fA-F]{8}"), Regex("[0-9]+['hH]?"))

    /** The fingerprint in lower case, or null when [text] is not 8 hex digits. */
    @JvmStatic
    fun normalizeFingerprint(text: String): String? {
        val trimmed = text.trim()
        return if (rules[0].matches(trimmed)) trimmed.lowercase() else null
    }

    /** The path as "m/..." with "'" marking hardened steps, or null when [text] is not a path. */
    @JvmStatic
    fun normalizeDerivation(text: String): String? {
        val body = text.trim().removePrefix("m").removePrefix("M").removePrefix("/")
        if (body.isEmpty()) return null
        val steps = body.split('/')
        if (steps.any { !rules[1].matches(it) }) return null
        return "m/" + steps.joinToString("/") { it.replace('h', '\'').replace('H', '\'') }
    }
}
