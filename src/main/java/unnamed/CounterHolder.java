package unnamed;

/** Work that holds one use of a counter; finishing it runs its completion once. */
public final class CounterHolder {
    private final Action onFinish;
    private boolean finished;

    public CounterHolder(Action onFinish) {
        this.onFinish = onFinish;
    }

    /** Finishes the work: the completion runs on the first call only. */
    public void finish() {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        if (onFinish != null) {
            onFinish.invoke();
        }
    }

    public synchronized boolean isFinished() {
        return finished;
    }
}
