package unnamed;

/** Drops the pending TAPSIGNER request of the hw_psbt screen, and with it the PIN it holds. */
public final class ClearSecretAction implements Action {
    public final PsbtSigningViewModel model;
    public final Object secretState;
    public final int kind;

    public ClearSecretAction(PsbtSigningViewModel model, Object secretState, int kind) {
        this.model = model;
        this.secretState = secretState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((ValueState) secretState).setValue(null);
        return Unit.INSTANCE;
    }
}
