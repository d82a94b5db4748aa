package unnamed;

/** How reading a PSBT's bytes fails (PayloadReader): fail throws, and never returns. */
public final class PsbtErrors {
    private PsbtErrors() {
    }

    /** Throws IllegalArgumentException with message: the PSBT can't be read. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
