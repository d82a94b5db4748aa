/*
 * Performs one wallet operation chosen by kind while holding that wallet's mutex from the
 * repository: a full reset, a look at the next unused receive address, or revealing and saving the
 * next receive address. Each path locks before it touches the wallet and unlocks in a finally
 * block, so a failed step still releases the lock.
 */
package unnamed

import java.io.File
import org.pelrador.KeychainKind

class WalletResetCoroutine(
    private val kind: Int,
    private val manager: WalletRepository,
    private val input: ImportCallback,
    private val walletId: String,
) {

    /**
     * Kind 0 resets and returns Unit, kind 1 only peeks at an address, and any other kind reveals
     * and persists one; the branches return different types, hence Any?.
     */
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> reset()
            else -> if (kind != 1) revealAndPersist()
            else revealNext()
        }
    }

    // Wipes the wallet's in-memory state, its database files and every row stored for it.
    private suspend fun reset() {
        val mutex = manager.walletMutex(walletId)
        mutex.lock()

        try {
            manager.resetState(walletId, input)
            manager.walletCache.remove(walletId)

            // The -wal, -shm and -journal side files are deleted along with the database file, and
            // delete simply returns false for any file that is missing.
            val dbFile = manager.context.getDatabasePath("wallet_" + walletId + ".db")
            dbFile.delete()
            File(dbFile.path + "-wal").delete()
            File(dbFile.path + "-shm").delete()
            File(dbFile.path + "-journal").delete()

            manager.entityDao.deleteForWallet(walletId)
            manager.labelDao.deleteForWallet(walletId)
            manager.utxoMetadataDao.deleteForWallet(walletId)
            manager.addressBookDao.deleteForWallet(walletId)
            manager.localStore.deleteForWallet(walletId)
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun revealNext(): AddressResult {
        val mutex = manager.walletMutex(walletId)
        mutex.lock()

        try {
            val walletAndPersister = manager.loadWallet(walletId, input)
            val addressInfo = walletAndPersister.wallet.nextUnusedAddress(KeychainKind.EXTERNAL)
            val address = addressInfo.address.toString()
            // nextUnusedAddress stores nothing, so calling this again can return the same index,
            // whose long value is narrowed to Int.
            return AddressResult(addressInfo.index.toInt(), address, false)
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun revealAndPersist(): AddressResult {
        val mutex = manager.walletMutex(walletId)
        mutex.lock()

        try {
            val walletAndPersister = manager.loadWallet(walletId, input)
            val wallet = walletAndPersister.wallet
            val addressInfo = wallet.revealNextAddress(KeychainKind.EXTERNAL)
            // Writes the reveal through the loaded persister so that it survives the next
            // loadWallet.
            wallet.persist(walletAndPersister.persister)
            val address = addressInfo.address.toString()
            return AddressResult(addressInfo.index.toInt(), address, false)
        } finally {
            mutex.unlock()
        }
    }
}
