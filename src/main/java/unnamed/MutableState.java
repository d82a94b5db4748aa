package unnamed;

import java.util.Objects;

/**
 * An observed value. A read during composition records the restart scope that is composing; a
 * write of a value that differs (by equals) from the current one invalidates every recorded scope,
 * so their compositions re-run them.
 */
public class MutableState implements MutableState2, MutableStateHolder, MutableValueHolder, MutableValueState, HolderState, ValueHolder, MutableValue {
    private volatile Object value;
    private final StateReaders readers = new StateReaders();

    /** A state holding the value. The policy is kept for its callers; values compare by equals. */
    public MutableState(Object value, Object policy) {
        this.value = value;
    }

    /** A state holding the value. */
    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        readers.recordRead();
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        readers.changed();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
