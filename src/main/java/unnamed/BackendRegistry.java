package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The camera backends of the camera component by id (BackendId to CameraBackendWrapper), with
 * the id of the one used when none is asked for.
 */
public final class BackendRegistry {
    public final String defaultBackendId;
    public final Map backends;
    public final Context context;
    public final CameraThreads threads;
    public final ResourceRegistry resources;

    public BackendRegistry(String defaultBackendId, Map backends, Context context, CameraThreads threads, ResourceRegistry resources) {
        this.defaultBackendId = defaultBackendId;
        this.backends = backends;
        this.context = context;
        this.threads = threads;
        this.resources = resources;
    }
}
