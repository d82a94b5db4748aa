package unnamed

import kotlin.Unit

internal class FlowCollectCoroutine(
    private val upstream: Function2<Any?, Any?, Any?>,
    private val source: HolderState,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val variant: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Wraps the target with the scope's context before handing it to the upstream block
        val flow = FlowItem(source as MutableState2, (scope as kotlinx.coroutines.CoroutineScope).coroutineContext)
        // upstream runs in this coroutine, so invoke resumes only after it returns.
        return upstream.invoke(flow, continuation)
    }
}
