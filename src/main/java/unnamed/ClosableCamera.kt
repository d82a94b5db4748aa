package unnamed

import kotlin.coroutines.Continuation

/** Something holding a camera open that can be waited on until it has closed it. */
interface ClosableCamera {
    /**
     * Waits until the camera is closed: returns true when it closed, false when it could not be
     * awaited, or COROUTINE_SUSPENDED and resumes [continuation] with that value later.
     */
    fun awaitClosed(continuation: Continuation<Any?>): Any?
}
