package unnamed;

/** Unwrapping of result-style values (the success value itself, or a failure). */
public final class Outcomes {
    private Outcomes() {
    }

    /** The success value of result; a failed result rethrows its throwable instead. */
    public static Object unwrap(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
