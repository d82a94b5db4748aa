package unnamed;

import kotlinx.coroutines.JobImpl;

/**
 * A job that is a child of a TaskJob: cancelled when the parent completes, so a scope built on it
 * ends with the parent. Usable as a coroutine context element (a kotlinx Job).
 */
public final class ChildJob extends JobImpl {
    public final TaskJob parent;

    public ChildJob(TaskJob parent) {
        super(null);
        this.parent = parent;
        parent.invokeOnCompletion(cause -> {
            cancel((java.util.concurrent.CancellationException) null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
