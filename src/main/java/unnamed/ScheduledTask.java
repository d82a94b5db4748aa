package unnamed;

import java.util.concurrent.Future;

/** The handle of a block scheduled on an executor: disposing it cancels the block's future. */
public final class ScheduledTask implements DelayHandle {
    public final Future future;

    public ScheduledTask(Future future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }
}
