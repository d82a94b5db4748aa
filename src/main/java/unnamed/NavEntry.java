package unnamed;

import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One entry of the back stack: a destination with the arguments it was navigated to with, and
 * a lifecycle of its own (RESUMED on top, CREATED below, DESTROYED once popped).
 */
public class NavEntry implements LifecycleOwner, ViewModelStoreOwner, HasDefaultExtras {
    /** The composition local of the entry the nav host shows (AppRootContent); null elsewhere. */
    public static final LocalKey CURRENT = new LocalKey(1, new SwitchSupplier(0));

    public final String id;
    public final NavDestination destination;
    public final Arguments arguments;
    /** The same state as arguments, under the name the saved-state code reads. */
    public final Arguments entryState;
    /**
     * The entry's saved state (a StateValue), made on first read from the entry's arguments;
     * results handed back to this entry (e.g. "selectedUtxos") are set in it.
     */
    public final LazyValue selections;

    public NavEntry(NavDestination destination, Bundle args, Application application) {
        this.id = UUID.randomUUID().toString();
        this.destination = destination;
        this.arguments = new Arguments(this, args, application);
        this.entryState = this.arguments;
        this.selections = new SynchronizedLazy(() -> new StateValue(savedValues(args)));
    }

    /** The arguments as a key-value map (empty when there are none). */
    private static Map<String, Object> savedValues(Bundle args) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (args != null) {
            for (String key : args.keySet()) {
                values.put(key, args.get(key));
            }
        }
        return values;
    }

    @Override
    public final LifecycleRegistry getLifecycleRegistry() {
        return arguments.lifecycle;
    }

    /** The entry's arguments, for view-model factories. */
    @Override
    public final CreationExtras defaultExtras() {
        BiometricHost.DefaultExtras extras = new BiometricHost.DefaultExtras();
        extras.extras.put(BiometricHost.DefaultExtras.OWNER_KEY, this);
        Bundle args = arguments.bundle();
        if (args != null) {
            extras.extras.put(BiometricHost.DefaultExtras.DEFAULT_ARGS_KEY, args);
        }
        return extras;
    }

    @Override
    public String toString() {
        return "NavEntry(" + id + ") " + destination;
    }
}
