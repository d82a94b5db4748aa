/*
 * Gets or creates view models through a dispatcher built from a store, a key and creation extras.
 * Each class is looked up under a default key made of a fixed prefix and the class's qualified
 * name. Classes without a qualified name are rejected.
 */
package unnamed;

public final class ViewModelFactory2 {
    public final NavigationEventDispatcher dispatcher;
    public static final SharedLock SHARED_LOCK = new SharedLock();

    public ViewModelFactory2(ViewModelStore store, ViewModelKey key, CreationExtras extras) {
        store.getClass();
        key.getClass();
        extras.getClass();

        this.dispatcher = new NavigationEventDispatcher(store, key, extras);
    }

    public final CloseableViewModel createViewModel(ClassReference kClass) {
        String canonicalName = kClass.getQualifiedName();
        if (canonicalName != null) {
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
            return this.dispatcher.getOrCreate(kClass, key);
        } else {
            // Local and anonymous classes have no qualified name, so no key can be built for them.
            CoroutineErrors.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
    }
}
