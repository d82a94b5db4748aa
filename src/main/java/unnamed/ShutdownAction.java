package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;

/** Shuts down the camera component's thread pools when the component is released. */
public final class ShutdownAction implements AutoCloseable {
    public final List<? extends ExecutorService> services;
    public final int kind;

    public ShutdownAction(List<? extends ExecutorService> services, int kind) {
        this.services = services;
        this.kind = kind;
    }

    /** Every pool stops taking tasks; queued ones still run. */
    @Override
    public void close() {
        for (ExecutorService service : services) {
            service.shutdown();
        }
    }
}
