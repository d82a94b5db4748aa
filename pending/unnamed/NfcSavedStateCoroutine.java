/*
 * Runs one step that starts an NFC write once the wallet has reported a save. The coroutine
 * captures seven values: an enabled flag, the UI state, the activity, the NFC adapter, and the
 * card, PIN and result states. invoke builds a fresh copy through create and runs invokeSuspend
 * straight away. That step does work only while the enabled flag holds true and the UI message
 * begins with "Saved ". It then hands the captured values to AnimationDefaults.startNfcWrite and
 * clears the flag, so a later run does nothing until something sets the flag again.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.nfc.NfcAdapter;

public final class NfcSavedStateCoroutine extends SuspendLambda implements Function2 {
    public final MutableState2 $enabledFlow;
    public final MutableState2 $uiStateFlow;
    public final Activity $activity2;
    public final NfcAdapter $nfcAdapter2;
    public final MutableState2 $cardFlow;
    public final MutableState2 $pinFlow;
    public final MutableState2 $resultFlow;

    public NfcSavedStateCoroutine(MutableState2 enabledFlow, MutableState2 uiStateFlow, Activity activity, NfcAdapter nfcAdapter, MutableState2 cardFlow, MutableState2 pinFlow, MutableState2 resultFlow, Continuation coroutineContinuation) {
        this.$enabledFlow = enabledFlow;
        this.$uiStateFlow = uiStateFlow;
        this.$activity2 = activity;
        this.$nfcAdapter2 = nfcAdapter;
        this.$cardFlow = cardFlow;
        this.$pinFlow = pinFlow;
        this.$resultFlow = resultFlow;
        super(2, coroutineContinuation);
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        NfcSavedStateCoroutine coroutineContinuation1 = new NfcSavedStateCoroutine(this.$enabledFlow, this.$uiStateFlow, this.$activity2, this.$nfcAdapter2, this.$cardFlow, this.$pinFlow, this.$resultFlow, coroutineContinuation);
        return coroutineContinuation1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation gets its own instance from create, sharing only the captured states, and
        // the result of invokeSuspend is dropped in favour of Unit.
        NfcSavedStateCoroutine coroutine = (NfcSavedStateCoroutine) create((CoroutineScope) p1,
          (Continuation) p2);
        Unit unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, before any state is read.
        Results.throwOnFailure(obj);
        MutableState2 mutableState2 = this.$enabledFlow;

        if ((Boolean) mutableState2.getValue()) {
            // A null message simply skips the write and leaves the flag set.
            String message = ((WalletUiState) this.$uiStateFlow.getValue()).message;
            if (message != null && StringUtils2.startsWith(message, "Saved ", false)) {
                AnimationDefaults.startNfcWrite(this.$activity2, this.$nfcAdapter2, this.$cardFlow, this.$pinFlow, this.$resultFlow, true);
                // Cleared only after the write is started, so a rerun while the message still
                // reads "Saved ..." does not start a second write.
                mutableState2.setValue(Boolean.valueOf(false));
            }
        }
        return UnitValue.INSTANCE;
    }
}
