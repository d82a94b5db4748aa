package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the wallet repository's engine work (org.pelrador calls that block: PSBT handling, server
 * round trips) off the main thread, each task under a lease of the wallet cache, so securing the
 * cache waits for running work and refuses new work while it is secured.
 */
class WalletWorker(private val leases: WalletCacheLeases) {

    /**
     * Runs task on the IO dispatcher while holding a cache lease and returns its result, typed as
     * the caller expects it (a merged repository task returns a different type per kind). Throws
     * WalletBusyException when the cache is being secured, and whatever the task throws.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(task: suspend (CoroutineScope) -> Any?): T =
        leases.withLease {
            withContext(Dispatchers.IO) { task(this) }
        } as T

    /**
     * Disposes each engine object with its disposer (a NativeDisposer), in the order given, once
     * the work that used them is over.
     */
    fun submit(items: List<Pair<Any?, (Any?) -> kotlin.Unit>>) {
        items.forEach { (item, dispose) -> dispose(item) }
    }
}
