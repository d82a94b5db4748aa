package unnamed

import kotlinx.coroutines.launch

/**
 * Runs when a request submitted to [processor] has ended: a request the processor did not carry
 * out (it failed, was cancelled or answered false) goes back into [owner]'s pending queue, under
 * its mutex, to be handed to the next processor. Nothing is queued again for a null request.
 */
class RequestCompletion(
    @JvmField val owner: RequestQueue,
    @JvmField val deferred: DeferredResult,
    @JvmField val request: PendingRequest?,
    @JvmField val processor: RequestProcessor,
) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?): kotlin.Unit {
        val request = request ?: return
        if (cause == null && deferred.valueOrNull() != false) {
            return
        }
        val lock = owner.mutex.mutex
        owner.scope.launch {
            lock.lock()
            try {
                owner.pending.add(request)
            } finally {
                lock.unlock()
            }
        }
    }
}
