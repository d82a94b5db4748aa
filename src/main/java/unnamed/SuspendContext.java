package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A scoped coroutine that a block runs in undispatched (AppUtils.runSuspendable): the block's
 * continuation, completed with the block's result or failure.
 */
public interface SuspendContext extends Continuation<Object> {
    /** What tryResume gives while the coroutine still waits for its children to complete. */
    Object UNDEFINED = new Object();

    /** Completes the coroutine with the failure (a dispatch failure of the block). */
    void completeExceptionally(CompletedResult failure);

    /**
     * Completes the coroutine with result (a value or a CompletedResult) once; gives its final
     * state, or UNDEFINED while children still run.
     */
    Object tryResume(Object result);

    /** Runs after an undispatched completion (e.g. restores the thread context). */
    void afterResume();

    /** The value of a final state that is not a failure. */
    static Object unboxResult(Object state) {
        return state;
    }
}
