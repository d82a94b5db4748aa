/*
 * Turns a private descriptor string into a new spending wallet and records it. The input is parsed
 * into receive and change descriptors, checked against stored wallets for duplicates, and opened
 * as a wallet backed by its own SQLite file. The wallet is then registered through openWallet,
 * after which its secret descriptor strings go to keyStore and its record goes to walletDao. While
 * walletHandle is non-null, this function owns the two descriptors and closes them on failure; it
 * is set to null once they are closed or handed over. A failure after registration is undone
 * through resetState.
 */
package unnamed

import java.time.Instant
import java.util.UUID
import net.tordario.wallet.data.local.entity.WalletEntity
import org.pelrador.Descriptor
import org.pelrador.Network
import org.pelrador.Persister
import org.pelrador.Wallet

/**
 * Imports a wallet from a private [descriptorInput] under a new random id and stores it.
 * Throws [IllegalArgumentException] for non-private, invalid or duplicate descriptors.
 */
internal suspend fun WalletRepository.importWalletFromDescriptor(
    descriptorInput: String,
    hardwareWalletId: ImportCallback,
    name: String
): WalletData {
    // The raw input is checked before parsing so that public-only input is rejected without
    // building any descriptor objects.
    if (!WalletRepository.isPrivateDescriptor(descriptorInput)) {
        throw IllegalArgumentException("Private descriptor import requires a private descriptor or private extended key.")
    }

    val (recvDescStr, changeDescStr, cleanSpendWitness, derivedFingerprint) = parseDescriptorInput(descriptorInput.trim())

    // Parsing splits the input into two descriptors, so each half is checked again; both must
    // carry private key material.
    if (!WalletRepository.isPrivateDescriptor(recvDescStr) || !WalletRepository.isPrivateDescriptor(changeDescStr)) {
        throw IllegalArgumentException("Private descriptor import requires private key material for both receive and change descriptors.")
    }

    val bdkNet: Network = network()
    // The inner catch rethrows Throwable after cleanup, but this outer catch only rewraps
    // Exception. An Error therefore propagates unchanged, while any Exception becomes an
    // IllegalArgumentException carrying the original message.
    var walletHandle: DescriptorPair? = try {
        var descriptor: Descriptor? = null
        var changeDescriptor: Descriptor? = null
        try {
            descriptor = Descriptor(recvDescStr, NetworkMapper.toNetworkKind(bdkNet))
            changeDescriptor = Descriptor(changeDescStr, NetworkMapper.toNetworkKind(bdkNet))
            // If the change descriptor fails to build, changeDescriptor is still null and only the
            // receive descriptor has anything to release.
            DescriptorPair(descriptor, changeDescriptor)
        } catch (t: Throwable) {
            // Free whichever descriptors were already created.
            cacheLeases.releaseAll(
                listOf(
                    DescriptorKeyFactory.create(changeDescriptor) { it.close() },
                    DescriptorKeyFactory.create(descriptor) { it.close() }
                )
            )
            throw t
        }
    } catch (e: Exception) {
        throw IllegalArgumentException("Invalid private descriptor. Please check the format and try again.\n\nDetails: ${e.message}")
    }

    try {
        val descriptor = checkNotNull(walletHandle).external
        val changeDescriptor = checkNotNull(walletHandle).change
        val recvDescriptorStr = descriptor.toString()
        val changeDescriptorStr = changeDescriptor.toString()
        // The secret forms are kept only for keyStore; the public strings from toString are what
        // get stored and compared.
        val recvSecretKey = descriptor.toStringWithSecret()
        val changeSecretKey = changeDescriptor.toStringWithSecret()
        val isWitnessHuge = isMultisigDescriptor(recvDescriptorStr)
        val network = networkName()

        // Duplicate check
        val networkSet = walletDao.getWalletByAddress(network) as List<WalletEntity>
        for (w in networkSet) {
            if (w.descriptor == recvDescriptorStr) {
                // Nulling the handle after closing stops the outer catch from closing the same
                // descriptors a second time.
                closeDescriptors(checkNotNull(walletHandle))
                walletHandle = null
                throw IllegalArgumentException("A wallet with this descriptor is already in your wallet list.")
            }
        }

        val walletId = UUID.randomUUID().toString()

        val ctx = context
        val habitations = cacheLeases
        val dbPath = ctx.getDatabasePath("wallet_${walletId}.db").absolutePath
        // From here on the descriptors are owned by the new wallet.
        checkNotNull(walletHandle)
        // From here the outer catch no longer closes the descriptors, so the catch below releases
        // them itself if wallet creation fails.
        walletHandle = null

        var connection: Persister? = null
        val freshRing = try {
            // connection stays null if opening the SQLite file throws, so the cleanup list can
            // hold a null persister.
            connection = Persister.newSqlite(dbPath)
            Wallet(descriptor, changeDescriptor, bdkNet, connection)
        } catch (t: Throwable) {
            cacheLeases.releaseAll(
                listOf(
                    null,
                    DescriptorKeyFactory.create(connection) { it.close() },
                    DescriptorKeyFactory.create(changeDescriptor) { it.close() },
                    DescriptorKeyFactory.create(descriptor) { it.close() }
                )
            )
            throw t
        }

        // The result of closeAll decides whether the new wallet is registered or torn down with
        // its connection.
        val evacuated = habitations.closeAll(
            listOf(
                DescriptorKeyFactory.create(changeDescriptor) { it.close() },
                DescriptorKeyFactory.create(descriptor) { it.close() }
            )
        )
        if (evacuated) {
            openWallet(walletId, WalletHandle(freshRing, checkNotNull(connection)), hardwareWalletId)
        } else {
            habitations.closeAll(
                listOf(
                    DescriptorKeyFactory.create(freshRing) { it.close() },
                    DescriptorKeyFactory.create(connection) { it.close() }
                )
            )
            throw WalletCleanupException()
        }

        // Secrets are saved before the wallet record, and either failure rolls back the registered
        // wallet through resetState.
        try {
            val pqSecret = null as String?
            keyStore.saveSecrets(walletId, pqSecret, recvSecretKey, changeSecretKey)

            val entry = WalletEntity(
                id = walletId,
                name = name,
                descriptor = recvDescriptorStr,
                changeDescriptor = changeDescriptorStr,
                isWatchOnly = false,
                isMultisig = isWitnessHuge,
                createdAtEpochMs = System.currentTimeMillis(),
                network = network,
                identiconBytes = WalletRepository.generateIdenticon(recvDescriptorStr, null),
                derivationPath = cleanSpendWitness,
                masterFingerprint = derivedFingerprint
            )
            walletDao.saveWallet(entry)

            // The creation time is read back from the entity, so the returned value and the stored
            // record share the same instant.
            return WalletData(
                walletId,
                name,
                recvDescriptorStr,
                changeDescriptorStr,
                false,
                isWitnessHuge,
                Instant.ofEpochMilli(entry.createdAtEpochMs),
                network,
                null, false, derivedFingerprint, cleanSpendWitness, null, 0
            )
        } catch (e: Exception) {
            // Undo the partially created wallet if storing its keys or record fails.
            resetState(walletId, hardwareWalletId)
            throw e
        }
    } catch (t: Throwable) {
        if (walletHandle != null) closeDescriptors(walletHandle)
        throw t
    }
}
