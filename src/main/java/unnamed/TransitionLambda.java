package unnamed;

/**
 * A predicate over items of a transition. Kind 12 (crossfade's pruning): true for an item that
 * is not the transition's target, so only the target stays once the transition settled.
 */
public final class TransitionLambda implements ActionFunction2<Object, Object> {
    public final StateTransition transition;
    public final int kind;

    public TransitionLambda(StateTransition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 12) {
            return !java.util.Objects.equals(item, transition.targetState.getValue());
        }
        throw new IllegalStateException("TransitionLambda kind " + kind);
    }
}
