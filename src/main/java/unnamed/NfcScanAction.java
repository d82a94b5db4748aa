/*
 * Serves as a one-argument callback in two modes chosen by kind. Kind 0 comes from the first
 * constructor and receives an ActivityHost. It either turns on NFC reader mode with an
 * NfcTagReader for the pending SignResult, or wipes that value and posts an error text, and it
 * returns a ReaderModeCleanup or a NoOpDisposable. Kind 1 comes from the second constructor and
 * adds dismiss, expand or collapse labeled actions for a sheet to a Sink, returning Unit. The
 * eight fields are shared slots whose names fit kind 0, and invoke casts them back to the types
 * its constructor stored.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcScanAction implements ActionFunction2 {
    /**
     * Set to 0 by the Activity constructor and 1 by the sheet constructor; any value other than 0
     * takes the sheet branch in invoke.
     */
    public final int kind;
    public final Object activity;
    public final Object adapter;
    public final boolean enableReader;
    public final Object onResult;
    public final Object onStatus;
    public final Object onError;
    public final Object onDone;

    public NfcScanAction(Activity activity, NfcAdapter adapter, boolean enableReader, PsbtSigningViewModel session, MutableState2 pendingState, MutableState2 errorState, MutableState2 doneState) {
        this.kind = 0;
        this.activity = activity;
        this.adapter = adapter;
        this.enableReader = enableReader;
        this.onResult = session;
        this.onStatus = pendingState;
        this.onError = errorState;
        this.onDone = doneState;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object onDone = this.onDone;
        Object onError = this.onError;
        Object onStatus = this.onStatus;
        Object onResult = this.onResult;
        Object adapterValue = this.adapter;
        Object activityValue = this.activity;
        boolean enableReader = this.enableReader;
        switch (kind) {
            case 0:
                {
                    Activity activity = (Activity) activityValue;
                    NfcAdapter adapter = (NfcAdapter) adapterValue;
                    PsbtSigningViewModel session = (PsbtSigningViewModel) onResult;
                    MutableState2 pendingState = (MutableState2) onStatus;
                    MutableState2 errorState = (MutableState2) onError;
                    MutableState2 doneState = (MutableState2) onDone;
                    ((ActivityHost) argument).getClass();
                    SignResult value = (SignResult) pendingState.getValue();
                    Object result;
                    // With no pending value there is nothing to sign, so reader mode stays off and
                    // only a NoOpDisposable is returned.
                    if (value == null) {
                        result = new NoOpDisposable(5);
                    } else if (enableReader && activity != null && adapter != null && adapter.isEnabled()) {
                        // The same finished flag goes to both the tag reader and the cleanup
                        // object, so the two act on one shared state.
                        AtomicBoolean handled = new AtomicBoolean(false);
                        AtomicBoolean finished = new AtomicBoolean(false);
                        adapter.enableReaderMode(activity, new NfcTagReader(handled, value, activity, session, finished, pendingState, doneState, errorState), 387,
                                null);
                        result = new ReaderModeCleanup(finished, adapter, activity, value, session);
                    } else {
                        // A card signature's token is released to the session before the value is
                        // wiped and the pending state cleared.
                        if (value instanceof CardSignature) {
                            session.release(((CardSignature) value).token);
                        }
                        ComposeUiSupport.wipeSecret(value);
                        pendingState.setValue(null);
                        // Picks the message by the first failing check: a null adapter, then a
                        // disabled adapter. If the adapter is present and on, reader mode was
                        // skipped because enableReader was false or activity was null, so the
                        // cancelled text is shown.
                        errorState.setValue(adapter == null ? "This phone does not report NFC hardware"
                                : !adapter.isEnabled() ? "NFC is off in Android settings"
                                : "TAPSIGNER NFC signing was cancelled");
                        result = new NoOpDisposable(6);
                    }
                    return result;
                }
            default:
                {
                    SheetHolder runner = (SheetHolder) activityValue;
                    SheetValueState sheet = runner.sheetState;
                    String dismissLabel = (String) adapterValue;
                    String expandLabel = (String) onResult;
                    String collapseLabel = (String) onStatus;
                    Action onDismiss = (Action) onError;
                    CoroutineScope scope = (CoroutineScope) onDone;
                    Sink sink = (Sink) argument;
                    // With enableReader false the sink is left unchanged and only Unit is
                    // returned.
                    if (enableReader) {
                        CallbackAction dismissAction = new CallbackAction(6, onDismiss);
                        sink.set(SemanticsKeys.dismiss, new LabeledAction(dismissLabel, dismissAction));
                        SheetState value = sheet.currentValue;
                        SheetState partial = SheetState.PartiallyExpanded;
                        // Expand is offered only from PartiallyExpanded. Otherwise collapse is
                        // offered only when the sheet anchors include PartiallyExpanded, so a
                        // sheet without that anchor gets just the dismiss action.
                        if (value == partial) {
                            StateRunner expandTask = new StateRunner(runner, scope, runner, 13);
                            sink.set(SemanticsKeys.expand, new LabeledAction(expandLabel, expandTask));
                        } else if (sheet.anchors().positions.containsKey(partial)) {
                            TaskDispatcher collapseTask = new TaskDispatcher(3, runner, scope);
                            sink.set(SemanticsKeys.collapse, new LabeledAction(collapseLabel, collapseTask));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public NfcScanAction(boolean enableReader, SheetHolder runner, String dismissLabel, String expandLabel, String collapseLabel, Action onDismiss, CoroutineScope scope) {
        this.kind = 1;
        this.enableReader = enableReader;
        this.activity = runner;
        this.adapter = dismissLabel;
        this.onResult = expandLabel;
        this.onStatus = collapseLabel;
        this.onError = onDismiss;
        this.onDone = scope;
    }
}
