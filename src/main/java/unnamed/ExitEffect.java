package unnamed;

/**
 * Leaves a screen once its work is done (kind 1: the sweep screen goes back when its sweep was
 * broadcast, that is when the state holds a txid).
 */
public final class ExitEffect implements Function2 {
    public final Action goBack;
    public final MutableStateHolder uiState;
    public final Object completion;
    public final int kind;

    public ExitEffect(Action goBack, MutableStateHolder uiState, Object completion, int kind) {
        this.goBack = goBack;
        this.uiState = uiState;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (((UiState) uiState.getValue()).broadcastTxid != null) {
            goBack.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
