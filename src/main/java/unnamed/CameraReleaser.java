package unnamed;

/**
 * Releases a camera device whose opening was abandoned (e.g. after openCamera() timed out).
 */
public interface CameraReleaser {
    /** Closes the device and frees what was held for it; repeated calls do nothing more. */
    void release();
}
