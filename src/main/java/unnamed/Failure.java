package unnamed;

/**
 * The failed outcome of a result-style value: a plain Object holds either the success value
 * itself or a Failure wrapping the throwable.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
