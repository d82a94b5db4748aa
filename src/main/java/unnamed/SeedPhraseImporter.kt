/*
 * Converts a watch-only single-signature wallet into a signing wallet once a 12 or 24 word seed
 * phrase is shown to derive its stored descriptor. Under a per-wallet mutex, it validates the
 * stored entity and builds external and internal descriptors from the mnemonic and passphrase. It
 * then compares the derived external descriptor with the stored one and saves the secrets, the
 * seed flag and a reset state. With a non-blank passphrase it also opens an in-memory wallet from
 * the derived descriptors. Native handles are destroyed through cacheLeases on each path.
 */
package unnamed

import org.pelrador.Descriptor
import org.pelrador.DescriptorSecretKey
import org.pelrador.KeychainKind
import org.pelrador.Mnemonic
import org.pelrador.Network
import org.pelrador.Persister
import org.pelrador.Wallet

class SeedPhraseImporter(
    private val walletManager: WalletRepository,
    private val walletName: String,
    private val wordList: List<String>,
    private val passphrase: String?,
    private val scope: ImportCallback,
) {
    suspend fun run() {
        // The lock is taken before the outer try, so unlock runs only after a successful lock.
        val mutex = walletManager.walletMutex(walletName)
        mutex.lock()
        try {
            val walletEntity = walletManager.walletDao.getWalletByName(walletName)
                ?: throw IllegalArgumentException("Wallet not found")

            if (!walletEntity.isWatchOnly) throw IllegalArgumentException("This wallet already has signing capability")
            if (walletEntity.isMultisig) throw IllegalArgumentException("Seed phrase conversion is not available for multisig wallets")

            // Both descriptors are checked even though the entity flag said non-multisig, so a
            // descriptor that reads as multisig is still rejected with the same message.
            val isSingleSig = !walletManager.isMultisigDescriptor(walletEntity.descriptor) &&
                !walletManager.isMultisigDescriptor(walletEntity.changeDescriptor)
            if (!isSingleSig) throw IllegalArgumentException("Seed phrase conversion is not available for multisig wallets")

            if (wordList.size != 12 && wordList.size != 24) {
                throw IllegalArgumentException("Enter a 12 or 24 word seed phrase")
            }

            // Any network string other than testnet maps to mainnet.
            val network = if (walletEntity.network == "testnet") Network.TESTNET else Network.BITCOIN

            var secretKey: DescriptorSecretKey? = null
            var descriptorPair: Pair<Descriptor, Descriptor>? = null
            var mnemonic: Mnemonic? = null
            // Native handles created below are released whether or not the import succeeds
            try {
                mnemonic = Mnemonic.fromString(wordList.joinToString(" "))
                // A null passphrase is passed as an empty string, so null and empty derive the
                // same key.
                secretKey = DescriptorSecretKey(NetworkMapper.toNetworkKind(network), mnemonic, passphrase ?: "")
                val template = DescriptorFactory.fromDescriptor(walletEntity.descriptor)

                var external: Descriptor? = null
                var internal: Descriptor? = null
                val pair = try {
                    external = DescriptorFactory.build(
                        secret = checkNotNull(secretKey),
                        template = template,
                        keychain = KeychainKind.EXTERNAL,
                        network = network,
                    )
                    internal = DescriptorFactory.build(
                        secret = checkNotNull(secretKey),
                        template = template,
                        keychain = KeychainKind.INTERNAL,
                        network = network,
                    )
                    Pair(checkNotNull(external), checkNotNull(internal))
                } catch (e: Throwable) {
                    // If building the internal descriptor fails, the external one already built is
                    // destroyed before the error is rethrown.
                    walletManager.cacheLeases.releaseAll(
                        listOfNotNull(
                            releaseTask(internal) { it.destroy() },
                            releaseTask(external) { it.destroy() },
                        )
                    )
                    throw e
                }
                descriptorPair = pair

                // find returns only the first key token, such as a tpub followed by base58
                // characters, so a wrong word or passphrase yields a different token and fails the
                // check below.
                val storedXpub = "[xt]pub[1-9A-HJ-NP-Za-km-z]+".toRegex()
                    .find(walletEntity.descriptor)?.value
                val derivedXpub = "[xt]pub[1-9A-HJ-NP-Za-km-z]+".toRegex()
                    .find(pair.first.toString())?.value

                // Compare the extended public keys when both are present, otherwise the descriptors without checksum
                val seedMatches = if (storedXpub != null && derivedXpub != null) {
                    storedXpub == derivedXpub
                } else {
                    walletEntity.descriptor.trim().substringBefore("#") ==
                        pair.first.toString().trim().substringBefore("#")
                }

                if (!seedMatches) {
                    throw IllegalArgumentException("That seed phrase does not match this watch-only wallet")
                }

                val isPassphraseEmpty = passphrase.isNullOrBlank()
                // A blank passphrase stores the secret descriptors with the words and leaves the
                // seed flag false. A non-blank one stores only the words, sets the flag and opens
                // a wallet in memory below.
                val persistFlag = !isPassphraseEmpty

                walletManager.keyStore.saveSecrets(
                    walletName,
                    wordList.joinToString(" "),
                    if (isPassphraseEmpty) pair.first.toStringWithSecret() else null,
                    if (isPassphraseEmpty) pair.second.toStringWithSecret() else null,
                )

                walletManager.walletDao.updateSeedState(walletName, persistFlag)

                // State is reset in both passphrase cases, but only the non-blank case opens a
                // wallet afterwards.
                walletManager.resetState(walletName, scope)

                val resources = walletManager.cacheLeases
                if (persistFlag) {
                    // The descriptors are owned by this block from here on
                    val descriptors = checkNotNull(descriptorPair)
                    // Clearing descriptorPair keeps the finally block from closing descriptors
                    // that this block destroys or hands to the Wallet.
                    descriptorPair = null

                    var persister: Persister? = null
                    val wallet: Wallet = try {
                        persister = Persister.newInMemory()
                        Wallet(descriptors.first, descriptors.second, network, persister)
                    } catch (e: Throwable) {
                        resources.releaseAll(
                            listOfNotNull(
                                releaseTask(persister) { it.destroy() },
                                releaseTask(descriptors.second) { it.destroy() },
                                releaseTask(descriptors.first) { it.destroy() },
                            )
                        )
                        throw e
                    }

                    // tryReleaseAll reports success as a Boolean. The wallet is opened and marked
                    // unlocked only when the descriptors were destroyed; otherwise the wallet and
                    // persister are destroyed and WalletCleanupException is thrown.
                    if (resources.tryReleaseAll(
                            listOfNotNull(
                                releaseTask(descriptors.second) { it.destroy() },
                                releaseTask(descriptors.first) { it.destroy() },
                            )
                        )
                    ) {
                        walletManager.openWallet(walletName, WalletHandle(wallet, checkNotNull(persister)), scope)
                        walletManager.unlockedWallets.add(walletName)
                    } else {
                        resources.releaseAll(
                            listOfNotNull(
                                releaseTask(wallet) { it.destroy() },
                                releaseTask(persister) { it.destroy() },
                            )
                        )
                        throw WalletCleanupException()
                    }
                }
            } finally {
                // The pair is still assigned on the blank-passphrase path and on failures after it
                // was built but before ownership moved, and then it is closed here.
                descriptorPair?.let { walletManager.closeDescriptors(DescriptorPair(it.first, it.second)) }
                // The secret key and mnemonic are destroyed in reverse order of creation on every
                // path.
                walletManager.cacheLeases.releaseAll(
                    listOfNotNull(
                        releaseTask(secretKey) { it.destroy() },
                        releaseTask(mnemonic) { it.destroy() },
                    )
                )
            }
        } finally {
            mutex.unlock()
        }
    }
}
