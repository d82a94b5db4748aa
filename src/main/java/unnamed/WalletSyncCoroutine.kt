/*
 * Refreshes a wallet's address lists inside a coroutine: it tries a sync against the configured
 * server, fetches the external and internal lists, and may fetch each again with a larger limit.
 * It then writes both lists, their limits and a cleared isSyncing flag into the owner's state in
 * one update. Any exception outside the sync step instead stores its message as the error and
 * still clears isSyncing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.pelrador.KeychainKind

/**
 * Syncs the wallet, then reloads its external and internal address lists,
 * extending each list so that 20 addresses follow the used ones.
 */
internal class WalletSyncCoroutine(
    private val owner: SyncScope,
    private val walletId: String
) : suspend (CoroutineScope) -> kotlin.Unit {
    constructor(owner: SyncScope, walletId: String, completion: kotlin.coroutines.Continuation<*>?) : this(owner, walletId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Read before the try so the catch block can use it to report the error.
        val state = owner.state

        try {
            // A failed cast throws here, and the catch turns that into an error state.
            val repository = owner.repository as WalletRepository

            // A failed sync is ignored; the address lists are loaded regardless
            runCatching {
                // Get Electrum config
                val electrumConfig = owner.settings.server()
                repository.sync(walletId, electrumConfig)
            }

            // Fetch address lists
            val externalAddresses = repository.getAddresses(walletId, KeychainKind.EXTERNAL, 20)
            val internalAddresses = repository.getAddresses(walletId, KeychainKind.INTERNAL, 20)

            // Count used addresses
            val externalGap = externalAddresses.count { it.isUsed }
            val internalGap = internalAddresses.count { it.isUsed }

            // Extend if needed
            val nextExt = maxOf(20, externalGap + 20)
            val nextInt = maxOf(20, internalGap + 20)

            val finalExternal = if (nextExt > 20) {
                repository.getAddresses(walletId, KeychainKind.EXTERNAL, nextExt)
            } else {
                externalAddresses
            }

            val finalInternal = if (nextInt > 20) {
                repository.getAddresses(walletId, KeychainKind.INTERNAL, nextInt)
            } else {
                internalAddresses
            }

            // Lists, limits and the cleared flag are all written in a single state update.
            state.update {
                it.copy(
                    externalAddresses = finalExternal,
                    internalAddresses = finalInternal,
                    isSyncing = false,
                    externalLimit = nextExt,
                    internalLimit = nextInt
                )
            }

        } catch (e: Exception) {
            state.update {
                it.copy(
                    isSyncing = false,
                    error = e.message
                )
            }
        }
    }
}
