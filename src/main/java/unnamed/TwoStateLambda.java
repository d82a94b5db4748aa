package unnamed;

/**
 * The testnet switch of the network settings (kind 1, the one used): the network asked for
 * (true: testnet) waits in pendingState, and dialogState opens the confirmation.
 */
public final class TwoStateLambda implements ActionFunction2 {
    public final ValueState pendingState;
    public final ValueState dialogState;
    public final int kind;

    public TwoStateLambda(ValueState pendingState, ValueState dialogState, int kind) {
        this.pendingState = pendingState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object testnet) {
        pendingState.setValue(testnet);
        dialogState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
