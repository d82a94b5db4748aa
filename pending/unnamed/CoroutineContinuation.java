/*
 * Continuation contract that reports its ExecutionContext and is resumed with a single result
 * object.
 */
package unnamed;

public interface CoroutineContinuation {
    ExecutionContext getContext();

    void resumeWith(Object obj);
}
