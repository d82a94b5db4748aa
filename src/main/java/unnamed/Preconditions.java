package unnamed;

/**
 * Throw helpers for failed require/check conditions. Each one always throws and never returns
 * normally.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** A failed requirement: throws IllegalArgumentException with the given message. */
    public static final void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Same as {@link #requireFailed}: throws IllegalArgumentException with the given message. */
    public static final void fail(String message) {
        requireFailed(message);
    }

    /** A failed check: throws IllegalStateException with the given message. */
    public static final void checkFailed(String message) {
        Errors.illegalState(message);
    }

    /** Same as {@link #checkFailed}: throws IllegalStateException with the given message. */
    public static final void reject(String message) {
        Errors.illegalState(message);
    }

    /**
     * Rejects malformed input that must not be trusted: throws SecurityException with the given
     * message.
     */
    public static final void formatFailed(String message) {
        throw new SecurityException(message);
    }

    /** A when/switch with no matching branch: throws NoWhenBranchMatchedException. */
    public static final void unreachable() {
        CoroutineErrors.noWhenBranchMatched();
    }
}
