package unnamed;

/** A UR type that is not lower-case letters, digits and hyphens. */
public final class xm4 extends Exception {
    public xm4(String message) {
        super(message);
    }
}
