package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

/**
 * Gives the Handler that camera2 callbacks are delivered on: made on first use from a
 * "CXCP-Camera2-H" HandlerThread, which quits when the component's threads are released.
 */
public final class ExecutorTracker implements Function0<Handler> {
    public final ThreadConfig threadConfig;
    public final ResourceRegistry registry;
    private Handler handler;

    public ExecutorTracker(ThreadConfig threadConfig, ResourceRegistry registry) {
        this.threadConfig = threadConfig;
        this.registry = registry;
    }

    /** The camera2 handler, the same one on every call. */
    @Override
    public synchronized Handler invoke() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("CXCP-Camera2-H");
            thread.start();
            registry.register(ResourceType.THREAD, thread::quitSafely);
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
