package unnamed;

/** Throw helpers; each one always throws and never returns normally. */
public final class Failures {
    private Failures() {
    }

    /** Throws IllegalStateException with the given message. */
    public static final void illegalState(String message) {
        Errors.illegalState(message);
    }

    /** Throws IllegalStateException with the given message. */
    public static final void raise(String message) {
        Errors.illegalState(message);
    }

    /** Rejected user input: throws IllegalArgumentException with the given message. */
    public static final void invalidInput(String message) {
        Preconditions.requireFailed(message);
    }

    /** A when/switch with no matching branch: throws NoWhenBranchMatchedException. */
    public static final void noWhenBranchMatched() {
        CoroutineErrors.noWhenBranchMatched();
    }
}
