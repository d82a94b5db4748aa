package unnamed;

/**
 * Actions that open a prompt, chosen by kind: 23 asks for the seed phrase that turns a
 * watch-only wallet into a hot wallet (its Boolean state turns true).
 */
public final class PromptAction implements Action {
    public final ValueState state;
    public final int kind;

    public PromptAction(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 23) {
            throw new IllegalArgumentException("PromptAction kind " + kind);
        }
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
