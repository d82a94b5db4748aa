/*
 * Action that ends the current NFC session and starts saving a backup file. It clears the loading
 * flag, resets the card-related states through AppLogger.resetNfcSession, and builds a file name
 * from the backup name and today's date. It then submits a SaveRequest to the repository. If the
 * repository refuses the request, an error message is shown.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.time.LocalDate;

public final class TapsignerBackupAction implements Action {
    public final BackupRepository fileWriter;
    /**
     * Passed on unchanged in the SaveRequest.
     */
    public final boolean encrypted;
    public final MutableState2 isLoading;
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final MutableState2 cardState;
    public final MutableState2 statusState;
    public final MutableState2 pinState;
    public final MutableState2 messageState;
    public final MutableState2 uidState;
    public final MutableState2 progressState;
    public final MutableState2 fileNameState;
    public final MutableState2 backupName;
    /**
     * Set only when the repository refuses the request; a successful submit leaves any earlier
     * error in place.
     */
    public final MutableState2 errorState;

    public TapsignerBackupAction(MutableState2 loadingState,
            MutableState2 cardStateHolder, MutableState2 statusState,
            MutableState2 pinState, MutableState2 messageState,
            MutableState2 uidHolder, MutableState2 progressState,
            MutableState2 fileNameState, MutableState2 exportName,
            MutableState2 errorState, BackupRepository backupRepository,
            Activity activity, NfcAdapter nfcAdapter, boolean encrypted) {
        this.fileWriter = backupRepository;
        this.encrypted = encrypted;
        this.isLoading = loadingState;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.cardState = cardStateHolder;
        this.statusState = statusState;
        this.pinState = pinState;
        this.messageState = messageState;
        this.uidState = uidHolder;
        this.progressState = progressState;
        this.fileNameState = fileNameState;
        this.backupName = exportName;
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        isLoading.setValue(Boolean.FALSE);
        AppLogger.resetNfcSession(activity, nfcAdapter,
            cardState, statusState, pinState, messageState,
            uidState, progressState, fileNameState, true
        );
        // Throws ClassCastException if the holder contains something other than a String.
        String exportName = (String)backupName.getValue();
        // A null or blank name becomes "card". For example, "vault" gives
        // "tapsigner-backup-vault-" followed by the date in ISO year-month-day form and ".aes".
        // The date comes from LocalDate.now() in the system default time zone.
        String fileName = ("tapsigner-backup-" +
                (exportName == null
                        ? "card" : !StringUtils.isBlank(exportName)
                ? exportName : "card") +
                "-" +
                LocalDate.now() +
                ".aes");
        boolean encrypted = this.encrypted;
        // A false result from submit means the repository refused the request, so nothing is
        // saved.
        if (!fileWriter.submit(new SaveRequest(fileName, encrypted))) {
            errorState.setValue("Finish the current file selection first");
        }
        return Unit.INSTANCE;
    }
}
