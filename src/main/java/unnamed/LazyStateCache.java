/*
 * Creates one StateBinder on first request, keeps it in an observable state cell and returns it on
 * later requests, refreshed with the newest selectors and a fresh snapshot.
 */
package unnamed;

public final class LazyStateCache {
    public final DrawEvent store;
    public final ProviderFactory provider;
    public final MutableState cachedState;

    public LazyStateCache(DrawEvent store, ProviderFactory provider, String key) {
        this.store = store;
        this.provider = provider;
        // Starts empty, and null in the cell means no binder has been created yet.
        this.cachedState = AppLogger.stateOf(null);
    }

    /**
     * On the first call, action2 maps the store's current state twice, giving the initial and
     * target values. The target is converted by the provider and its reference reset, and the new
     * entry is registered with the store. Every call replaces both selectors before refreshing.
     */
    public final StateBinder getOrCreate(ActionFunction2 action, ActionFunction2 action2) {
        MutableState mutableState = this.cachedState;
        StateBinder StateBinder = (StateBinder) mutableState.getValue();
        DrawEvent DrawEvent = this.store;
        if (StateBinder == null) {
            Object initialValue = action2.invoke(DrawEvent.state.current());
            Object targetValue = action2.invoke(DrawEvent.state.current());
            ProviderFactory ProviderFactory = this.provider;
            Reference reference = (Reference) ProviderFactory.converter.invoke(targetValue);
            reference.reset();
            StateEntry StateEntry = new StateEntry(DrawEvent, initialValue, reference, ProviderFactory);
            StateBinder = new StateBinder(this, StateEntry, action, action2);
            mutableState.setValue(StateBinder);
            DrawEvent.entries.add(StateEntry);
        }
        StateBinder.keySelector = action2;
        StateBinder.valueSelector = action;
        StateBinder.refresh(DrawEvent.snapshot());
        return StateBinder;
    }
}
