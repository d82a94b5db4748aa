package unnamed;

/** The request for a recovery backup file to import (the recovery import's file). */
public final class FileImportRequest extends ImportDescriptor {
    public static final FileImportRequest INSTANCE = new FileImportRequest();

    private FileImportRequest() {
        super(BackupAction.RECOVERY_BACKUP_IMPORT, BackupRequest.INSTANCE, CollectionUtils.listOf("*/*"));
    }

    @Override
    public String toString() {
        return "FileImportRequest";
    }
}
