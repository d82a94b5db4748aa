package unnamed;

/** The curve copy's argument check failure: throws IllegalArgumentException (ArgumentChecks.illegalArgument). */
public final class ArgumentGuard {
    private ArgumentGuard() {
    }

    public static void fail(String message) {
        ArgumentChecks.illegalArgument(message);
    }
}
