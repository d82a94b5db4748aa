package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

/** Kind 0: opens the QR scanner again for the signer slot that slotState holds (when it holds one). */
public final class NfcAction implements Action {
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final PermissionRequester signerLauncher;
    public final MutableState2 slotState;
    public final MutableState2 scanState;
    public final MutableState2 pasteState;
    public final int kind;

    public NfcAction(Activity activity, NfcAdapter nfcAdapter, PermissionRequester signerLauncher, MutableState2 slotState,
            MutableState2 scanState, MutableState2 pasteState, int kind) {
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.signerLauncher = signerLauncher;
        this.slotState = slotState;
        this.scanState = scanState;
        this.pasteState = pasteState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (slotState.getValue() != null) {
            signerLauncher.launch(WalletScreenHandler.scanOptions("Scan the cosigner's xpub QR code"));
        }
        return Unit.INSTANCE;
    }
}
