package unnamed;

import android.util.Log;

/**
 * Small actions chosen by index. 8: the default report of an executor that has not terminated
 * within its shutdown deadline (a warning in the log; the wait goes on).
 */
public final class SwitchAction implements Action {
    public final int index;

    public SwitchAction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 8:
                Log.w("ExecutorShutdown", "Executor did not terminate within 5000 ms; still waiting");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SwitchAction: no action " + index);
        }
    }
}
