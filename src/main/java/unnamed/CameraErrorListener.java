package unnamed;

/** Where the camera component reports camera errors; one per component. */
public final class CameraErrorListener {
    public CameraErrorListener() {
    }
}
