package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The coroutine that shows a tooltip (kind 0, a long press on its anchor): the tooltip becomes
 * active and the coroutine stays suspended until the tooltip is dismissed (GestureHandler.dispatch
 * cancels it) or its scope is cancelled. A cancelled show leaves the tooltip hidden.
 */
class ContinuationFactory(
    private val handler: GestureHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                // Active is set before the continuation is stored, so the handler never holds a
                // continuation while inactive.
                handler.state.active.setValue(true)
                handler.pendingContinuation = continuation
            }
        } finally {
            handler.state.active.setValue(false)
        }
    }
}

/**
 * Shows the tooltip and suspends until it is dismissed, as the show coroutine (kind 0) does; kind is
 * the priority the caller shows it with (DispatcherContinuation: Default, or UserInput).
 */
suspend fun GestureHandler.dispatch(@Suppress("UNUSED_PARAMETER") kind: DispatchKind) =
    coroutineScope { ContinuationFactory(this@dispatch, null, 0).invoke(this) }
