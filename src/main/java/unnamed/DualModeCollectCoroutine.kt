package unnamed

import kotlin.Unit

/**
 * Runs the callback's block against the source: mode 0 through [runWithSource], any other mode
 * through the source's own [ViewContext.execute].
 */
class DualModeCollectCoroutine(
    private val source: ElectrumServerSource,
    private val callback: GestureHandler,
    private val mode: Int,
) : suspend (sr0) -> Unit {
    /** The form GestureInputHandler builds it in; like the other suspend blocks', the completion goes unused. */
    constructor(
        source: ElectrumServerSource,
        callback: GestureHandler,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        mode: Int,
    ) : this(source, callback, mode)

    override suspend fun invoke(scope: sr0) {
        when (mode) {
            // Any mode other than 0 needs source to be a ViewContext too; otherwise the cast
            // throws ClassCastException.
            0 -> runWithSource(source, ScopedLockContinuation(scope, callback, null))
            else -> (source as ViewContext).execute(ContextBoundContinuation(scope, callback, null))
        }
    }
}
