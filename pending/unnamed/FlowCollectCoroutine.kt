package unnamed

import kotlin.Unit

internal class FlowCollectCoroutine(
    private val upstream: suspend (FlowItem) -> Unit,
    private val source: MutableState2,
    val variant: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Wraps the target with the scope's context before handing it to the upstream block
        val flow = FlowItem(source, scope.getOwnContext())
        // upstream runs in this coroutine, so invoke resumes only after it returns.
        upstream(flow)
    }
}
