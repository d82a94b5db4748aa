package unnamed;

/** A failure whose cause is recognised as the camera being unavailable. */
public class RecognizedCauseException extends Exception {
    public RecognizedCauseException(String message) {
        super(message);
    }
}
