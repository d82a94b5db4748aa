/*
 * Derives an eight-byte identifier for a stored wallet and returns it together with the master
 * fingerprint. A descriptor is rebuilt from the stored mnemonic and metadata, and its fingerprint
 * is hashed with the passphrase. Native key objects are released and the passphrase bytes are
 * zeroed whether or not this succeeds.
 */
package unnamed

import java.security.MessageDigest
import org.pelrador.Descriptor
import org.pelrador.DescriptorSecretKey
import org.pelrador.KeychainKind
import org.pelrador.Mnemonic
import org.pelrador.Network

internal class WalletKeyDeriver(
    private val walletRepository: WalletRepository,
    private val walletName: String,
    private val passphrase: String
) {
    suspend fun derive(): DescriptorPair? {
        var mnemonic: Mnemonic? = null
        var secretKey: DescriptorSecretKey? = null
        var publicDescriptor: Descriptor? = null
        var passphraseSeed: ByteArray? = null

        return try {
            // A missing wallet record or a missing mnemonic yields null, and so does any exception
            // during derivation.
            val walletMeta = walletRepository.walletDao.getWalletByName(walletName) ?: return null
            val walletMnemonic = walletRepository.keyStore.getMnemonic(walletName) ?: return null

            mnemonic = Mnemonic.fromString(walletMnemonic)
            // Any network value other than testnet maps to mainnet.
            val network = if (walletMeta.network == "testnet") Network.TESTNET else Network.BITCOIN
            secretKey = DescriptorSecretKey(NetworkMapper.toNetworkKind(network), mnemonic, passphrase)

            publicDescriptor = DescriptorFactory.build(secretKey, DescriptorFactory.fromDescriptor(walletMeta.descriptor), KeychainKind.EXTERNAL, network)

            // A descriptor with no bracketed eight-hex-digit key origin yields null.
            val fingerprintMatch = Regex("\\[([0-9a-fA-F]{8})/").find(publicDescriptor.toString()) ?: return null
            // Pairs of hex digits become bytes; for example, 0a1b2c3d gives the four bytes 0x0a,
            // 0x1b, 0x2c and 0x3d.
            val masterFingerprint = fingerprintMatch.groupValues[1].chunked(2).map { it.toInt(16).toByte() }.toByteArray()

            passphraseSeed = passphrase.toByteArray(Charsets.UTF_8)
            // First 8 bytes of SHA-256 over the master fingerprint followed by the passphrase
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(masterFingerprint)
            DescriptorPair(digest.digest(passphraseSeed).sliceArray(0 until 8), masterFingerprint)
        } catch (e: Exception) {
            null
        } finally {
            // Zeroing runs before the release call, so the passphrase copy is cleared even if
            // releasing throws.
            passphraseSeed?.fill(0)
            walletRepository.cacheLeases.releaseAll(listOf(releaseTask(publicDescriptor, Descriptor::destroy), releaseTask(secretKey, DescriptorSecretKey::destroy), releaseTask(mnemonic, Mnemonic::destroy)))
        }
    }
}
