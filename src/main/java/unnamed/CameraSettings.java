package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The camera component's settings: the executor the camera pipe serialises its work on. */
public final class CameraSettings {
    /** The executor camera work runs on: a pool of daemon threads named CXCP-Camera-N. */
    public final Executor a;

    public CameraSettings() {
        AtomicInteger count = new AtomicInteger();
        this.a = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "CXCP-Camera-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }
}
