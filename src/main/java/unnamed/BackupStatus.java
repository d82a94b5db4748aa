package unnamed;

/** How the last encrypted TAPSIGNER backup went: saved or not, and what to tell the user. */
public final class BackupStatus {
    public final boolean success;
    public final String message;

    public BackupStatus(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
