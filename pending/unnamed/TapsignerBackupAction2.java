/*
 * Implements one Action whose behaviour depends on which constructor built it, and invoke()
 * switches on the resulting state. In mode 0 it builds a SweepSignAction from the shared state
 * holders, then runs it at once, sends it through a biometric prompt, or shows a setup message,
 * depending on the requireAuth setting and on device support. In mode 1 it clears the busy flag,
 * stops the NFC reader, builds a dated backup file name from the card label and asks the
 * repository to start a save. Several fields hold different types per mode, so each cast in
 * invoke() relies on the matching constructor having run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;

import java.time.LocalDate;
import java.util.Locale;

public final class TapsignerBackupAction2 implements Action {
    /**
     * Holds a Context in mode 0 and the document type string passed to DocumentRequest in mode 1.
     */
    public final Object context;
    // Selects what invoke() does: 0 authenticates and signs a sweep, 1 starts a backup file save.
    public final int state;
    /**
     * Passed to the sign action in mode 0; set to false in mode 1 before the NFC reader is
     * stopped.
     */
    public final ValueHolder busyFlag;
    public final ValueHolder fileNameState;
    public final boolean enabled;
    public final ValueHolder ownerState;
    /**
     * Holds a MessageSink in mode 0 and the Activity needed to stop the NFC reader in mode 1.
     */
    public final Object callback;
    public final ValueHolder messageState;
    /**
     * Holds a SweepSession in mode 0 and an NfcAdapter in mode 1.
     */
    public final Object sessionHelper;
    public final ValueHolder authState;
    public final ValueHolder sweepState;
    public final ValueHolder cardState;
    /**
     * Holds a BiometricHost in mode 0, which may be null, and a BackupRepository in mode 1.
     */
    public final Object dialogHost;
    public final ValueHolder nfcState;

    /**
     * Builds mode 0; with a null biometricHost and authentication required, invoke() can only show
     * the setup message.
     */
    public TapsignerBackupAction2(BiometricHost biometricHost, Context context, MessageSink messageSink, boolean enabled, ValueHolder busyFlag, SweepSession sweepSession, ValueHolder fileNameState, ValueHolder authState, ValueHolder sweepState, ValueHolder cardState, ValueHolder nfcState, ValueHolder ownerState, ValueHolder messageState) {
        this.state = 0;
        this.dialogHost = biometricHost;
        this.context = context;
        this.callback = messageSink;
        this.enabled = enabled;
        this.busyFlag = busyFlag;
        this.sessionHelper = sweepSession;
        this.fileNameState = fileNameState;
        this.authState = authState;
        this.sweepState = sweepState;
        this.cardState = cardState;
        this.nfcState = nfcState;
        this.ownerState = ownerState;
        this.messageState = messageState;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        ValueHolder messageState = this.messageState;
        Object sessionHelper = this.sessionHelper;
        Object callback = this.callback;
        Object context = this.context;
        Object dialogHost = this.dialogHost;
        // Only the two constructors set state, to 0 or 1, so the default branch is the mode 1
        // path.
        switch (state) {
            case 0:
                BiometricHost biometricHost = (BiometricHost) dialogHost;
                MessageSink messageSink = (MessageSink) callback;
                SweepSignAction signAction = new SweepSignAction(this.enabled, messageSink, this.busyFlag, (SweepSession) sessionHelper, this.fileNameState, this.authState, this.sweepState, this.cardState, this.nfcState, this.ownerState);
                // When the UiState held in messageState does not require authentication, signing
                // runs synchronously with no prompt.
                if (!((UiState) messageState.getValue()).requireAuth) {
                    signAction.invoke();
                } else if (biometricHost != null && BiometricAuth.canAuthenticate((Context) context)) {
                    // signAction is not invoked here; it is handed to the prompt wrapped in a
                    // ProviderSwitch, together with a callback bound to the same MessageSink.
                    BiometricAuth.authenticate(biometricHost, "Authenticate sweep", "Verify your identity before signing the reviewed sweep", new ProviderSwitch(signAction, 23), new MessageSinkCallback(messageSink, 1), new IntTag(25), false);
                } else {
                    // Reached when the host is null or canAuthenticate is false; below SDK 30 the
                    // message asks only for a strong biometric, otherwise a device credential is
                    // also accepted.
                    messageSink.showMessage(Build.VERSION.SDK_INT < 30 ? "Cryptographic authentication on Android 8-10 requires an enrolled strong biometric. Enroll a strong biometric in Android settings, then retry. A Walletmark app PIN does not replace per-action Android authentication." : "Configure a strong biometric or device credential in Android settings, then retry.");
                }
                return unit;
            default:
                Boolean bool = Boolean.FALSE;
                this.busyFlag.setValue(bool);
                TapsignerHelpers.stopNfcReader((Activity) callback, (NfcAdapter) sessionHelper, this.enabled, this.fileNameState, this.authState, this.sweepState, this.cardState, this.nfcState, true);
                WalletState2 walletState2 = (WalletState2) this.ownerState.getValue();
                String label = walletState2.cardLabel;
                // Locale.US keeps lowercasing the same on every device locale; for example "Main
                // Card" becomes "main card", and spaces are kept.
                String lowerCase = label != null ? label.toLowerCase(Locale.US) : null;
                // A null, empty or whitespace-only label falls back to "card".
                if (lowerCase == null || StringUtils.isBlank(lowerCase)) {
                    lowerCase = null;
                }
                if (lowerCase == null) {
                    lowerCase = "card";
                }
                // LocalDate.toString gives ISO yyyy-MM-dd, so the result looks like
                // tapsigner-backup-card-YYYY-MM-DD.aes.
                String fileName = "tapsigner-backup-" + lowerCase + "-" + LocalDate.now() + ".aes";
                BackupRepository backupRepository = (BackupRepository) dialogHost;
                DocumentRequest request = new DocumentRequest((String) context, fileName);
                boolean started = backupRepository.startSave(request);
                // A refused save only posts the notice; the busy flag and NFC reader changes made
                // above stay in place.
                if (!started) {
                    String message = "Finish the current file selection first";
                    messageState.setValue(message);
                }
                return unit;
        }
    }

    /**
     * Builds mode 1.
     */
    public TapsignerBackupAction2(ValueHolder busyFlag, ValueHolder fileNameState, ValueHolder authState, ValueHolder sweepState, ValueHolder cardState, ValueHolder nfcState, ValueHolder ownerState, ValueHolder messageState, BackupRepository backupRepository, Activity activity, NfcAdapter nfcAdapter, String documentType, boolean enabled) {
        this.state = 1;
        this.dialogHost = backupRepository;
        this.context = documentType;
        this.busyFlag = busyFlag;
        this.callback = activity;
        this.sessionHelper = nfcAdapter;
        this.enabled = enabled;
        this.fileNameState = fileNameState;
        this.authState = authState;
        this.sweepState = sweepState;
        this.cardState = cardState;
        this.nfcState = nfcState;
        this.ownerState = ownerState;
        this.messageState = messageState;
    }
}
