package unnamed;

/**
 * The app backup (settings, wallets and labels), as the target of its file requests: the settings
 * screen, where a picked file returns.
 */
public final class BackupOption extends ComposeUiSupport implements BackupTarget {
    public static final BackupOption INSTANCE = new BackupOption();

    private BackupOption() {
    }

    @Override
    public String toRoute() {
        return "settings";
    }

    @Override
    public String toString() {
        return "SettingsBackup";
    }
}
