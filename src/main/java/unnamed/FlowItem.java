package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scope a state producer runs in: the coroutine's context plus the state it produces into.
 * Writing value writes the state, so its readers recompose.
 */
public final class FlowItem implements CoroutineScope {
    private final MutableState2 state;
    private final CoroutineContext coroutineContext;

    public FlowItem(MutableState2 state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    /** The state's current value. */
    public Object getValue() {
        return state.getValue();
    }

    /** Sets the state's value. */
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
