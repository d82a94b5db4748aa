package unnamed;

import java.util.Objects;

/**
 * State of the encrypted backup screen: the passphrase and its confirmation as typed, a status
 * message, whether a backup or restore is running, the last error, whether the last one
 * succeeded, the files chosen for export and import, and the backup file's name.
 */
public final class BackupUiState {
    public final String passphrase;
    public final String confirmPassphrase;
    public final String message;
    public final boolean isProcessing;
    public final String error;
    public final boolean isSuccess;
    public final Object exportUri;
    public final Object importUri;
    public final String fileName;

    public BackupUiState(String passphrase, String confirmPassphrase, String message, boolean isProcessing, String error,
            boolean isSuccess, Object exportUri, Object importUri, String fileName) {
        this.passphrase = passphrase;
        this.confirmPassphrase = confirmPassphrase;
        this.message = message;
        this.isProcessing = isProcessing;
        this.error = error;
        this.isSuccess = isSuccess;
        this.exportUri = exportUri;
        this.importUri = importUri;
        this.fileName = fileName;
    }

    /** The state of a fresh screen: empty passphrases, nothing running, nothing chosen. */
    public BackupUiState() {
        this("", "", null, false, null, false, null, null, null);
    }

    /** Copies state; bit i of mask set keeps field i (declaration order), clear takes the argument. */
    public static BackupUiState copy(BackupUiState state, String passphrase, String confirmPassphrase, String message,
            boolean isProcessing, String error, boolean isSuccess, Object exportUri, Object importUri, String fileName,
            int mask) {
        return new BackupUiState(
                (mask & 1) != 0 ? state.passphrase : passphrase,
                (mask & 2) != 0 ? state.confirmPassphrase : confirmPassphrase,
                (mask & 4) != 0 ? state.message : message,
                (mask & 8) != 0 ? state.isProcessing : isProcessing,
                (mask & 16) != 0 ? state.error : error,
                (mask & 32) != 0 ? state.isSuccess : isSuccess,
                (mask & 64) != 0 ? state.exportUri : exportUri,
                (mask & 128) != 0 ? state.importUri : importUri,
                (mask & 256) != 0 ? state.fileName : fileName);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BackupUiState)) {
            return false;
        }
        BackupUiState o = (BackupUiState) other;
        return isProcessing == o.isProcessing && isSuccess == o.isSuccess && Objects.equals(passphrase, o.passphrase)
                && Objects.equals(confirmPassphrase, o.confirmPassphrase) && Objects.equals(message, o.message)
                && Objects.equals(error, o.error) && Objects.equals(exportUri, o.exportUri)
                && Objects.equals(importUri, o.importUri) && Objects.equals(fileName, o.fileName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(passphrase, confirmPassphrase, message, isProcessing, error, isSuccess, exportUri, importUri,
                fileName);
    }
}
