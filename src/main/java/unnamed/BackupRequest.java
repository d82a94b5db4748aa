package unnamed;

/** The recovery backup, as the target of a recovery import file request. */
public final class BackupRequest implements BackupTarget {
    public static final BackupRequest INSTANCE = new BackupRequest();

    private BackupRequest() {
    }

    @Override
    public String toString() {
        return "RecoveryBackup";
    }
}
