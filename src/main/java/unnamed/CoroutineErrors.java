package unnamed;

import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers, each of which always throws and never returns normally. The class itself is also
 * an unchecked exception type that callers may catch.
 */
public final class CoroutineErrors extends RuntimeException {

    /** Throws IllegalStateException with the given message. */
    public static final void fail(String message) {
        Errors.illegalState(message);
    }

    /** Throws IllegalStateException with the given message. */
    public static final void throwIllegalState(String message) {
        Errors.illegalState(message);
    }

    /** Throws IllegalArgumentException with the given message. */
    public static final void throwIllegalArgument(String message) {
        Preconditions.requireFailed(message);
    }

    /** Throws UnsupportedOperationException with the given message. */
    public static final void operationError(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A when/switch with no matching branch: throws NoWhenBranchMatchedException. */
    public static final void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Same as {@link #noWhenBranchMatched}: throws NoWhenBranchMatchedException. */
    public static final void unreachable() {
        noWhenBranchMatched();
    }

    /** Throws NoSuchElementException without a message (no next element, or nothing to pick). */
    public static final void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Throws GeneralSecurityException whose message is the prefix followed by the subject's
     * string form.
     */
    public static final void throwWithSubject(Object subject, String prefix)
            throws GeneralSecurityException {
        throw new GeneralSecurityException(prefix + subject);
    }
}
