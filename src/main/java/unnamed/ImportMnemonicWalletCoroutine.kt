/*
 * Turns a list of mnemonic words and an optional passphrase into a new stored wallet and returns
 * its WalletData. run derives a secret key and two descriptors, checks that no saved wallet has
 * the same external public descriptor, builds the wallet over a file-backed or in-memory
 * persister, registers it with the repository, then saves secrets and the entity. Native objects
 * change owner stage by stage, and each stage releases what it holds through cacheLeases when it
 * fails. If saving fails after registration, resetState undoes the registration.
 */
package unnamed

import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import net.tordario.wallet.data.local.entity.WalletEntity
import org.pelrador.Descriptor
import org.pelrador.DescriptorSecretKey
import org.pelrador.KeychainKind
import org.pelrador.Mnemonic
import org.pelrador.Persister
import org.pelrador.Wallet

/**
 * Imports a wallet from a BIP39 mnemonic.
 *
 * Derives external + change descriptors from the mnemonic, rejects a seed that is
 * already imported, creates the Wallet with an SQLite persister (in memory with a passphrase),
 * stores secret keys (if no passphrase), and saves the WalletEntity.
 */
class ImportMnemonicWalletCoroutine(
    private val repository: WalletRepository,
    private val words: List<String>,
    private val passphrase: String?,
    private val callback: ImportCallback,
    private val name: String,
    private val descriptorFactory: DescriptorFactoryHolder,
) {
    suspend fun run(scope: CoroutineScope): WalletData {
        // The network is read once and reused for key derivation, both descriptors, the wallet and
        // the stored network name.
        val network = repository.network()
        var secretKey: DescriptorSecretKey? = null
        var mnemonic: Mnemonic? = null
        // Released on failure until the wallet takes ownership of the descriptors
        var descriptors: DescriptorPair? = null
        try {
            val seedPhrase = words.joinToString(" ")
            mnemonic = Mnemonic.fromString(seedPhrase)

            // A null passphrase becomes an empty password here, but storage choices below test
            // isNullOrBlank, so a blank passphrase counts as no passphrase there.
            val password = passphrase ?: ""
            secretKey = DescriptorSecretKey(NetworkMapper.toNetworkKind(network), mnemonic, password)
            var externalDescriptor: Descriptor? = null
            var changeDescriptor: Descriptor? = null
            // The inner try lets a failure on the change descriptor still destroy an external
            // descriptor that was already built; the release list takes whichever variable was
            // assigned.
            val derived = try {
                externalDescriptor = DescriptorFactoryHolder.createDescriptor(
                    secretKey,
                    descriptorFactory,
                    KeychainKind.EXTERNAL,
                    network,
                )
                changeDescriptor = DescriptorFactoryHolder.createDescriptor(
                    secretKey,
                    descriptorFactory,
                    KeychainKind.INTERNAL,
                    network,
                )
                DescriptorPair(checkNotNull(externalDescriptor), checkNotNull(changeDescriptor))
            } catch (e: Throwable) {
                repository.cacheLeases.releaseAll(listOf(
                    DescriptorKeyFactory.create(changeDescriptor) { it.destroy() },
                    DescriptorKeyFactory.create(externalDescriptor) { it.destroy() },
                ))
                throw e
            }
            // From here until the wallet takes the pair, a failure that reaches the outer catch
            // closes both through closeDescriptors.
            descriptors = derived

            // Compute all 4 descriptor strings once
            val extPub = derived.external.toString()
            val changePub = derived.change.toString()
            val extSecret = derived.external.toStringWithSecret()
            // All four strings are taken now, before the descriptor handles are released below.
            val changeSecret = derived.change.toStringWithSecret()

            // Duplicate check: query DB for existing wallet with the same external public descriptor
            val existingWallets = repository.walletDao.getAllWallets()
            // Only the external public descriptor is compared, so the same words with a different
            // passphrase derive a different key and pass this check.
            val isDuplicate = existingWallets.any { entity ->
                entity.descriptor == extPub
            }
            if (isDuplicate) {
                throw IllegalArgumentException("This seed phrase is already imported in your wallet list.")
            }

            val walletId = UUID.randomUUID().toString()
            val context = repository.context
            val leases = repository.cacheLeases
            // Each import gets its own file named by a random id; the path is used only when there
            // is no passphrase.
            val dbPath = context.getDatabasePath("wallet_${walletId}.db").absolutePath

            val owned = checkNotNull(descriptors)
            // Clearing the variable stops the outer catch from closing descriptors that the wallet
            // stage now owns.
            descriptors = null
            val external = owned.external
            val change = owned.change

            var connection: Persister? = null
            val wallet = try {
                // A passphrase wallet is kept in memory only: its data must not outlive the
                // securing of the wallet cache, and it is rebuilt from its words and passphrase.
                connection = if (passphrase.isNullOrBlank()) Persister.newSqlite(dbPath) else Persister.newInMemory()
                Wallet(external, change, network, connection)
            } catch (e: Throwable) {
                // If the persister or the wallet cannot be created, the connection and both
                // descriptors are destroyed before rethrowing.
                repository.cacheLeases.releaseAll(listOf(
                    null,
                    DescriptorKeyFactory.create(connection) { it.destroy() },
                    DescriptorKeyFactory.create(change) { it.destroy() },
                    DescriptorKeyFactory.create(external) { it.destroy() },
                ))
                throw e
            }

            // Once the wallet exists, the descriptor handles are released; if that fails, the
            // wallet and connection are torn down and WalletCleanupException is thrown, so nothing
            // gets registered.
            if (!leases.tryReleaseAll(listOf(
                DescriptorKeyFactory.create(change) { it.destroy() },
                DescriptorKeyFactory.create(external) { it.destroy() },
            ))) {
                leases.tryReleaseAll(listOf(
                    DescriptorKeyFactory.create(wallet) { it.destroy() },
                    DescriptorKeyFactory.create(connection) { it.destroy() },
                ))
                throw WalletCleanupException()
            }

            // connection is non-null here because the Wallet constructor, which ran after it was
            // assigned, succeeded.
            repository.openWallet(
                walletId,
                WalletHandle(wallet, checkNotNull(connection)),
                callback,
            )

            val walletData = try {
                // Store secret keys (descriptor strings with keys)
                // Skip private key storage if a passphrase is set
                val applicationScope = repository.keyStore
                val wordList = words.joinToString(" ")
                // The mnemonic words are saved in every case; the secret descriptor strings are
                // saved only without a passphrase.
                applicationScope.saveSecrets(
                    walletId,
                    wordList,
                    if (passphrase.isNullOrBlank()) extSecret else null,
                    if (passphrase.isNullOrBlank()) changeSecret else null,
                )

                // Every network other than BITCOIN is recorded as "testnet".
                val networkName = if (network == org.pelrador.Network.BITCOIN) "mainnet" else "testnet"

                val entity = WalletEntity(
                    id = walletId,
                    name = name,
                    descriptor = extPub,
                    changeDescriptor = changePub,
                    isWatchOnly = false,
                    isMultisig = false,
                    createdAtEpochMs = System.currentTimeMillis(),
                    network = networkName,
                    hasPassphrase = !passphrase.isNullOrBlank(),
                )
                repository.walletDao.saveWallet(entity)

                // The creation time comes from the entity's epoch value, so the stored row and the
                // returned data agree.
                WalletData(
                    walletId,
                    name,
                    extPub,
                    changePub,
                    false,
                    false,
                    Instant.ofEpochMilli(entity.createdAtEpochMs),
                    networkName,
                    null, !passphrase.isNullOrBlank(), null, null, null, null,
                )
            } catch (e: Exception) {
                // Undo the wallet registration made above
                repository.resetState(walletId, callback)
                // By now descriptors is null, so the outer catch only rethrows and the finally
                // block still releases the key and mnemonic.
                throw e
            }
            // Opened with its passphrase, the wallet counts as unlocked until the cache is wiped.
            if (!passphrase.isNullOrBlank()) repository.unlockedWallets.add(walletId)
            return walletData
        } catch (e: Throwable) {
            // Non-null only when the failure came before ownership passed to the wallet stage,
            // such as on a duplicate seed.
            descriptors?.let { repository.closeDescriptors(it) }
            throw e
        } finally {
            // Runs on success and failure alike; secretKey and mnemonic stay null if parsing or
            // key derivation failed first.
            repository.cacheLeases.releaseAll(listOf(
                DescriptorKeyFactory.create(secretKey) { it.destroy() },
                DescriptorKeyFactory.create(mnemonic) { it.destroy() },
            ))
        }
    }
}
