package unnamed

import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that runs a single wallet-sync execution through
 * `runWithRetry` with the given scope, input and callbacks.
 */
internal fun runWalletSyncWithRetry(
    scope: CoroutineScope,
    input: SyncInput,
    onStart: (SyncInput) -> Unit,
    onFinish: (SyncInput) -> Unit,
    doWork: suspend CoroutineScope.(SyncInput) -> Unit,
    onCancel: (CancellationException) -> Unit
): suspend RetryScope.() -> Unit = {
    runWithRetry(
        scope = scope,
        input = input,
        onStart = onStart,
        onFinish = onFinish,
        doWork = doWork,
        onCancel = onCancel
    )
}
