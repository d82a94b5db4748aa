package unnamed;

/** A writable observed state (see {@link MutableState}, the one implementation). */
public interface MutableStateHolder extends ValueState, MutableState2 {
}
