package unnamed;

/**
 * Navigation failures.
 */
public final class NavErrors {
    private NavErrors() {
    }

    /** Throws IllegalArgumentException with the message followed by the destination. */
    public static void failWithDestination(Object destination, String message) {
        throw new IllegalArgumentException(message + destination);
    }
}
