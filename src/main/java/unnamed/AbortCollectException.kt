package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector to stop collecting a flow early once it has what it needs; owner is that
 * collector, so a search catches only its own abort and rethrows one from a nested collection.
 * It is a CancellationException, so the flow's producer treats it as a normal stop.
 */
class AbortCollectException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    /** No stack trace: the exception is control flow, thrown once per search. */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
