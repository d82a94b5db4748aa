package unnamed;

/** A writable observed state (see {@link MutableState}, the one implementation). */
public interface ValueHolder extends ValueState {
}
