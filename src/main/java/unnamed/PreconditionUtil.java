package unnamed;

/** Argument checks. */
public final class PreconditionUtil {
    private PreconditionUtil() {
    }

    /** Always throws IllegalArgumentException with the message (the caller has found the argument wrong). */
    public static void checkArgument(String message) {
        Checks.illegalArgument(message);
    }
}
