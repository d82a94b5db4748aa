package unnamed;

/**
 * The request for where to save a TAPSIGNER's backup (fileName, a .aes file): the picker creates
 * the document, which the card's encrypted backup is written to after the next tap.
 */
public final class SaveRequest extends StateExportRequest {
    /** The card encrypts the backup itself (with the key printed on it). */
    public final boolean encrypted;

    public SaveRequest(String fileName, boolean encrypted) {
        super(fileName, BackupAction.TAPSIGNER_BACKUP_EXPORT, "application/octet-stream");
        this.encrypted = encrypted;
    }
}
