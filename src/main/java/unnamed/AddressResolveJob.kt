package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The own-node check, launched as a coroutine block (Java passes a null completion): connects to
 * [host]:[port] (over TLS when [useSsl]; through Tor as the settings say) off the main thread and
 * pings the server, then ends the check in [holder]'s state (CoroutineScopeHolder.c): the server as
 * a ConfigInput when it answered, else "✗ Connection failed: " and the error's message.
 */
class AddressResolveJob(
    private val port: Int,
    private val holder: CoroutineScopeHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val host: String,
    private val useSsl: Boolean,
) : unnamed.Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(): Any? {
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                ConnectionTester(holder.nodeConfig).test(ElectrumConfig(host, port, useSsl, true, null, false)).use { it.verify() }
            }
        }
        val error = outcome.exceptionOrNull()
        holder.c.value = AddressResolveState(
            if (error == null) ConfigInput(host, port, useSsl) else "✗ Connection failed: " + (error.message ?: error.javaClass.simpleName),
            false
        )
        return Unit
    }
}
