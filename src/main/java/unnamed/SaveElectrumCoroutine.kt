package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The active server diagnostics of the settings (SettingsActionHandler action 7), launched as a
 * coroutine block (Java passes a null completion): runs [work] (the connection test of [config],
 * SuspendWork case 17) off the main thread, then clears the 'running' flag and shows the outcome,
 * with the time taken since [startedAt], as UiState7.serverHealthResult.
 */
class SaveElectrumCoroutine(
    private val startedAt: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val config: ElectrumConfig,
    private val work: SuspendWork,
    private val viewModel: BackupViewModel,
) : unnamed.Function2<Any?, Continuation<Any?>, Any?> {
    /** Runs [run] as the body of the coroutine launched with this block. */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run(scope as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(scope: CoroutineScope): Any? {
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> work.invoke(scope, c) }
            }
        }
        val elapsed = System.currentTimeMillis() - startedAt
        val error = outcome.exceptionOrNull()
        val report = if (error == null) {
            "✓ Server reachable\nTarget: ${config.serverUrl}:${config.port}\nRoute: ${viewModel.serverLabel(config)}\nChecked in ${elapsed}ms"
        } else {
            "✗ Server check failed: " + (error.message ?: error.javaClass.simpleName)
        }
        viewModel.showServerHealthResult(report)
        return Unit
    }
}
