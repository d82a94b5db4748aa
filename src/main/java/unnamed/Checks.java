package unnamed;

public abstract class Checks {
    /**
     * Always throws IllegalStateException with the given message and never returns normally.
     */
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }

    /** fail under the name lazy layout items call it by: always throws IllegalStateException. */
    public static final void check(String message) {
        fail(message);
    }

    /** fail under the name the card's wait loop calls it by: always throws IllegalStateException. */
    public static final void reportError(String message) {
        fail(message);
    }

    /** Always throws IllegalArgumentException with the given message and never returns normally. */
    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** illegalArgument under the name an index lookup calls it by: always throws IllegalArgumentException. */
    public static final void reportInvalid(String message) {
        illegalArgument(message);
    }

    /**
     * Always throws IllegalStateException whose message is the given text followed by the value,
     * and never returns normally.
     */
    public static final void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
