package unnamed;

/** The dropdown's mark (kind 1, the one used; a composable): ▲ while expanded, else ▼. */
public final class StateComposableLambda implements Function2 {
    public final LongStateValue expandedState;
    public final int kind;

    public StateComposableLambda(LongStateValue expandedState, int kind) {
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean expanded = Boolean.TRUE.equals(expandedState.getValue());
        TextComposables.Text(expanded ? "\u25b2" : "\u25bc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
