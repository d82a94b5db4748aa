package unnamed;

/** Kind 5: the PIN typed for a multisig slot's TAPSIGNER (slot index, text) kept in pins. */
public final class LauncherCallback implements ActionFunction3 {
    public final AnswerMap pins;
    public final int kind;

    public LauncherCallback(AnswerMap pins, int kind) {
        this.pins = pins;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object code) {
        pins.put(index, code);
        return Unit.INSTANCE;
    }
}
