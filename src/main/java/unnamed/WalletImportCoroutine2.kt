/*
 * Imports a wallet from descriptor text. The input is parsed into external and internal
 * descriptors, and the import is rejected if an existing wallet on the current network already has
 * the same external descriptor. Otherwise a new Wallet is opened on its own SQLite file and
 * registered with the repository, and a WalletEntity is saved before the matching WalletData is
 * returned. Ownership of the native objects moves step by step, first the descriptors and then the
 * wallet and persister, and each failure path closes whatever is still owned through
 * cacheLeases.closeAll. Parse failures are reported through Failures.invalidInput and return null,
 * while later failures propagate.
 */
package unnamed

import java.time.Instant
import java.util.UUID

import net.tordario.wallet.data.local.entity.WalletEntity

import org.pelrador.Descriptor
import org.pelrador.Persister
import org.pelrador.Wallet

internal class WalletImportCoroutine2(
    private val repository: WalletRepository,
    private val walletName: String,
    private val networkKind: String,
    private val importSource: String,
    private val entity: ImportCallback
) {
    suspend operator fun invoke(): WalletData? {
        val agent = repository.walletDao
        val generator = repository.cacheLeases
        val descInfo = repository.parseDescriptorInput(networkKind.trim())
        val alias = descInfo.externalDescriptor
        val address = descInfo.internalDescriptor
        // This flag is stored in both the saved entity and the returned data.
        val value = repository.isMultisigDescriptor(alias)
        val network = repository.network()
        // These are declared outside the try so the catch can close whichever descriptor was built
        // before parsing failed. Either one may still be null.
        var vendor: Descriptor? = null
        var xpub: Descriptor? = null
        var descriptors: DescriptorPair? = null

        try {
            var kind = NetworkMapper.toNetworkKind(network)
            vendor = Descriptor(alias, kind)
            kind = NetworkMapper.toNetworkKind(network)
            xpub = Descriptor(address, kind)
            descriptors = DescriptorPair(vendor, xpub)
        } catch (cause: Throwable) {
            try {
                generator.closeAll(
                    ArrayUtils.listOfNotNull(
                        arrayOf(
                            DescriptorKeyFactory.create(xpub, CloseActions.internalOnParseFailure),
                            DescriptorKeyFactory.create(vendor, CloseActions.externalOnParseFailure)
                        )
                    )
                )
                // Rethrowing inside the inner try sends the parse error, or any error from
                // closeAll, to the invalid-input report. An Error is not an Exception, so it
                // escapes this catch.
                throw cause
            } catch (e: Exception) {
                Failures.invalidInput(
                    "Invalid descriptor or extended public key. Please check the format and try again.\n\nDetails: " + e.message
                )
                return null
            }
        }

        // Until ownership moves to the new wallet, a failure closes the parsed descriptors
        try {
            val origin = vendor.toString()
            val changeDescriptor = xpub.toString()
            val wallets = agent.getWalletByAddress(repository.networkName()) as List<WalletEntity>
            // The check compares the string forms of the external descriptors. On a match, the
            // descriptors are closed and nulled so the outer catch does not close them a second
            // time.
            if (wallets.any { it.descriptor == origin }) {
                repository.closeDescriptors(checkNotNull(descriptors))
                descriptors = null
                throw IllegalArgumentException("A wallet with this descriptor is already in your wallet list.")
            }

            // The random id names both the wallet and its database file, which is called
            // wallet_<id>.db in the app's database directory.
            val walletId = UUID.randomUUID().toString()
            val path = repository.context.getDatabasePath("wallet_" + walletId + ".db").absolutePath
            val pair = checkNotNull(descriptors)
            // From this point the handlers below own the descriptors, so nulling the variable
            // keeps the outer catch from closing them again.
            descriptors = null
            val descriptor2 = pair.external
            val descriptor3 = pair.internal

            var persister: Persister? = null
            val wallet: Wallet
            try {
                persister = Persister.newSqlite(path)
                wallet = Wallet(descriptor2, descriptor3, network, persister)
            } catch (e: Throwable) {
                // This closes the persister if it was created, then both descriptors, before the
                // open failure is rethrown.
                generator.closeAll(
                    ArrayUtils.listOfNotNull(
                        arrayOf(
                            null,
                            DescriptorKeyFactory.create(persister, CloseActions.persisterOnOpenFailure),
                            DescriptorKeyFactory.create(descriptor3, CloseActions.internalOnOpenFailure),
                            DescriptorKeyFactory.create(descriptor2, CloseActions.externalOnOpenFailure)
                        )
                    )
                )
                throw e
            }

            // Once the Wallet exists, both descriptors are closed. If closeAll returns false, the
            // wallet and persister are closed as well, and the exception means nothing is
            // registered or saved.
            if (!generator.closeAll(
                    ArrayUtils.listOfNotNull(
                        arrayOf(
                            DescriptorKeyFactory.create(descriptor3, CloseActions.internalAfterOpen),
                            DescriptorKeyFactory.create(descriptor2, CloseActions.externalAfterOpen)
                        )
                    )
                )
            ) {
                generator.closeAll(
                    ArrayUtils.listOfNotNull(
                        arrayOf(
                            DescriptorKeyFactory.create(wallet, CloseActions.walletOnCleanupFailure),
                            DescriptorKeyFactory.create(persister, CloseActions.persisterOnCleanupFailure)
                        )
                    )
                )
                throw WalletCleanupException()
            }

            // The persister cannot be null here, because it was assigned before the Wallet
            // constructor succeeded.
            repository.openWallet(walletId, WalletHandle(wallet, checkNotNull(persister)), entity)
            val currentId = repository.networkName()

            val name = System.currentTimeMillis()
            val walletEntity = WalletEntity(
                walletId, walletName, origin, changeDescriptor, true, value, name, currentId, importSource,
                masterFingerprint = descInfo.deposit, derivationPath = descInfo.sanitizedExtKey, importedViaDevice = importSource
            )
            agent.saveWallet(walletEntity)

            // The returned creation time is taken from the entity's stored millisecond value, so
            // it matches the saved record.
            val instant = Instant.ofEpochMilli(walletEntity.createdAtEpochMs)
            return WalletData(
                walletId, walletName, origin, changeDescriptor, true, value, instant, currentId, importSource,
                false, descInfo.deposit, descInfo.sanitizedExtKey, importSource, 1536
            )
        } catch (e: Throwable) {
            // Descriptors are only non-null here if the failure came before their ownership moved
            // on.
            descriptors?.let { repository.closeDescriptors(it) }
            throw e
        }
    }
}
