package unnamed;

/** How the camera component sizes its thread pools. */
public final class ThreadConfig {
    /** Number of threads of the camera pool ("CXCP-" threads). */
    public final int defaultThreadCount;

    public ThreadConfig(int defaultThreadCount) {
        if (defaultThreadCount < 1) {
            throw new IllegalArgumentException("defaultThreadCount must be at least 1: " + defaultThreadCount);
        }
        this.defaultThreadCount = defaultThreadCount;
    }
}
