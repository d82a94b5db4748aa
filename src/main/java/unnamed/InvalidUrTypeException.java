package unnamed;

/** A UR type that is not lower-case letters, digits and hyphens. */
public final class InvalidUrTypeException extends Exception {
    public InvalidUrTypeException(String message) {
        super(message);
    }
}
