package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The jobs running for a worker pool; read and changed only while holding {@link #lock}. */
public final class WorkerRegistry {
    public final Object lock = new Object();
    /** Jobs started and not yet finished. */
    public final Set<Object> activeJobs = new LinkedHashSet<>();

    /** Records job as running. */
    public void add(Object job) {
        synchronized (lock) {
            activeJobs.add(job);
        }
    }
}
