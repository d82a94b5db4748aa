package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on [owner] as a mutation of [lock] with [priority] (TxBroadcastJob 2, MutateTask's rules: a running
 * mutation of lower or equal priority is cancelled; the lock's mutex is held while block runs).
 */
class MutatorBlock(
    private val priority: InputPriority?,
    private val lock: MutatorLock,
    private val block: BiCallable,
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val body: suspend (Any?) -> Any? = { receiver -> suspendCoroutineUninterceptedOrReturn { c -> block.call(receiver, c) } }
        val mutationPriority = MutationPriority.valueOf((priority ?: InputPriority.Default).name)
        return TxBroadcastJob(mutationPriority, lock, body, owner)(scope)
    }
}
