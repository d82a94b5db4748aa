package unnamed;

/** The dropdown's mark (kind 1, the one used; a composable): its trailing icon (ToggleRenderer) for the state. */
public final class StateComposableLambda implements Function2 {
    public final LongStateValue expandedState;
    public final int kind;

    public StateComposableLambda(LongStateValue expandedState, int kind) {
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ToggleRenderer.INSTANCE.render(Boolean.TRUE.equals(expandedState.getValue()), null, (Composer) composer, 3072);
        return Unit.INSTANCE;
    }
}
