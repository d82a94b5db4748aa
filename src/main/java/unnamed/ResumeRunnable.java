package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Resumers told apart by kind. Kind 10 resumes a delayed continuation (second) with Unit on the
 * dispatcher (first) whose executor ran it, without dispatching it again.
 */
public final class ResumeRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResumeRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((CancellableCoroutine) second).resumeUndispatched((CoroutineDispatcher) first, kotlin.Unit.INSTANCE);
    }
}
