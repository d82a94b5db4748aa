package unnamed;

/** A camera's info as a virtual camera (VirtualCameraWrapper) hands it out, over the wrapped camera's. */
public final class CameraInfoWrapper implements CameraInfoApi {
    public final CameraInfoApi delegate;

    public CameraInfoWrapper(CameraInfoApi delegate) {
        this.delegate = delegate;
    }
}
