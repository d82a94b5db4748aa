package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Removes the handler of a HandlerRegistry when disposed. kind tells the users apart. */
public final class HandlerDisposable implements DisposableHandle {
    public final Object registry;
    public final int kind;

    public HandlerDisposable(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        ((HandlerRegistry) registry).register(null);
    }
}
