package unnamed;

/** The state of a cancellable continuation that was resumed: the result (a), and the token of an idempotent resume (d), or null. */
public final class CompletedContinuation {
    public final Object a;
    public final Object d;

    public CompletedContinuation(Object result, Object idempotentResume) {
        this.a = result;
        this.d = idempotentResume;
    }
}
