package unnamed;

/** Helpers for result-style values (the success value itself, or a {@link Failure}). */
public final class ResultKt {
    private ResultKt() {
    }

    /** Rethrows the wrapped throwable, unchanged and undeclared, when the result is a Failure. */
    public static final void throwOnFailure(Object result) {
        Throwable exception = exceptionOf(result);
        if (exception != null) {
            throw ResultKt.<RuntimeException>sneakyThrow(exception);
        }
    }

    /**
     * The throwable of a failed result: a {@link Failure} or kotlin's own Result failure (what
     * kotlinx.coroutines resumes a continuation with); null for a success value.
     */
    public static final Throwable exceptionOf(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    /** The raw failed result kotlin's continuations understand, wrapping the throwable. */
    public static final Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Whether the device has a UniSoc (Spreadtrum) chipset, which several camera quirks affect. */
    public static boolean hasQuirkFlag() {
        if (android.os.Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(android.os.Build.SOC_MANUFACTURER)) {
            return true;
        }
        String hardware = android.os.Build.HARDWARE;
        return hardware != null && hardware.toLowerCase(java.util.Locale.ROOT).startsWith("ums");
    }
}
