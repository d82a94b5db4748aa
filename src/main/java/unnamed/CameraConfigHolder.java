package unnamed;

/** Holds the camera configuration (a CameraConfig) the camera component was created with. */
public final class CameraConfigHolder {
    public final Object config;

    public CameraConfigHolder(CameraConfig config) {
        this.config = config;
    }
}
