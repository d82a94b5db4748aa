package unnamed

import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The input of one wallet-sync run: what runWalletSyncWithRetry hands to its callbacks. */
interface SyncInput

/**
 * The scope a wallet sync runs in: runWithRetry runs one sync of input in scope (onStart before,
 * doWork the sync, onFinish after, onCancel on cancellation), retrying it.
 */
interface RetryScope {
    suspend fun runWithRetry(
        scope: CoroutineScope,
        input: SyncInput,
        onStart: (SyncInput) -> Unit,
        onFinish: (SyncInput) -> Unit,
        doWork: suspend CoroutineScope.(SyncInput) -> Unit,
        onCancel: (CancellationException) -> Unit
    )
}
