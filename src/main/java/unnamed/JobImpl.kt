package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** A running piece of work, seen through its kotlinx [Job]. */
open class JobImpl(@JvmField val job: Job) {
    /**
     * Calls [handler] once the work has ended (with null, or with the failure or cancellation
     * cause); at once when it already has. The returned handle removes the handler.
     */
    fun onComplete(handler: (Throwable?) -> kotlin.Unit): DisposableHandle = job.invokeOnCompletion(handler)
}
