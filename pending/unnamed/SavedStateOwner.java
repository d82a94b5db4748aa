/*
 * Forwards lookups and session creation to a StateStore while lazily owning a StateRegistry and a
 * LifecycleTracker. The constructor restores a registry from any Bundle stored under the
 * saved-state key, then registers a ProviderSwitch of kind 13, which saves the registry into a
 * Bundle or yields null when nothing was saved. Registries are built with a ProviderSwitch of kind
 * 15, which adds a LifecycleCallback to this owner's tracker.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements SessionFactory, SavedStateHolder {
    public LifecycleTracker interceptor;
    public final StateStore registryOwner;
    public StateRegistry savedStateRegistry;

    public SavedStateOwner(StateStore store) {
        this.registryOwner = store;
        Object stored = store.lookup("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = stored instanceof Bundle ? (Bundle) stored : null;
        // A registry is built here only when a Bundle was stored; otherwise getSavedStateRegistry
        // builds one on its first call and restores it from null.
        if (bundle != null && this.savedStateRegistry == null) {
            this.savedStateRegistry = new StateRegistry(new RegistryAdapter(this, new ProviderSwitch(this, 15)), 2);
            this.savedStateRegistry.restore(bundle);
        }
        store.createSession("androidx.savedstate.SavedStateRegistry", new ProviderSwitch(this, 13));
    }

    @Override
    public StateEntry createSession(String str, Action action) {
        return this.registryOwner.createSession(str, action);
    }

    @Override
    public StateRegistry getSavedStateRegistry() {
        StateRegistry registry = this.savedStateRegistry;
        if (registry != null) {
            // Callers always get the registry's delegate, not the stored registry itself.
            return (StateRegistry) registry.delegate;
        }
        StateRegistry created = new StateRegistry(new RegistryAdapter(this, new ProviderSwitch(this, 15)), 2);
        this.savedStateRegistry = created;
        created.restore(null);
        return (StateRegistry) created.delegate;
    }

    @Override
    public boolean contains(Object obj) {
        return this.registryOwner.contains(obj);
    }

    @Override
    public Map entries() {
        return this.registryOwner.entries();
    }

    @Override
    public Object lookup(String str) {
        return this.registryOwner.lookup(str);
    }

    @Override
    public LifecycleTracker getInterceptor() {
        // Created on first use and kept, so later calls return the same tracker.
        LifecycleTracker tracker = this.interceptor;
        if (tracker != null) {
            return tracker;
        }
        LifecycleTracker created = new LifecycleTracker(this, false);
        this.interceptor = created;
        return created;
    }
}
