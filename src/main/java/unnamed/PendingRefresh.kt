package unnamed

import kotlin.coroutines.Continuation

/** A refresh that waits to run once the job before it has finished. */
interface PendingRefresh {
    /** Runs the refresh; resumes continuation when it is done (or returns its result at once). */
    fun execute(continuation: Continuation<*>): Any?
}
