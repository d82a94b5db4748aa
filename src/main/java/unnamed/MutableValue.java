package unnamed;

/**
 * A writable observed state: {@link MutableState}, or the target state of a transition
 * ({@link TransitionTarget}).
 */
public interface MutableValue extends HolderState {
}
