/*
 * Unlocks a passphrase wallet while holding a per-name mutex. It loads the entity and mnemonic,
 * derives a secret key with the passphrase, builds external and internal descriptors, and opens an
 * in-memory wallet through the repository. Nested try blocks let each failing stage hand what it
 * has created so far to cacheLeases for release, then rethrow. After success, the mnemonic and
 * secret key are released, because the opened handle keeps only the wallet and persister.
 */
package unnamed

import org.pelrador.Descriptor
import org.pelrador.DescriptorSecretKey
import org.pelrador.KeychainKind
import org.pelrador.Mnemonic
import org.pelrador.Network
import org.pelrador.Persister
import org.pelrador.Wallet

class PassphraseWalletCreator(
    private val repository: WalletRepository,
    private val walletName: String,
    private val passphraseInput: String,
    private val callback: ImportCallback
) {

    suspend operator fun invoke() {
        // The mutex serializes unlocks of the same wallet name, and the finally block always
        // unlocks it.
        val walletLock = repository.walletMutex(walletName)
        walletLock.lock()
        try {
            val capturedPassphrase = passphraseInput
            val capturedCallback = callback
            val walletEntity = requireNotNull(repository.walletDao.getWalletByName(walletName)) {
                "Wallet not found: $walletName"
            }

            // A wallet without a passphrase is rejected before the key store is read.
            require(walletEntity.hasPassphrase) { "This wallet does not use a passphrase" }

            val walletService = repository.keyStore
            val handles = repository.cacheLeases
            val mnemonicStr = walletService.getMnemonic(walletName)
                ?: error("Mnemonic not found for wallet: $walletName")

            // Any stored network other than "testnet", including an unknown value, maps to
            // BITCOIN.
            val network = if (walletEntity.network == "testnet") Network.TESTNET else Network.BITCOIN
            val scriptType = ScriptType.fromDescriptor(walletEntity.descriptor)
            // These are nullable vars so the outer catch can release whichever of the mnemonic and
            // key was created before a failure.
            var mnemonic: Mnemonic? = null
            var descriptorSecretKey: DescriptorSecretKey? = null
            try {
                mnemonic = Mnemonic.fromString(mnemonicStr)
                descriptorSecretKey = DescriptorSecretKey(NetworkMapper.toNetworkKind(network), mnemonic, capturedPassphrase)

                var descriptor: Descriptor? = null
                var changeDescriptor: Descriptor? = null
                val externalDescriptor: Descriptor
                val internalDescriptor: Descriptor
                try {
                    // Both keychains come from the same secret key and script type.
                    descriptor = ScriptType.descriptorFor(descriptorSecretKey, scriptType, KeychainKind.EXTERNAL, network)
                    changeDescriptor = ScriptType.descriptorFor(descriptorSecretKey, scriptType, KeychainKind.INTERNAL, network)
                    externalDescriptor = checkNotNull(descriptor)
                    internalDescriptor = checkNotNull(changeDescriptor)
                } catch (e: Throwable) {
                    // Release runs in reverse order of creation: the change descriptor, then the
                    // receive descriptor.
                    repository.cacheLeases.releaseAll(
                        listOfNotNull(releaseTask(changeDescriptor, Descriptor::destroy), releaseTask(descriptor, Descriptor::destroy))
                    )
                    throw e
                }

                var persister: Persister? = null
                val wallet: Wallet
                try {
                    persister = Persister.newInMemory()
                    wallet = Wallet(externalDescriptor, internalDescriptor, network, persister)
                } catch (e: Throwable) {
                    // Reached if the persister or the Wallet constructor fails, so the persister,
                    // if made, and both descriptors are freed.
                    repository.cacheLeases.releaseAll(
                        listOfNotNull(
                            null, // no wallet exists yet
                            releaseTask(persister, Persister::destroy),
                            releaseTask(internalDescriptor, Descriptor::destroy),
                            releaseTask(externalDescriptor, Descriptor::destroy)
                        )
                    )
                    throw e
                }

                // If the registry refuses the descriptors, hand it the wallet as well and abort
                if (!handles.tryReleaseAll(
                        listOfNotNull(releaseTask(internalDescriptor, Descriptor::destroy), releaseTask(externalDescriptor, Descriptor::destroy))
                    )
                ) {
                    handles.tryReleaseAll(listOfNotNull(releaseTask(wallet, Wallet::destroy), releaseTask(persister, Persister::destroy)))
                    throw WalletCleanupException()
                }

                // persister is non-null here, because the Wallet was built with it.
                repository.openWallet(walletName, WalletHandle(wallet, checkNotNull(persister)), capturedCallback)
                // The lease check and the unlocked-name entry happen under one lock, so other
                // holders of that lock see both together.
                synchronized(repository.cacheLeases.lock) {
                    repository.cacheLeases.checkLease(capturedCallback)
                    repository.unlockedWallets.add(walletName)
                }
            } catch (e: Throwable) {
                // Any failure in the stages above, including WalletCleanupException, also frees
                // the secret key and mnemonic before rethrowing.
                repository.cacheLeases.releaseAll(
                    listOfNotNull(releaseTask(descriptorSecretKey, DescriptorSecretKey::destroy), releaseTask(mnemonic, Mnemonic::destroy))
                )
                throw e
            }

            // release sensitive material not stored in the handle
            handles.releaseAll(
                listOfNotNull(releaseTask(descriptorSecretKey, DescriptorSecretKey::destroy), releaseTask(mnemonic, Mnemonic::destroy))
            )
        } finally {
            walletLock.unlock(null)
        }
    }
}
