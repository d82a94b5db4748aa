package unnamed;

/** Watches whether the camera may be accessed, on the camera threads, for the camera opener. */
public final class CameraAccessMonitor {
    public final CameraThreads threads;
    public final ExecutorHolder executors;
    public final TaskJob job;

    public CameraAccessMonitor(CameraThreads threads, ExecutorHolder executors, TaskJob job) {
        this.threads = threads;
        this.executors = executors;
        this.job = job;
    }
}
