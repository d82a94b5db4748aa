package unnamed;

/**
 * Throw helpers for broken state and bad arguments. Each one always throws and never returns
 * normally, so the statement after a call is unreachable.
 */
public final class Errors {
    private Errors() {
    }

    /** Throws IllegalStateException with the given message. */
    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as {@link #illegalState}: throws IllegalStateException with the given message. */
    public static final void fail(String message) {
        illegalState(message);
    }

    /** Throws IllegalArgumentException with the given message. */
    public static final void illegalArgument(String message) {
        Preconditions.requireFailed(message);
    }
}
