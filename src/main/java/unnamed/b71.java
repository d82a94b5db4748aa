package unnamed;

/** Failure helpers under their short holder name. */
public final class b71 {
    private b71() {
    }

    /** Throws IllegalStateException with the message followed by the value. */
    public static void k(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
