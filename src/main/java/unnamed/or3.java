package unnamed;

/** The coroutine context (s) in which a channel's undelivered element is reported. */
public final class or3 {
    public final kotlin.coroutines.CoroutineContext s;

    public or3(kotlin.coroutines.CoroutineContext context) {
        this.s = context;
    }
}
