package unnamed;

/** Helpers that always throw; none of them returns normally. */
public final class Fail {
    private Fail() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message prefix + value + suffix. */
    public static void illegalArgumentFor(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** Throws RuntimeException with the message and the cause. */
    public static void runtime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
