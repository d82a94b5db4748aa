package unnamed;

/** The coroutine context (s) in which a channel's undelivered element is reported. */
public final class UndeliveredElementContext {
    public final kotlin.coroutines.CoroutineContext s;

    public UndeliveredElementContext(kotlin.coroutines.CoroutineContext context) {
        this.s = context;
    }
}
