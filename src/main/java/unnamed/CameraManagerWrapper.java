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

    /** Opens cameraId through the system manager; callback gets the device's states on the camera executor. */
    @android.annotation.SuppressLint("MissingPermission")
    public final void openCamera(String cameraId, android.hardware.camera2.CameraDevice.StateCallback callback)
            throws android.hardware.camera2.CameraAccessException {
        ((android.hardware.camera2.CameraManager) cameraManagerProvider.get()).openCamera(cameraId, threads.cameraExecutor, callback);
    }
}
