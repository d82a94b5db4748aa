package unnamed;

/**
 * Runs the gate, then keeps the value it is handed (a signer slot's index) in state: kind 0 the
 * slot choosing from the Signer Vault, 1 the slot loading a file, 2 the slot choosing its device.
 */
public final class ActionStateCallback implements ActionFunction2 {
    public final int kind;
    public final Action gate;
    public final MutableState2 state;

    public ActionStateCallback(int kind, Action gate, MutableState2 state) {
        this.kind = kind;
        this.gate = gate;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        gate.invoke();
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
