package unnamed;

/** Throwing helpers for argument checks. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws an IllegalArgumentException with the given message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
