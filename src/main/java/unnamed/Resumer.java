package unnamed;

/** Hands a completed job's outcome (its value, or a Failure) on to whoever waits for it. */
public interface Resumer {
    void resume(BackupJob job, Object outcome);
}
