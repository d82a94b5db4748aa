package unnamed;

/** Starts a camera graph's camera; callers hold {@link #lock} while they start it. */
public final class GraphController {
    public final Object lock = new Object();
    private final Runnable starter;
    private boolean started;

    /** starter opens the camera and its session; it runs on the first start only. */
    public GraphController(Runnable starter) {
        this.starter = starter;
    }

    public void start() {
        synchronized (lock) {
            if (started) {
                return;
            }
            started = true;
        }
        starter.run();
    }
}
