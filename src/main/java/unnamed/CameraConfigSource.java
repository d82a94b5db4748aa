package unnamed;

/**
 * Supplies the camera stack's {@link CameraConfig} to the camera pipe; a
 * {@code CameraTaskDispatcher(source, ...)} is its provider (case 3 returns the config).
 */
public final class CameraConfigSource {
    /** The configuration handed out. */
    public final CameraConfig cameraConfig;

    public CameraConfigSource(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }
}
