package unnamed

import kotlin.coroutines.Continuation

/**
 * What the values of a conflated stream are applied to, each in its own coroutine (see
 * [LaunchedUpdate]).
 */
fun interface UpdateTarget {
    /**
     * Applies [value]; [first] and [second] are the two states the update works on. Returns the
     * result, or COROUTINE_SUSPENDED and resumes [continuation] with it later.
     */
    fun update(value: Any?, first: StateHolder, second: StateHolder, continuation: Continuation<Any?>): Any?
}
