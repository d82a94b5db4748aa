package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * A draggable element: the axis it drags along, the drag events waiting to be applied and what
 * runs when a drag stops.
 */
class DraggableNode(
    @JvmField var orientation: Orientation,
    @JvmField var onDragStopped: StopHandler = DragDefaults.noOp,
) {
    /** Drag steps (DragDelta) and the final DragStopEvent of the running drag, oldest first. */
    @JvmField
    val events: Channel<Any?> = Channel(Channel.UNLIMITED)

    /** Run when a drag stops, with the release velocity along the node's axis. */
    fun interface StopHandler {
        /** Returns Unit, or COROUTINE_SUSPENDED and resumes [continuation] when done. */
        fun call(scope: Any?, velocity: Float, continuation: Continuation<Any?>): Any?
    }
}
