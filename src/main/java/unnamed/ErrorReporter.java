package unnamed;

/** Throw helpers; each one always throws and never returns normally. */
public final class ErrorReporter {

    /** Throws RuntimeException with the given message, caused by the given throwable. */
    public static final void log(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * A class that could not be instantiated: throws RuntimeException whose message is the prefix
     * followed by the class ("class a.b.Foo"), caused by the given throwable.
     */
    public static final void creationFailed(String prefix, Class<?> cls, Throwable cause) {
        log(prefix + cls, cause);
    }

    /** A required value was null: throws NullPointerException with the given message. */
    public static final void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /**
     * A call on a receiver that cannot exist (no implementation of its type is ever created):
     * throws NullPointerException without a message.
     */
    public static final void report() {
        throw new NullPointerException();
    }

    /**
     * Throws IllegalStateException whose message is the prefix, then the subject, then the
     * suffix; e.g. ("Cannot start ", graph, " after calling close()").
     */
    public static final void warn(Object subject, String suffix, String prefix) {
        Errors.illegalState(prefix + subject + suffix);
    }
}
