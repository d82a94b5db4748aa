package unnamed;

/** A camera's control as a virtual camera (VirtualCameraWrapper) hands it out, over the wrapped camera's. */
public final class CameraControlWrapper implements CameraControlApi {
    public final CameraControlApi delegate;

    public CameraControlWrapper(CameraControlApi delegate) {
        this.delegate = delegate;
    }
}
