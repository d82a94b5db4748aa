/*
 * Runs tasks in one of two ways, chosen by kind. Kind 0 casts target to a Choreographer and runs
 * the runnable from a frame callback. Any other kind passes a TaskRunnable to the executor inside
 * an ExecutorHolder. A target of the wrong type throws ClassCastException.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;
    public final Object target;

    public DispatchExecutor(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Choreographer choreographer = (Choreographer) this.target;
                RunnableFrameCallback frameCallback = new RunnableFrameCallback(runnable);
                choreographer.postFrameCallback(frameCallback);
                break;
            default:
                ExecutorHolder executorHolder = (ExecutorHolder) this.target;
                executorHolder.executor.execute(new TaskRunnable(4, executorHolder, runnable));
                break;
        }
    }
}
