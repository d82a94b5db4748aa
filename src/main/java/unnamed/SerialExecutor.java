/*
 * Executor that queues tasks and hands one shared runner to a delegate executor. execute queues
 * the task under the tasks lock. Unless the state is 3 or 4, it wraps the task, sets state 2 and
 * submits the runner. If the delegate throws, the wrapped task is taken back out of the queue, and
 * afterwards sequence decides whether state moves from 2 to 3.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks = new ArrayDeque<>();
    public int state = 1;
    public long sequence = 0;
    public final TaskRunnable runner = new TaskRunnable(this, 12);

    public SerialExecutor(Executor delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();

        long startSequence;
        TaskRunnable wrapped;

        synchronized (tasks) {
            int i = state;

            // In states 3 and 4 the task is queued as it is and the runner is not submitted again.
            if (i == 4 || i == 3) {
                tasks.add(runnable);
                return;
            }
            startSequence = sequence;

            wrapped = new TaskRunnable(runnable, 11);
            tasks.add(wrapped);
            state = 2;
        }

        try {
            delegate.execute(runner);
        } catch (RuntimeException | Error e) {
            synchronized (tasks) {
                int i = state;
                boolean taskRemoved = false;

                // The wrapped task is removed only while state is still 1 or 2. A
                // RejectedExecutionException is swallowed only when nothing was removed; every
                // other failure is rethrown.
                if ((i == 1 || i == 2) && tasks.removeLastOccurrence(wrapped)) {
                    taskRemoved = true;
                }

                if (!(e instanceof RejectedExecutionException) || taskRemoved) {
                    throw e;
                }
                return;
            }
        }

        // This first read of state is outside the lock, and the locked check against startSequence
        // makes the actual decision.
        if (state == 2) {
            synchronized (tasks) {
                if (sequence == startSequence && state == 2) {
                    state = 3;
                }
            }
        }
    }
}
