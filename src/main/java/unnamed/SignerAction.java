package unnamed;

/** Chooses the Add Signer form's wallet type: kind 1 single-sig, any other kind multisig (native SegWit). */
public final class SignerAction implements Action {
    public final int kind;
    public final ActionFunction2 onSelect;

    public SignerAction(int kind, ActionFunction2 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(kind == 1 ? "SINGLE_SIG_NATIVE_SEGWIT" : "MULTISIG_NATIVE_SEGWIT");
    }
}
