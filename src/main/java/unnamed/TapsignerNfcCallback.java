/*
 * Handles a tag reported by the NFC adapter, either reading a Coinkite card's status or building a
 * cosigner from it with the entered PIN, then hands the outcome to the UI thread. Results are
 * posted through runOnUiThread as NfcResultRunnable or TapsignerSetupTask objects that carry the
 * success, error and done callbacks along with the shared card, xpub and PIN state holders. The
 * shared busy flag makes overlapping taps return at once rather than queue, and it is reset after
 * each handled tag, whether it succeeded or failed.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TapsignerNfcCallback implements NfcAdapter.ReaderCallback {
    public final Activity activity;
    public final int cosignerIndex;
    public final CosignerRole role;
    public final boolean verifyMode;
    public final MutableState2 pinHolder;
    public final AtomicBoolean busy;
    public final AnswerMap onSuccess;
    public final AnswerMap onError;
    public final Activity uiActivity;
    public final NfcAdapter nfcAdapter;
    public final AnswerMap onDone;
    public final MutableState2 cardState;
    public final MutableState2 xpubState;
    public final SignerVaultViewModel wallet;

    public TapsignerNfcCallback(Activity activity, int cosignerIndex, CosignerRole role, boolean verifyMode,
                                MutableState2 pinHolder, AtomicBoolean busy, AnswerMap onSuccess, AnswerMap onError,
                                Activity uiActivity, NfcAdapter nfcAdapter, AnswerMap onDone, MutableState2 cardState,
                                MutableState2 xpubState, SignerVaultViewModel wallet) {
        this.activity = activity;
        this.cosignerIndex = cosignerIndex;
        this.role = role;
        this.verifyMode = verifyMode;
        this.pinHolder = pinHolder;
        this.busy = busy;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.uiActivity = uiActivity;
        this.nfcAdapter = nfcAdapter;
        this.onDone = onDone;
        this.cardState = cardState;
        this.xpubState = xpubState;
        this.wallet = wallet;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        Activity $activity = this.activity;
        int $cosignerIndex = this.cosignerIndex;
        CosignerRole $role = this.role;
        boolean $verifyMode = this.verifyMode;
        AnswerMap $onSuccess = this.onSuccess;
        AnswerMap $onError = this.onError;
        Activity $uiActivity = this.uiActivity;
        NfcAdapter $nfcAdapter = this.nfcAdapter;
        AnswerMap $onDone = this.onDone;
        MutableState2 $cardState$delegate = this.cardState;
        MutableState2 $xpubState$delegate = this.xpubState;
        SignerVaultViewModel $wallet = this.wallet;
        MutableState2 $pinHolder$delegate = this.pinHolder;
        // The PIN is read before the busy check and may be null here; it is rejected only for the
        // setup roles below.
        char[] pin = (char[]) $pinHolder$delegate.getValue();

        // Ignore tags while a previous one is still being processed
        if (!busy.compareAndSet(false, true)) {
            return;
        }
        Throwable error = null;
        try {
            // Ordinal 0 only reads the card status; ordinals 1 and 2 build a cosigner and need the
            // PIN.
            switch ($role.ordinal()) {
                case 0:
                    CoinkiteTapCardStatus tapcard = CardReader.readStatus(tag);
                    // A card not in TAPSIGNER mode becomes an exception, so it goes through the
                    // error path below instead of reaching onSuccess.
                    if (!tapcard.isTapsigner) {
                        throw new IllegalStateException("Coinkite NFC card is not reporting TAPSIGNER mode");
                    }
                    $activity.runOnUiThread(new NfcResultRunnable($onSuccess, $cosignerIndex, tapcard, $onError,
                            $uiActivity, $nfcAdapter, $onDone, $cardState$delegate, $xpubState$delegate,
                            $pinHolder$delegate, 0));
                    break;
                case 1:
                case 2:
                    if (pin == null) {
                        throw new IllegalStateException("Enter the TAPSIGNER PIN before importing this cosigner");
                    }
                    // Both boolean flags are true only for SETUP_BIP48 and false for the other
                    // setup role.
                    CosignerSetup setup = SetupUtils.buildCosigner(tag, pin, $verifyMode, $role == CosignerRole.SETUP_BIP48, $role == CosignerRole.SETUP_BIP48);
                    $activity.runOnUiThread(new TapsignerSetupTask($wallet, $cosignerIndex, setup, $onSuccess,
                            $role, $onError, $uiActivity, $nfcAdapter, $onDone, $cardState$delegate,
                            $xpubState$delegate, $pinHolder$delegate));
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } catch (Throwable th) {
            error = th;
        }
        try {
            if (error != null) {
                // Reuses the runnable type from the status case with onError and onSuccess swapped
                // and the throwable in place of the card status; its trailing argument is 1 here
                // versus 0 there.
                $activity.runOnUiThread(new NfcResultRunnable($onError, $cosignerIndex, error, $onSuccess,
                        $uiActivity, $nfcAdapter, $onDone, $cardState$delegate, $xpubState$delegate,
                        $pinHolder$delegate, 1));
            }
        } finally {
            // In finally so busy is reset even if posting fails; it clears once work is posted,
            // not when the UI task has run.
            busy.set(false);
        }
    }
}
