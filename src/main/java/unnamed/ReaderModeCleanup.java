/*
 * Runs when an NFC reader-mode session is disposed. Kind 0 sets the completion flag, disables
 * reader mode on the activity, releases a card signature's token with the signing view model, then
 * wipes the sign result. Kind 1 hands three state holders to AnimationDefaults.finishNfcSession.
 * Each constructor fixes the kind and what the shared Object fields hold.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.DisposableHandle;

/**
 * Cleanup task run when NFC reader mode ends.
 *
 * Kinds:
 * 0: marks completion, disables reader mode and releases the signing request
 * 1: hands the activity, adapter and states to CollectionUtils.finishReaderMode
 */
public final class ReaderModeCleanup implements DisposableHandle {
    public final int kind;
    public final Activity activity;
    public final NfcAdapter adapter;
    /**
     * For kind 0 this is the completion AtomicBoolean; for kind 1 it is the first state holder.
     * The next two fields likewise hold the sign result and view model for kind 0, and the second
     * and third holders for kind 1.
     */
    public final Object flagOrErrorState;
    public final Object resultOrState;
    public final Object tagOrStatus;

    public ReaderModeCleanup(AtomicBoolean completed, NfcAdapter nfcAdapter, Activity activity, SignResult result, PsbtSigningViewModel viewModel) {
        this.kind = 0;
        this.flagOrErrorState = completed;
        this.adapter = nfcAdapter;
        this.activity = activity;
        this.resultOrState = result;
        this.tagOrStatus = viewModel;
    }

    public ReaderModeCleanup(Activity activity, NfcAdapter nfcAdapter, MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState) {
        this.kind = 1;
        this.activity = activity;
        this.adapter = nfcAdapter;
        this.flagOrErrorState = firstState;
        this.resultOrState = secondState;
        this.tagOrStatus = thirdState;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
        case 0: {
            ((AtomicBoolean)this.flagOrErrorState).set(true);
            this.adapter.disableReaderMode(this.activity);
            SignResult request = (SignResult)this.resultOrState;
            // Only a CardSignature carries a token to release; wipeSecret runs for every result
            // type.
            if (request instanceof CardSignature) {
                ((PsbtSigningViewModel)this.tagOrStatus).release(((CardSignature)request).token);
            }
            ComposeUiSupport.wipeSecret(request);
            break;
        }
        default: {
            AnimationDefaults.finishNfcSession(this.activity, this.adapter, (MutableStateHolder)this.flagOrErrorState, (MutableStateHolder)this.resultOrState, (MutableStateHolder)this.tagOrStatus, false);
        }
        }
    }
}
