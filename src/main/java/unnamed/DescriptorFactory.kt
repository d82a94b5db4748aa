package unnamed

import org.pelrador.Descriptor
import org.pelrador.DescriptorSecretKey
import org.pelrador.KeychainKind
import org.pelrador.Network

/**
 * Builds single-signature wallet descriptors from a master key along the templates of
 * [DescriptorFactoryHolder], and tells which template a stored descriptor was made with.
 */
object DescriptorFactory {
    /**
     * The template of a single-signature descriptor, by its script wrapper: pkh (BIP44),
     * sh(wpkh (BIP49), wpkh (BIP84), tr (BIP86). IllegalArgumentException for any other kind.
     */
    @JvmStatic
    fun fromDescriptor(descriptor: String): DescriptorFactoryHolder {
        val text = descriptor.trim()
        return when {
            text.startsWith("sh(wpkh(") -> DescriptorFactoryHolder.BIP49
            text.startsWith("wpkh(") -> DescriptorFactoryHolder.BIP84
            text.startsWith("pkh(") -> DescriptorFactoryHolder.BIP44
            text.startsWith("tr(") -> DescriptorFactoryHolder.BIP86
            else -> throw IllegalArgumentException("Unsupported descriptor type")
        }
    }

    /**
     * The descriptor of [keychain] of the first account of [template], derived from [secret] on
     * [network], keeping its private key; the caller destroys it.
     */
    @JvmStatic
    fun build(secret: DescriptorSecretKey, template: DescriptorFactoryHolder, keychain: KeychainKind, network: Network): Descriptor =
        DescriptorFactoryHolder.createDescriptor(secret, template, keychain, network)
}
