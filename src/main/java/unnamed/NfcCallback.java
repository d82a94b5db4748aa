package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * How a signer slot is filled from outside, for the slot whose index it is handed, which it keeps
 * in slotState (the results of the launchers go to that slot): made with the launchers first (the
 * first constructor) it opens the QR scanner (signerLauncher); made with signerLauncher first it
 * opens the file picker (importLauncher).
 */
public final class NfcCallback implements ActionFunction2 {
    public final int variant;
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final PermissionRequester importLauncher;
    public final SignerVaultViewModel viewModel;
    public final PermissionRequester exportLauncher;
    public final PermissionRequester signerLauncher;
    public final MutableState2 slotState;
    public final MutableState2 scanState;
    public final MutableState2 pasteState;
    public final AtomicBoolean nfcReading;

    public NfcCallback(Activity activity, NfcAdapter nfcAdapter, PermissionRequester importLauncher, SignerVaultViewModel viewModel,
            PermissionRequester exportLauncher, PermissionRequester signerLauncher, MutableState2 slotState, MutableState2 scanState,
            MutableState2 pasteState, AtomicBoolean nfcReading) {
        this(0, activity, nfcAdapter, importLauncher, viewModel, exportLauncher, signerLauncher, slotState, scanState, pasteState, nfcReading);
    }

    public NfcCallback(PermissionRequester signerLauncher, Activity activity, NfcAdapter nfcAdapter, PermissionRequester importLauncher,
            SignerVaultViewModel viewModel, PermissionRequester exportLauncher, MutableState2 slotState, MutableState2 scanState,
            MutableState2 pasteState, AtomicBoolean nfcReading) {
        this(1, activity, nfcAdapter, importLauncher, viewModel, exportLauncher, signerLauncher, slotState, scanState, pasteState, nfcReading);
    }

    private NfcCallback(int variant, Activity activity, NfcAdapter nfcAdapter, PermissionRequester importLauncher, SignerVaultViewModel viewModel,
            PermissionRequester exportLauncher, PermissionRequester signerLauncher, MutableState2 slotState, MutableState2 scanState,
            MutableState2 pasteState, AtomicBoolean nfcReading) {
        this.variant = variant;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.importLauncher = importLauncher;
        this.viewModel = viewModel;
        this.exportLauncher = exportLauncher;
        this.signerLauncher = signerLauncher;
        this.slotState = slotState;
        this.scanState = scanState;
        this.pasteState = pasteState;
        this.nfcReading = nfcReading;
    }

    @Override
    public Object invoke(Object index) {
        slotState.setValue(index);
        if (variant == 0) {
            signerLauncher.launch(WalletScreenHandler.scanOptions("Scan the cosigner's xpub QR code"));
        } else {
            importLauncher.launch(new String[] {"*/*"});
        }
        return Unit.INSTANCE;
    }
}
