package unnamed;

/** The app's shared executors. */
public final class ArchExecutors {
    /** Disk and database work. */
    public static final ArchIoExecutor IO = new ArchIoExecutor();

    private ArchExecutors() {
    }
}
