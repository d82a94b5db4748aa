package unnamed;

/** A camera backend as registered in the BackendRegistry under its id. */
public final class CameraBackendWrapper {
    public final CameraBackend backend;

    public CameraBackendWrapper(CameraBackend backend) {
        this.backend = backend;
    }
}
