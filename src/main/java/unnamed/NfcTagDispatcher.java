/*
 * Turns a tag-discovery callback into a call to TapsignerHelpers.runNfcAction. The constructor
 * captures two activities, a context, an NfcAdapter, a reader flag, an AtomicBoolean and a set of
 * MutableState2 holders. onTagDiscovered hands them all on, together with the discovered Tag.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcTagDispatcher implements LifecycleController {

    public final Activity activity;
    public final MutableState2 enabledState;
    public final AtomicBoolean inProgress;
    public final Context context;
    public final MutableState2 statusMessage;
    public final MutableState2 pinEntry;
    public final MutableState2 pinConfirm;
    public final Activity mainActivity;
    public final NfcAdapter nfcAdapter;
    public final boolean readerEnabled;

    public final MutableState2 pinState;
    public final MutableState2 cardStatus;
    public final MutableState2 verifyState;
    public final MutableState2 backupState;
    public final MutableState2 infoState;
    public final MutableState2 errorState;

    /**
     * Only stores references; the state holders and the AtomicBoolean are the same objects the
     * creator keeps, so nothing is copied here.
     */
    public NfcTagDispatcher(Activity activity, MutableState2 enabledState, AtomicBoolean inProgress, Context context, MutableState2 statusMessage, MutableState2 pinEntry, MutableState2 pinConfirm, Activity mainActivity, NfcAdapter nfcAdapter, boolean readerEnabled, MutableState2 pinState, MutableState2 cardStatus, MutableState2 verifyState, MutableState2 backupState, MutableState2 infoState, MutableState2 errorState) {
        this.activity = activity;
        this.enabledState = enabledState;
        this.inProgress = inProgress;
        this.context = context;
        this.statusMessage = statusMessage;
        this.pinEntry = pinEntry;
        this.pinConfirm = pinConfirm;
        this.mainActivity = mainActivity;
        this.nfcAdapter = nfcAdapter;
        this.readerEnabled = readerEnabled;
        this.pinState = pinState;
        this.cardStatus = cardStatus;
        this.verifyState = verifyState;
        this.backupState = backupState;
        this.infoState = infoState;
        this.errorState = errorState;
    }

    @Override
    public final Object onTagDiscovered(Object tag, Continuation continuation) {
        // The value is cast to Boolean and unboxed, so the holder must contain a non-null Boolean;
        // the action runs only while it holds false.
        if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
            // Arguments are positional and must match runNfcAction's parameter order; the tag
            // arrives as Object and is cast to Tag, and the last two arguments are null.
            TapsignerHelpers.runNfcAction(this.inProgress, this.context, this.statusMessage,
                    this.pinEntry, this.pinConfirm, this.mainActivity, this.nfcAdapter,
                    this.readerEnabled, this.enabledState,
                    this.pinState, this.cardStatus, this.verifyState,
                    this.backupState, this.infoState, this.errorState,
                    (Tag) tag, this.activity, null, null);
        }
        // Never suspends: the continuation goes unused, and Unit is returned whether or not the
        // action ran.
        return Unit.INSTANCE;
    }
}
