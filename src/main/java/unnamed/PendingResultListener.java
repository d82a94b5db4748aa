package unnamed;

/** Receives the outcome of a pending request, by the request's key (FALSE when it timed out). */
public interface PendingResultListener {
    void deliver(PendingKey key, Object result);
}
