/*
 * Keeps a map of restriction modes and reports one of them. The constructor builds a coroutine
 * scope on the camera dispatcher as a child of job and registers a cleanup task for this
 * controller with the registry. currentRestriction looks for mode 3, then 1, then 0, and returns
 * the first it finds, or null when none is present.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRestrictionController {
    public final CrossfadeScope scope;
    public final CompatWrapper gate;
    public final Object lock;
    public final LinkedHashMap restrictions;
    public final CopyOnWriteArrayList listeners;

    public AudioRestrictionController(CameraThreads threads, ResourceRegistry registry, TaskJob job) {
        // Each getClass call makes a null argument fail with NullPointerException at once.
        threads.getClass();
        registry.getClass();
        job.getClass();
        this.scope = UtilHelpers.createScope(CoroutineCtxs.combine(new ChildJob(job), CoroutineCtxs.combine(threads.dispatcher, new CoroutineLabel("CXCP-AudioRestrictionControllerImpl"))));
        this.gate = new CompatWrapper(25);
        this.lock = new Object();
        this.restrictions = new LinkedHashMap();
        this.listeners = new CopyOnWriteArrayList();
        registry.register(ResourceType.SCOPE, new CleanupTask(this, 5));
    }

    public final RestrictionMode currentRestriction() {
        LinkedHashMap linkedHashMap = this.restrictions;
        // containsValue depends on RestrictionMode equality, since a fresh instance is compared
        // each time; a map holding modes 1 and 0 yields mode 1.
        if (linkedHashMap.containsValue(new RestrictionMode(3))) {
            return new RestrictionMode(3);
        }
        synchronized (this.lock) {
        }
        if (linkedHashMap.containsValue(new RestrictionMode(1))) {
            return new RestrictionMode(1);
        }
        synchronized (this.lock) {
        }
        if (linkedHashMap.containsValue(new RestrictionMode(0))) {
            return new RestrictionMode(0);
        }
        synchronized (this.lock) {
        }
        return null;
    }
}
