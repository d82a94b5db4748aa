package unnamed

/**
 * A wallet's descriptors as the user gave them for an import: the receive (external) and change
 * (internal) descriptor, the account's derivation path and master fingerprint when the text says
 * them. Destructured in that order.
 */
data class DescriptorInput(
    @JvmField val externalDescriptor: String,
    @JvmField val internalDescriptor: String,
    /** The account path ("m/84'/0'/0'"), or null. */
    @JvmField val sanitizedExtKey: String?,
    /** The master fingerprint (8 hex), or null. */
    @JvmField val deposit: String?,
)

/**
 * The descriptors of an import's text: two descriptors (receive, then change) on their own lines;
 * one descriptor with a receive branch ("/0/" wildcard, its change "/1/") or a multipath <0;1> branch; or a
 * bare extended key, public or private, with or without its "[fingerprint/path]" origin, wrapped
 * in the script of its origin's BIP purpose (44 pkh, 49 sh(wpkh), 84 wpkh, 86 tr), else of its
 * SLIP-132 prefix (x/t pkh, y/u sh(wpkh), z/v wpkh). The descriptors are checked by the engine
 * when the wallet is made.
 */
fun WalletRepository.parseDescriptorInput(text: String): DescriptorInput {
    val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
    if (lines.size == 2 && lines.all { it.contains('(') }) {
        return DescriptorInput(lines[0], lines[1], originOf(lines[0])?.second, originOf(lines[0])?.first)
    }
    val single = lines.joinToString("")
    if (single.contains('(')) {
        val body = single.substringBefore('#')
        val (external, internal) = when {
            body.contains("/<0;1>/") -> body.replace("/<0;1>/", "/0/") to body.replace("/<0;1>/", "/1/")
            body.contains("/0/*") -> single to body.replace("/0/*", "/1/*")
            else -> single to single
        }
        val origin = originOf(single)
        return DescriptorInput(external, internal, origin?.second, origin?.first)
    }
    val key = SignerHelpers.parseKey(single) ?: throw IllegalArgumentException("No descriptor or extended key given")
    val purpose = key.path?.split('/')?.getOrNull(1)?.trimEnd('\'')
    val script = when (purpose) {
        "44" -> DescriptorFactoryHolder.BIP44
        "49" -> DescriptorFactoryHolder.BIP49
        "84" -> DescriptorFactoryHolder.BIP84
        "86" -> DescriptorFactoryHolder.BIP86
        else -> when (key.kind.firstOrNull()?.lowercaseChar()) {
            'y', 'u' -> DescriptorFactoryHolder.BIP49
            'z', 'v' -> DescriptorFactoryHolder.BIP84
            else -> DescriptorFactoryHolder.BIP44
        }
    }
    val path = key.path
    val origin = if (key.fingerprint != null && path != null) "[" + key.fingerprint + path.removePrefix("m") + "]" else ""
    // A private key in a SLIP-132 form (yprv, zprv, uprv, vprv) is written as xprv or tprv.
    val bare = when (key.kind.lowercase()) {
        "yprv", "zprv" -> SignerHelpers.withVersion(key.key, 0x0488ADE4) ?: key.key
        "uprv", "vprv" -> SignerHelpers.withVersion(key.key, 0x04358394) ?: key.key
        else -> key.key
    }
    fun branch(n: Int) = script.prefix + origin + bare + "/" + n + "/*" + script.suffix
    return DescriptorInput(branch(0), branch(1), key.path, key.fingerprint)
}

/** The (fingerprint, "m/..." path) of the first key origin "[fp/path]" in a descriptor, or null. */
private fun originOf(descriptor: String): Pair<String, String>? {
    val match = Regex("\\[([0-9a-fA-F]{8})((?:/[0-9]+['hH]?)*)]").find(descriptor) ?: return null
    return match.groupValues[1].lowercase() to "m" + match.groupValues[2].replace('h', '\'').replace('H', '\'')
}
