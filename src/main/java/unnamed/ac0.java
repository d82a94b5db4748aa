package unnamed;

/** A CBOR item could not be written (or read). */
public final class ac0 extends Exception {
    public ac0(String message, Throwable cause) {
        super(message, cause);
    }
}
