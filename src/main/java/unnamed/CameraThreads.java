package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ContextScope;

/**
 * The threads of the camera component: an IO pool for blocking work, a background pool, the
 * camera pool (with its dispatcher, {@link #dispatcher}), the scopes its coroutines run in, and
 * the camera2 handler and executor, made on first use.
 */
public final class CameraThreads {
    /** Scope of the camera coroutines: on the camera dispatcher, child of the component's job. */
    public final ContextScope scope;
    /** Scope for dispatching callbacks, child of the component's job. */
    public final ContextScope dispatchScope;
    public final ScheduledExecutorService ioExecutor;
    public final CoroutineDispatcher ioDispatcher;
    public final ScheduledExecutorService backgroundExecutor;
    public final CoroutineDispatcher backgroundDispatcher;
    public final ScheduledExecutorService cameraExecutor;
    /** The camera pool's dispatcher, for light work that must not block. */
    public final CoroutineDispatcher dispatcher;
    private final ExecutorTracker camera2Handler;
    private final ThreadConfigCallback camera2Executor;

    public CameraThreads(ContextScope scope, ContextScope dispatchScope, ScheduledExecutorService ioExecutor,
            CoroutineDispatcher ioDispatcher, ScheduledExecutorService backgroundExecutor, CoroutineDispatcher backgroundDispatcher,
            ScheduledExecutorService cameraExecutor, CoroutineDispatcher cameraDispatcher, ExecutorTracker camera2Handler,
            ThreadConfigCallback camera2Executor) {
        this.scope = scope;
        this.dispatchScope = dispatchScope;
        this.ioExecutor = ioExecutor;
        this.ioDispatcher = ioDispatcher;
        this.backgroundExecutor = backgroundExecutor;
        this.backgroundDispatcher = backgroundDispatcher;
        this.cameraExecutor = cameraExecutor;
        this.dispatcher = cameraDispatcher;
        this.camera2Handler = camera2Handler;
        this.camera2Executor = camera2Executor;
    }

    /** The Handler camera2 callbacks arrive on. */
    public Handler camera2Handler() {
        return camera2Handler.invoke();
    }

    /** The Executor camera2 calls are made on. */
    public Executor camera2Executor() {
        return camera2Executor.invoke();
    }
}
