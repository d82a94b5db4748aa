package unnamed;

/** Helpers for result-style values (the success value itself, or a {@link Failure}). */
public final class ResultKt {
    private ResultKt() {
    }

    /** Rethrows the wrapped throwable, unchanged and undeclared, when the result is a Failure. */
    public static final void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw ResultKt.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
