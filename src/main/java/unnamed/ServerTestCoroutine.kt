package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Electrum connection test of the settings (SettingsActionHandler action 4), launched as a
 * coroutine block (Java passes a null completion): runs [work] (the connection test, SuspendWork
 * case 17: connect to [config], verify, close) off the main thread, then clears the 'testing' flag
 * and shows the outcome as UiState7.connectionTestResult.
 */
class ServerTestCoroutine(
    private val host: String,
    private val port: Int,
    private val work: SuspendWork,
    private val viewModel: BackupViewModel,
    @Suppress("UNUSED_PARAMETER") config: ElectrumConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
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
        val message = outcome.exceptionOrNull()?.let { "✗ Connection failed: " + (it.message ?: it.javaClass.simpleName) }
            ?: "✓ Connected to $host:$port"
        viewModel.showConnectionTestResult(message)
        return Unit
    }
}
