package unnamed;

/** Runs the gate, then the action (kinds 6 to 8: the Add Signer form's buttons). */
public final class SignerAction3 implements Action {
    public final Action gate;
    public final Action action;
    public final int kind;

    public SignerAction3(Action gate, Action action, int kind) {
        this.gate = gate;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        gate.invoke();
        return action.invoke();
    }
}
