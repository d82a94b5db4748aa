package unnamed;

/** The settings backup, as the target of a settings import or export file request. */
public final class BackupOption implements BackupTarget {
    public static final BackupOption INSTANCE = new BackupOption();

    private BackupOption() {
    }

    @Override
    public String toString() {
        return "SettingsBackup";
    }
}
