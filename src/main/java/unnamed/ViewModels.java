package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * View models kept per store owner (an activity, a back-stack entry): one instance per owner and
 * class, made by the factory the first time it is asked for and given again afterwards, until the
 * owner is destroyed.
 */
public final class ViewModels {
    private static final Map<ViewModelStoreOwner, ViewModelStore> STORES = new WeakHashMap<>();

    private ViewModels() {
    }

    /**
     * The store of the owner, made on first use; when the owner has a lifecycle, its view models
     * are cleared and the store dropped once it is destroyed.
     */
    public static ViewModelStore storeOf(ViewModelStoreOwner owner) {
        synchronized (STORES) {
            ViewModelStore store = STORES.get(owner);
            if (store == null) {
                store = new ViewModelStore();
                STORES.put(owner, store);
                if (owner instanceof LifecycleOwner) {
                    ViewModelStore created = store;
                    ((LifecycleOwner) owner).getLifecycleRegistry().addObserver((source, event) -> {
                        if (event == LifecycleEvent.ON_DESTROY) {
                            synchronized (STORES) {
                                STORES.remove(owner);
                            }
                            created.clearAll();
                        }
                    });
                }
            }
            return store;
        }
    }

    /**
     * The view model of the class held by the owner's store, under the default key of the class;
     * made with the factory and the extras when the store has none yet.
     */
    public static CloseableViewModel obtain(ClassReference modelClass, ViewModelStoreOwner owner, ModelFactory factory,
            CreationExtras extras, Composer composer) {
        return new ViewModelFactory2(storeOf(owner), factory, extras).createViewModel(modelClass);
    }
}
