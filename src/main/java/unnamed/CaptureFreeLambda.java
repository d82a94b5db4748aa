package unnamed;

/** Takes a value and does nothing with it (kind 23: the read-only signer field's edits). */
public final class CaptureFreeLambda implements ActionFunction2 {
    public final int kind;

    public CaptureFreeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
