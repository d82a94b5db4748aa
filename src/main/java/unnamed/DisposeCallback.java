package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Undoes what an effect set up when disposed, chosen by kind: 8 clears a state (the emitter gets
 * no more events from it), 9 removes a nested transition from its parent, 10 removes the
 * animation of a cached binder from its transition, 11 removes an animation from its
 * transition, 12 stops tracking a view.
 */
public final class DisposeCallback implements DisposableHandle {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DisposeCallback(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 8:
                ((MutableState2) owner).setValue(null);
                return;
            case 9:
                ((DrawEvent) owner).children.remove((DrawEvent) item);
                return;
            case 10: {
                StateBinder binder = (StateBinder) ((LazyStateCache) item).cachedState.getValue();
                if (binder != null) {
                    ((DrawEvent) owner).entries.remove(binder.state);
                }
                return;
            }
            case 11:
                ((DrawEvent) owner).entries.remove((StateEntry) item);
                return;
            default:
                ((ViewTracker) owner).detach((android.view.View) item);
        }
    }
}
