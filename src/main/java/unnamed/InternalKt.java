package unnamed;

import java.util.NoSuchElementException;

/** Failure helpers; each one always throws and never returns normally. */
public final class InternalKt {

    /**
     * Nothing to take (an empty list or sequence): throws NoSuchElementException with the
     * message.
     */
    public static final void fail(String message) {
        throw new NoSuchElementException(message);
    }

    /** Throws IllegalStateException with the given message. */
    public static final void throwIllegalState(String message) {
        Errors.illegalState(message);
    }
}
