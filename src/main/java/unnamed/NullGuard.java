package unnamed;

/** The curve copy's null check failure: throws NullPointerException (ErrorReporter.reportNull). */
public final class NullGuard {
    private NullGuard() {
    }

    public static void fail(String message) {
        ErrorReporter.reportNull(message);
    }
}
