package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The click of an NFC button (NfcAuthHandler kind 2): starts the button's SyncTask with the
 * activity, adapter and states it captured, unless one is already running (isRunning set). The
 * task clears isRunning when it ends.
 */
public final class AuthAction implements Action {
    public final MutableState2 stateB;
    public final MutableState2 stateC;
    public final Activity activity;
    public final NfcAdapter adapter;
    public final MutableState2 stateD;
    public final MutableState2 stateE;
    public final MutableState2 stateF;
    /** Where the operation's result goes. */
    public final MutableState2 onResult;
    /** Set while an operation started here runs. */
    public final AtomicBoolean isRunning;
    public final MutableState2 stateA;
    public final SyncTask syncTask;

    public AuthAction(MutableState2 stateB, MutableState2 stateC, Activity activity, NfcAdapter adapter,
            MutableState2 stateD, MutableState2 stateE, MutableState2 stateF, MutableState2 onResult,
            AtomicBoolean isRunning, MutableState2 stateA, SyncTask syncTask) {
        this.stateB = stateB;
        this.stateC = stateC;
        this.activity = activity;
        this.adapter = adapter;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.onResult = onResult;
        this.isRunning = isRunning;
        this.stateA = stateA;
        this.syncTask = syncTask;
    }

    @Override
    public Object invoke() {
        if (isRunning.compareAndSet(false, true)) {
            try {
                syncTask.start(this);
            } catch (RuntimeException | Error e) {
                isRunning.set(false);
                throw e;
            }
        }
        return Unit.INSTANCE;
    }
}
