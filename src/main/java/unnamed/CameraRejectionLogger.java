/*
 * Handles tasks that a thread pool refuses to run by writing one warning under the CameraExecutor
 * tag; the refused task is not run, retried or rethrown.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectionLogger implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        AppLogger.warn("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
