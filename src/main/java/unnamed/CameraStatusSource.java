package unnamed;

/**
 * The availability of the system's cameras: statusFlow emits (camera id, available) entries as
 * the camera manager reports them while it is collected. The fields are set by the component.
 */
public final class CameraStatusSource {
    public Provider2 cameraManagerProvider;
    public CameraThreads threads;
    public TaskJob job;
    /** Entries of camera id to Boolean (true = available), built from a StatusCallbackBlock. */
    public CallbackFlow statusFlow;

    public CameraStatusSource() {
    }
}
