package unnamed;

/** Helpers that always throw IllegalStateException; none of them returns normally. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Throws IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message built so far, then middle, then tail. */
    public static void throwIllegalState(StringBuilder message, String middle, Object tail) {
        throw new IllegalStateException(message.append(middle).append(tail).toString());
    }
}
