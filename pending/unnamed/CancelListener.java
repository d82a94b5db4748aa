/*
 * Bridges a platform CancellationSignal to one of two actions chosen by kind at construction. Kind
 * 0 passes null to a Consumer2 target; any other kind treats target as a DeferredHolder and
 * reports CANCELLED to its completer.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch(kind) {
            case 0:
                ((Consumer2) target).accept(null);
                break;
            default:
                DeferredHolder m = (DeferredHolder)target;
                if (m != null) {
                    Completer cancellableSignal = m.completer;
                    if (cancellableSignal != null) cancellableSignal.complete(CancelResult.CANCELLED);

                    // The completer is read again after complete, so fail goes to whatever
                    // m.completer holds then, or is skipped if it is now null.
                    cancellableSignal = m.completer;
                    if (cancellableSignal != null) cancellableSignal.fail(CancelResult.CANCELLED);
                }
                break;
        }
    }
}
