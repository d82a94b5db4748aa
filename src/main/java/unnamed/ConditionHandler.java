/*
 * Wraps either a Mutex (kind 0) or a RefCountedJobHost (kind 1) with an AtomicFlag, so runIfReady
 * releases the held resource through a single winning call. checkCondition reports that flag for
 * both kinds.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionHandler {

    public final int kind;
    public final Object target;
    public final AtomicFlag condition;

    public ConditionHandler(RefCountedJobHost jobHost) {
        this.kind = 1;
        this.target = jobHost;
        this.condition = AnimationDefaults.newFlag(false);
    }

    public ConditionHandler(Mutex mutex) {
        this.kind = 0;
        mutex.getClass();
        this.target = mutex;
        this.condition = AnimationDefaults.newFlag(false);
    }

    // Releases the target only on the first successful call.
    public final boolean runIfReady() {
        int i = this.kind;

        AtomicFlag flag = this.condition;
        switch (i) {
            case 0:
                // A false trySet means the flag was already set by an earlier call, so nothing is
                // released and false is returned.
                if (!flag.trySet()) {
                    return false;
                }
                ((Mutex) this.target).unlock(null);
                return true;
            default:
                if (!flag.trySet()) {
                    return false;
                }
                RefCountedJobHost jobHost = (RefCountedJobHost) this.target;
                // Under the host's lock the count drops by one, and a SaveTask is launched in the
                // host's scope only when the count reaches zero on a host that is not closed. For
                // example, a count of 2 becomes 1 with no launch, while 1 becomes 0 and launches.
                synchronized (jobHost.lock) {
                    jobHost.activeCount = jobHost.activeCount - 1;
                    if (jobHost.activeCount == 0 && !jobHost.closed) {
                        jobHost.job = CoroutineLauncher.launch((CoroutineScope) jobHost.scope, null, null, new SaveTask(jobHost, null, 8), 3);
                    }
                }
                return true;
        }

    }

    public final boolean checkCondition() {
        int i = this.kind;

        AtomicFlag flag = this.condition;
        switch (i) {
            case 0:
                return flag.get();
            default:
                return flag.get();
        }
    }
}
