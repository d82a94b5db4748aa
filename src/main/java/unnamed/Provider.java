package unnamed;

/** Gives access to one camera's properties (its characteristics). */
public final class Provider {
    public final CameraProperties cameraProperties;

    public Provider(CameraProperties cameraProperties) {
        this.cameraProperties = cameraProperties;
    }
}
