package unnamed;

/** Told by a barcode preview view when its camera preview starts, fails, or the camera is closed. */
public interface CameraStateListener {
    /** The preview runs and its framing rectangles are known. */
    void previewStarted();

    /** The camera could not be opened, configured or previewed; the preview has been paused. */
    void cameraError(Exception error);

    /** The camera has been released. */
    void cameraClosed();
}
