/*
 * Gathers the system-level pieces the camera backend reads about devices: the camera manager
 * provider, threads, context, package manager, error listener, device-setup provider, executors
 * and job. The constructor fixes them all in final fields, and no work runs here.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The camera devices of the system, as the camera backend sees them. */
public final class CameraDevices {
    public final Provider2 cameraManagerProvider;
    public final CameraThreads threads;
    public final Context context;
    public final PackageManager packageManager;
    public final CameraErrorListener errorListener;
    /** Gives the SetupHolder (device-setup implementations), made on first use. */
    public final Provider2 deviceSetupProvider;
    public final ExecutorHolder executors;
    public final TaskJob job;

    /**
     * No argument is checked here; a null is stored as given and only fails when some reader uses
     * that field.
     */
    public CameraDevices(Provider2 cameraManagerProvider, CameraThreads threads, Context context, PackageManager packageManager,
            CameraErrorListener errorListener, Provider2 deviceSetupProvider, ExecutorHolder executors, TaskJob job) {
        this.cameraManagerProvider = cameraManagerProvider;
        this.threads = threads;
        this.context = context;
        this.packageManager = packageManager;
        this.errorListener = errorListener;
        this.deviceSetupProvider = deviceSetupProvider;
        this.executors = executors;
        this.job = job;
    }
}
