package unnamed;

/** A writable observed state (see {@link MutableState}, the one implementation), of values of type T. */
public interface MutableStateHolder<T> extends ValueState, MutableState2 {
    @Override
    T getValue();
}
