/*
 * Two cleanup actions over a signing view model and one state holder, chosen by variant. Variant 0
 * tears down the current signature: a card signature's token is released, any non-null value is
 * disposed, and the holder is set to null. Any other variant recomputes the holder under the
 * model's cleanup lock, storing a SignTransaction only when a pending payload exists, the model is
 * not closed, the snapshot has no error and its unsigned payload differs from the pending one; in
 * every other case the holder becomes null.
 */
package unnamed;

public final class SessionCleanupAction implements Action {
    public final int variant;
    public final PsbtSigningViewModel file;
    public final MutableValueState signature$delegate;

    public SessionCleanupAction(PsbtSigningViewModel session, MutableValueState state, int i) {
        variant = i;
        file = session;
        signature$delegate = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SignTransaction transaction = null;
        switch (variant) {
            case 0:
                {
                    PsbtSigningViewModel session = file;
                    MutableValueState state = signature$delegate;
                    SignatureState value = (SignatureState) state.getValue();
                    if (value instanceof CardSignature) {
                        // The token is released before the value is disposed and before the holder
                        // is cleared.
                        session.release(((CardSignature) value).token);
                    }
                    if (value != null) {
                        SharedHelpers.dispose(value);
                    }
                    state.setValue(null);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    PsbtSigningViewModel session = file;
                    MutableValueState state = signature$delegate;
                    // The pending payload and the state snapshot are read under the same lock, so
                    // the comparison sees a consistent pair with respect to other code holding
                    // cleanupLock.
                    synchronized (session.cleanupLock) {
                        PendingPayload pending = session.pendingPayload;
                        if (pending != null) {
                            SessionSnapshot value = (SessionSnapshot) session.state.getValue();
                            if (!session.closed.get() && value.error == null && !Equality.areEqual(value.unsignedPayload, pending.payload)) {
                                transaction = new SignTransaction(pending, value.unsignedPayload);
                            }
                        }
                    }
                    // The holder is written after the lock is released, and becomes null whenever
                    // no transaction was built.
                    state.setValue(transaction);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
