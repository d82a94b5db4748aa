package unnamed;

/** A barcode whose bits break its format's rules; one shared instance, without a stack trace. */
public final class DecodeFormatException extends Exception {
    private static final DecodeFormatException INSTANCE = new DecodeFormatException();

    private DecodeFormatException() {
        super(null, null, false, false);
    }

    public static DecodeFormatException getInstance() {
        return INSTANCE;
    }
}
