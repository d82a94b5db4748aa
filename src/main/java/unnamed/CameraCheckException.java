package unnamed;

/** A camera configuration the device cannot run. */
public class CameraCheckException extends RuntimeException {
    public CameraCheckException(String message) {
        super(message);
    }
}
