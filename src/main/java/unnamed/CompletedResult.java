package unnamed;

/**
 * The state of a coroutine that completed with a failure: the cause, and whether the failure has
 * been handled already.
 */
public class CompletedResult {
    public final Throwable cause;
    public boolean handled;

    public CompletedResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "CompletedResult[" + cause + "]";
    }
}
