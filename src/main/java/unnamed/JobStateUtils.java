package unnamed;

/** Helpers over a job's state (BackupJob.takeResult). */
public final class JobStateUtils {
    private JobStateUtils() {
    }

    /** The value a state stands for: BackupJob keeps its value unboxed, so the state itself. */
    public static Object unboxState(Object state) {
        return state;
    }
}
