package unnamed;

/** A camera operation that could not be carried out (no active session, device error...). */
public final class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }
}
