package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.Collection;

/**
 * Undoes a registration when disposed; kind says which: 4 a key in use by a KeyedRegistry, 5 an
 * item added to the collection a state holds, 6 a lifecycle listener attached to a provider's
 * lifecycle, 7 a back callback added to a back dispatcher.
 */
public final class DisposableResult implements DisposableHandle {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DisposableResult(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 4:
                ((KeyedRegistry) owner).activeKeys.remove(item);
                return;
            case 5: {
                Object value = ((LongStateValue) owner).getValue();
                if (value instanceof Collection) {
                    ((Collection) value).remove(item);
                }
                return;
            }
            case 6:
                ((ProviderHolder3) owner).getProvider().detach((NavListener) item);
                return;
            default:
                ((ActivityBackDispatch) owner).removeCallback((BackCallback) item);
        }
    }
}
