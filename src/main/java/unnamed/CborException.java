package unnamed;

/** A CBOR item could not be written (or read). */
public final class CborException extends Exception {
    public CborException(String message, Throwable cause) {
        super(message, cause);
    }
}
