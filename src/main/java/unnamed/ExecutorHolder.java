package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The lifetime of the camera component: what its objects register (scopes, thread pools, ...) is
 * closed on {@link #shutdown}, after the component's job is cancelled: scopes first, then threads.
 */
public final class ExecutorHolder implements ResourceRegistry {
    public final TaskJob job;
    private final Map<ResourceType, List<AutoCloseable>> resources = new EnumMap<>(ResourceType.class);
    private boolean shutDown;

    public ExecutorHolder(TaskJob job) {
        this.job = job;
    }

    /**
     * The executor that runs a task at once on the thread that hands it over (CameraX's direct
     * executor): future listeners that only pass an outcome on run there.
     */
    public static Executor executor() {
        return Runnable::run;
    }

    /** Adds a resource; after shutdown it is closed at once. */
    @Override
    public void register(ResourceType type, AutoCloseable resource) {
        synchronized (resources) {
            if (!shutDown) {
                resources.computeIfAbsent(type, key -> new ArrayList<>()).add(resource);
                return;
            }
        }
        closeQuietly(resource);
    }

    /** Cancels the job and closes every registered resource, each kind in registration order. */
    public void shutdown() {
        List<AutoCloseable> toClose = new ArrayList<>();
        synchronized (resources) {
            if (shutDown) {
                return;
            }
            shutDown = true;
            for (ResourceType type : new ResourceType[]{ResourceType.SCOPE, ResourceType.DEVICE, ResourceType.SURFACE, ResourceType.THREAD}) {
                List<AutoCloseable> list = resources.remove(type);
                if (list != null) {
                    toClose.addAll(list);
                }
            }
        }
        job.cancel(null);
        for (AutoCloseable resource : toClose) {
            closeQuietly(resource);
        }
    }

    private static void closeQuietly(AutoCloseable resource) {
        try {
            resource.close();
        } catch (Exception e) {
            android.util.Log.w("CXCP", "Failed to release " + resource, e);
        }
    }
}
