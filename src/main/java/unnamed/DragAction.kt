package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The drag action of a DraggableNode: applies the node's queued drag steps through [dragScope]
 * until the drag stops (a DragStopEvent, or the event channel closes).
 */
class DragAction(
    @JvmField val dragScope: DragScopeHandle?,
    @JvmField val node: DraggableNode?,
) : Function2<Any?, Any?, Any?> {

    /** Runs the drag; [scope] is the dragger's own scope (unused), [continuation] the caller's. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { applyDrag() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun applyDrag(): Any? {
        // Without a node there are no drag steps to apply.
        val node = node ?: return UnitValue.INSTANCE
        while (true) {
            val event = node.events.receiveCatching().getOrNull() ?: break
            if (event is DragStopEvent) break
            if (event is DragDelta) {
                val distance = java.lang.Float.intBitsToFloat(event.position.toInt())
                dragScope?.dragBy(if (event.reversed) -distance else distance)
            }
        }
        return UnitValue.INSTANCE
    }
}
