package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A server check of the settings, launched as a coroutine block (Java passes a null completion):
 * runs [work] off the main thread, then shows its outcome ([report] of its result, or [failed]
 * with the error's message).
 *
 * As itself it is the Electrum connection test (SettingsActionHandler action 4): [work] is the
 * connection test (SuspendWork case 17: connect to [config], verify, close); the outcome ends the
 * 'testing' flag as UiState7.connectionTestResult. SaveElectrumCoroutine is the server
 * diagnostics with the same skeleton.
 */
open class ServerTestCoroutine(
    private val host: String,
    private val port: Int,
    private val work: unnamed.Function2<*, *, *>,
    protected val viewModel: BackupViewModel,
    @Suppress("UNUSED_PARAMETER") config: ElectrumConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : unnamed.Function2<Any?, Continuation<Any?>, Any?> {
    /** Runs [run] as the body of the coroutine launched with this block. */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run(scope as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = work as unnamed.Function2<Any?, Continuation<Any?>, Any?>
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(scope, c) }
            }
        }
        val error = outcome.exceptionOrNull()
        show(if (error == null) report(outcome.getOrNull()) else failed + (error.message ?: error.javaClass.simpleName))
        return Unit
    }

    /** The text shown when [work] returned result. */
    protected open fun report(result: Any?): String = "✓ Connected to $host:$port"

    /** What the text shown when [work] failed starts with. */
    protected open val failed: String get() = "✗ Connection failed: "

    /** Shows the outcome and ends the check's 'running' flag. */
    protected open fun show(message: String) = viewModel.showConnectionTestResult(message)
}
