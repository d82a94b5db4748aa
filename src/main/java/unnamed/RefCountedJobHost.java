package unnamed;

import kotlinx.coroutines.Job;

/**
 * Counts the active holders of what it hosts: a holder's ConditionHandler (kind 1) takes one off
 * when it releases, and the release that leaves none launches the host's job in its scope unless
 * the host is closed. The count, the closed flag and the job change under lock.
 */
public final class RefCountedJobHost {
    public final Object lock = new Object();
    /** The CoroutineScope the job is launched in. */
    public final Object scope;
    public int activeCount;
    public boolean closed;
    public Job job;

    public RefCountedJobHost(Object scope) {
        this.scope = scope;
    }
}
