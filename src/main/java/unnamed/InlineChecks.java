package unnamed;

/** Argument checks. */
public final class InlineChecks {
    private InlineChecks() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
