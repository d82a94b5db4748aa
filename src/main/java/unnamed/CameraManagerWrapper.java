package unnamed;

/** The system CameraManager, fetched on first use, with the threads its calls run on. */
public final class CameraManagerWrapper {
    /** The class's companion (shared, stateless). */
    public static final Object companion = new Object();

    public final Provider2 cameraManagerProvider;
    public final CameraThreads threads;

    public CameraManagerWrapper(Provider2 cameraManagerProvider, CameraThreads threads) {
        this.cameraManagerProvider = cameraManagerProvider;
        this.threads = threads;
    }
}
