package unnamed

import kotlin.coroutines.Continuation

/** What a [RequestQueue] hands its requests to (for example an open capture session). */
interface RequestProcessor {
    /**
     * Gets ready to take requests: the answer is a Boolean, true when requests may be submitted.
     * Returns it, or COROUTINE_SUSPENDED and resumes [continuation] with it later.
     */
    fun prepare(continuation: Continuation<Any?>): Any?

    /**
     * Starts [request] (null: the queue's default request) without waiting for it. Its value is
     * true when the processor carried the request out, false when it refused it.
     */
    fun submit(request: PendingRequest?): DeferredResult
}
