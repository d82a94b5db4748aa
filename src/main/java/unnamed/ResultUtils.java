package unnamed;

/** Helpers for result-style values (the success value itself, or a {@link Failure}). */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the wrapped throwable when the result is a Failure. */
    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The wrapped throwable of a Failure, or null for a success value. */
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
