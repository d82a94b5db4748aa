/*
 * Zero-argument action that bundles an activity, an NFC adapter, a set of MutableState holders, an
 * AtomicBoolean and a flag, and passes all of them to TapsignerHelpers.runCardCommand when
 * invoked. The variant fixed at construction picks the command: 0 sends REFRESH_STATUS, and any
 * other value sends VERIFY_CARD. The action itself reads and writes none of the states or the busy
 * flag, so it has no state of its own beyond what it was given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcCardReaderAction implements Action {
    public final int variant;
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final MutableState readerState;
    public final MutableState progressState;
    public final MutableState statusState;
    public final MutableState errorState;
    public final MutableState resultState;
    public final AtomicBoolean busy;
    public final Context context;
    public final MutableState cardState;
    public final MutableState sessionState;
    public final boolean enabled;
    public final MutableState pinState;
    public final MutableState dialogState;
    public final MutableState pendingState;

    /**
     * The last argument i becomes variant, and each state is stored in the field matching its
     * position in the argument list. All fields are final, so one instance always issues the same
     * command with the same holders.
     */
    public NfcCardReaderAction(Activity activity, NfcAdapter nfcAdapter, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, AtomicBoolean atomicBoolean, Context context, MutableState mutableState6, MutableState mutableState7, boolean z, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, int i) {
        this.variant = i;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.readerState = mutableState;
        this.progressState = mutableState2;
        this.statusState = mutableState3;
        this.errorState = mutableState4;
        this.resultState = mutableState5;
        this.busy = atomicBoolean;
        this.context = context;
        this.cardState = mutableState6;
        this.sessionState = mutableState7;
        this.enabled = z;
        this.pinState = mutableState8;
        this.dialogState = mutableState9;
        this.pendingState = mutableState10;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    MutableState pendingState = this.pendingState;
                    CardCommand command = CardCommand.REFRESH_STATUS;
                    TapsignerHelpers.runCardCommand(activity, nfcAdapter, readerState, progressState, statusState, errorState, resultState, busy, context, cardState, sessionState, enabled, pinState, dialogState, pendingState, command);
                    return value;
                }
            default:
                {
                    MutableState pendingState = this.pendingState;
                    CardCommand command = CardCommand.VERIFY_CARD;
                    TapsignerHelpers.runCardCommand(activity, nfcAdapter, readerState, progressState, statusState, errorState, resultState, busy, context, cardState, sessionState, enabled, pinState, dialogState, pendingState, command);
                    return value;
                }
        }
    }
}
