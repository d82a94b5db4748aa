/*
 * Supplies a long-state value by first taking a snapshot from the context's store. It maps that
 * snapshot through the two selectors into the StateEntry, then returns the entry flow's current
 * value.
 */
package unnamed;

public final class StateBinder implements LongStateValue {

    public final LazyStateCache context;
    public final StateEntry state;
    /**
     * Both selectors are public and mutable. Refresh reads them on every call, so replacing one
     * takes effect on the next read.
     */
    public ActionFunction2 valueSelector;
    public ActionFunction2 keySelector;

    public StateBinder(LazyStateCache context, StateEntry state, ActionFunction2 valueSelector, ActionFunction2 keySelector) {
        super();
        this.context = context;
        this.state = state;
        this.valueSelector = valueSelector;
        this.keySelector = keySelector;
    }

    // In keyed mode the state gets both the previous and the current key, otherwise only the current one.
    public final void refresh(StateRequest stateRequest) {
        Object selectedKey = this.keySelector.invoke(stateRequest.key());
        if (this.context.store.isKeyed()) {
            this.state.update(this.keySelector.invoke(stateRequest.previousKey()), selectedKey, this.valueSelector.invoke(stateRequest));
        } else {
            this.state.set(selectedKey, this.valueSelector.invoke(stateRequest));
        }
    }

    @Override
    public Object getValue() {
        // Because refresh runs before each read, every getValue call takes a new snapshot and
        // reruns both selectors, even when nothing has changed.
        refresh(this.context.store.snapshot());
        return this.state.flow.getValue();
    }
}
