package unnamed;

/** The request for the app backup file to restore (settings, wallets and labels). */
public final class StateImportRequest extends ImportDescriptor {
    public static final StateImportRequest INSTANCE = new StateImportRequest();

    private StateImportRequest() {
        super(BackupAction.SETTINGS_BACKUP_IMPORT, BackupOption.INSTANCE, CollectionUtils.listOf("*/*"));
    }

    @Override
    public String toString() {
        return "StateImportRequest";
    }
}
