/*
 * Wraps an underlying composition for a view and ties it to lifecycle events. A destroy event
 * disposes it, and a create event before disposal reapplies content. setContent does not compose
 * immediately: it hands the view a ReadyCallback holding this wrapper and the content, to be run
 * when the view is ready. Disposal clears the view's tag, detaches from the registry and disposes
 * the parent.
 */
package unnamed;

import net.tordario.wallet.R;

public final class WrappedComposition implements CompositionHandle, LifecycleEventObserver {
    public final ComposeOwnerView view;
    public final UnderlyingComposition parent;
    public boolean disposed;
    public RegistryHandle registry;
    public PolicyRef content;

    public WrappedComposition(ComposeOwnerView ownerView, UnderlyingComposition composition) {
        this.view = ownerView;
        this.parent = composition;
        content = ComposeDefaults.INSTANCE;
    }

    public final void dispose() {
        if (!disposed) {
            disposed = true;
            view.getView().setTag(R.id.wrapped_composition_tag, null);
            RegistryHandle handle = registry;
            if (handle != null) {
                handle.removeObserver(this);
            }
            registry = null;
        }
        // This runs on every call, even a repeated one, whereas the tag and observer cleanup above
        // happen only once.
        parent.dispose();
    }

    public final void setContent(ContentLambda compose) {
        ReadyCallback callback = new ReadyCallback(10, this, (PolicyRef) compose);
        view.setOnReadyForComposition(callback);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !disposed) {
            // This passes the content field, which the constructor sets to
            // ComposeDefaults.INSTANCE; setContent itself does not update that field.
            setContent(content);
        }
    }
}
