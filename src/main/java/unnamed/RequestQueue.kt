package unnamed

import java.util.LinkedList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Requests waiting for a [RequestProcessor]. While no usable processor is set they are kept in
 * [pending]; [pending] is only read or changed while [mutex] is held.
 */
class RequestQueue(
    /** Where requests put back by a [RequestCompletion] are queued again. */
    @JvmField val scope: CoroutineScope,
) {
    /** The processor requests go to now, or null while there is none. */
    @Volatile
    @JvmField
    var processor: RequestProcessor? = null

    /** Guards [pending]. */
    @JvmField
    val mutex: AsyncLock = AsyncLock()

    /** Requests waiting for a processor, oldest first (null stands for the default request). */
    @JvmField
    val pending: LinkedList<PendingRequest?> = LinkedList()

    /**
     * Hands [request] to [processor] and resumes [continuation] with the [DeferredResult] of its
     * work (or with the failure if the processor could not start it). It never answers directly:
     * the calling state machine always suspends.
     */
    fun submit(request: PendingRequest?, processor: RequestProcessor, continuation: Continuation<Any?>) {
        val started = runCatching { processor.submit(request) }
        continuation.resumeWith(started)
    }
}
