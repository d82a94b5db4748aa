package unnamed;

/**
 * Leaves a screen once its work is done (kind 1: the sweep screen goes back when its sweep was
 * broadcast, that is when the state holds a txid; the sweep's view model then lets go of that
 * txid, so that Sweep opens again for the next source).
 */
public final class ExitEffect implements Function2 {
    public final Action goBack;
    public final MutableStateHolder uiState;
    public final MessageSink sink;
    public final int kind;

    public ExitEffect(Action goBack, MutableStateHolder uiState, MessageSink sink, int kind) {
        this.goBack = goBack;
        this.uiState = uiState;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (((UiState) uiState.getValue()).broadcastTxid != null) {
            sink.broadcastShown();
            goBack.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
