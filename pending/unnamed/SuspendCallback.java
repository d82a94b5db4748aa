package unnamed;

/**
 * runSuspend takes the continuation first and the value second; handleResult takes only the value.
 */
public interface SuspendCallback {
    Object runSuspend(CoroutineContinuation coroutineContinuation, Object obj);

    Object handleResult(Object obj);
}
