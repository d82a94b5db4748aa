package unnamed

import kotlin.Unit

/**
 * Closes every open and pending wallet of the repository, then either fails the lease or marks it
 * secured, and finally clears the passphrase data of stored wallets and checks that no leftover
 * database files remain. Any problem is counted and reported by the exceptions at the end.
 */
class WalletCacheCleanupCoroutine(
    private val cache: WalletRepository,
) : suspend (sr0) -> Unit {
    override suspend fun invoke(cleanupScope: sr0) {
        // A missing lease throws here, before any wallet is taken out of the registry.
        val required = synchronized(cache.leaseLock) {
            cache.currentLease ?: throw IllegalStateException("Required value was null.")
        }
        val lease = cache.leaseTracker
        // This result both fails the lease below and makes the final WalletCleanupException throw.
        val cleanupProofExclusiveFloor =
            kotlinx.coroutines.withContext(
                WorkContexts.background,
                WalletTaskContinuation(required, lease, null, 20) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
            ) as Boolean

        // Take all open and pending wallets out of the registry in one step.
        val final = synchronized(cache.registryLock) {
            // The list is built inside the same lock as the clears below, so no wallet is added
            // between the two.
            val combined = CollectionJoiner.toList(
                CollectionJoiner.distinct(
                    CollectionJoiner.plusAll(cache.openWallets.values, cache.pendingClose),
                ),
            )
            cache.openWallets.clear()
            cache.pendingClose.clear()
            cache.trackedIds.clear()
            combined
        }

        var failed = 0
        final
            .map { it.walletHelper }
            .forEach { helper ->
                if (!helper.walletCloseStarted) {
                    // The flag is set before closing, so a close that throws is not attempted
                    // again for this helper.
                    helper.walletCloseStarted = true
                    try {
                        helper.holder.wallet.close()
                        helper.walletClosed = true
                    } catch (e: Throwable) {
                        // A failed wallet close still lets the persister close below run.
                        failed++
                    }
                }
                if (!helper.persisterCloseStarted) {
                    helper.persisterCloseStarted = true
                    try {
                        helper.holder.persister.close()
                        helper.persisterClosed = true
                    } catch (e: Throwable) {
                        failed++
                    }
                }
            }

        // Wallets that did not close completely go back to the pending list.
        val cleared = mutableListOf<WalletHolder2>()
        // A wallet whose wallet or persister did not close is kept in pendingClose.
        final
            .filterNot { item ->
                item.walletHelper.let { it.walletClosed && it.persisterClosed }
            }
            .forEach(cleared::add)
        if (cleared.isNotEmpty()) {
            synchronized(cache.registryLock) {
                cache.pendingClose.addAll(cleared)
            }
        }

        // Same condition as the WalletCleanupException at the end; passphrase cleanup still runs
        // first.
        if (cleanupProofExclusiveFloor || failed != 0 || cleared.isNotEmpty()) {
            cache.leaseTracker.failRestartRequired(required)
        } else {
            synchronized(cache.leaseTracker.lock) {
                // Only an evicting lease of the current generation may be marked secured.
                check(required.packed == cache.leaseTracker.leaseGeneration && cache.leaseTracker.state == WalletCacheState.EVICTING)
                cache.leaseTracker.state = WalletCacheState.SECURED
            }
        }

        val errors = SyncHeight()
        val secured = try {
            cache.walletStore.getAllWallets()
        } catch (e: Throwable) {
            // A failed listing counts one error and continues with no wallets.
            errors.value++
            emptyList()
        }
        val hit = secured.filter { it.hasPassphrase }
        hit.forEach { wallet ->
            try {
                signActionCallback(
                    EntityQueryTask(wallet.id, 15),
                    cache.passphraseDao.db,
                    false,
                    true,
                )
            } catch (e: Throwable) {
                errors.value++
            }
            try {
                val uncredentialedFile = cache.context.getDatabasePath(
                    "wallet_${wallet.id}.db",
                )
                check(ScannerProvider.findRemnants(uncredentialedFile).isEmpty())
            } catch (e: Throwable) {
                errors.value++
            }
        }
        // Skipped only when no wallets were listed and an error was already counted, as when
        // getAllWallets threw.
        if (secured.isNotEmpty() || errors.value == 0) {
            // The database directory must hold no files besides those of the stored wallets.
            try {
                // The probe name only locates the database directory; a null parent counts as an
                // error.
                val files = cache.context.getDatabasePath("wallet_probe.db").parentFile
                    ?: throw IllegalStateException("Required value was null.")
                check(walkAndCollectObjectFiles.findOrphans(files, secured.map { it.id }.toSet()).isEmpty())
            } catch (e: Throwable) {
                errors.value++
            }
        }
        // The lease exception wins over StorageException; both are thrown only after every cleanup
        // step has run.
        if (cleanupProofExclusiveFloor || failed != 0 || cleared.isNotEmpty()) throw WalletCleanupException()
        if (errors.value != 0) throw StorageException(3)
    }
}
