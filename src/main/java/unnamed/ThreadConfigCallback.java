package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Gives the Executor that camera2 calls are made on: one "CXCP-Camera2-E" thread, made on first
 * use and shut down when the component's threads are released.
 */
public final class ThreadConfigCallback implements Function0<Executor> {
    public final int kind;
    public final ThreadConfig threadConfig;
    public final ResourceRegistry registry;
    private ExecutorService executor;

    public ThreadConfigCallback(int kind, ThreadConfig threadConfig, ResourceRegistry registry) {
        this.kind = kind;
        this.threadConfig = threadConfig;
        this.registry = registry;
    }

    /** The camera2 executor, the same one on every call. */
    @Override
    public synchronized Executor invoke() {
        if (executor == null) {
            ExecutorService service = Executors.newSingleThreadExecutor(
                    new PriorityThreadFactory(-3, ThreadPools.withPrefix(ThreadPools.defaultThreadFactory, "CXCP-Camera2-E")));
            registry.register(ResourceType.THREAD, service::shutdown);
            executor = service;
        }
        return executor;
    }
}
