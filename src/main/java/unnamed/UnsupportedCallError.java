package unnamed;

/** Thrown by an operation that is not implemented. */
public final class UnsupportedCallError extends Error {
    /** mask is the default-argument mask: bit 0 set means the default message. */
    public UnsupportedCallError(int mask) {
        super("An operation is not implemented.");
    }

    public UnsupportedCallError(String message) {
        super(message);
    }
}
