/*
 * Holds a running flag, a lock and an empty task list. The constructor null-checks the executor
 * through getClass and keeps neither argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor2 {
    public boolean running;
    public final Object lock = new Object();
    public final ArrayList tasks = new ArrayList();

    public SerialExecutor2(Executor executor, TaskCallback callback) {
        executor.getClass();
    }
}
