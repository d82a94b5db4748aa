package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Runs a tooltip's gesture detector (DualModeCollectCoroutine mode 0) against the pointer-input
 * scope source, which needs to be no ViewContext for it.
 */
suspend fun runWithSource(source: ElectrumServerSource, block: suspend (ElectrumServerSource) -> kotlin.Unit) {
    block(source)
}

/**
 * The long-press detector of a tooltip's anchor, which would show the tooltip (callback) in scope.
 * The UI here is plain Android views, so no pointer events reach the source: the detector stays
 * attached, doing nothing, until its pointer-input scope is cancelled.
 */
class ScopedLockContinuation(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") callback: GestureHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ElectrumServerSource) -> kotlin.Unit {
    override suspend fun invoke(source: ElectrumServerSource) {
        awaitCancellation()
    }
}

/**
 * The hover detector of a tooltip's anchor (DualModeCollectCoroutine's other mode), run in the
 * node's pointer await scope; as with the long press, no pointer events reach it under plain views,
 * so it waits until its scope is cancelled.
 */
class ContextBoundContinuation(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") callback: GestureHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerAwaitScope) -> kotlin.Unit {
    override suspend fun invoke(awaitScope: PointerAwaitScope) {
        awaitCancellation()
    }
}
