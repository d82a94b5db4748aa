package unnamed;

import android.app.Application;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The state of one back-stack entry: its arguments, its lifecycle (capped by the host's and by
 * the entry's place on the back stack), whether it has been added to the back stack, and the
 * factory for its view models.
 */
public final class Arguments {
    public final NavEntry entry;
    private final Bundle args;
    public final LifecycleRegistry lifecycle;
    public final Lazy defaultFactory;
    /** True once the entry has been on the back stack (its lifecycle reached CREATED). */
    public boolean added;
    /** The highest state the entry's place on the back stack allows. */
    public LifecycleState maxLifecycle = LifecycleState.INITIALIZED;
    /** The state of the host (the activity) the entry lives in. */
    public LifecycleState hostLifecycleState = LifecycleState.RESUMED;

    public Arguments(NavEntry entry, Bundle args, Application application) {
        this.entry = entry;
        this.args = args;
        this.lifecycle = new LifecycleRegistry(entry);
        this.defaultFactory = LazyKt.lazy(() -> new AndroidViewModelFactory(application));
    }

    /** A copy of the arguments, or null when the entry has none. */
    public final Bundle bundle() {
        return args == null ? null : new Bundle(args);
    }

    /** Moves the lifecycle to the lower of the host's state and the entry's maximum. */
    public final void updateState() {
        if (lifecycle.state == LifecycleState.DESTROYED) {
            return;
        }
        if (!added) {
            added = true;
        }
        LifecycleState target = hostLifecycleState.compareTo(maxLifecycle) < 0 ? hostLifecycleState : maxLifecycle;
        if (target == LifecycleState.INITIALIZED && lifecycle.state != LifecycleState.INITIALIZED) {
            target = LifecycleState.DESTROYED;
        }
        if (lifecycle.state == LifecycleState.INITIALIZED && target == LifecycleState.DESTROYED) {
            // Never created: go through CREATED so observers see a whole lifecycle
            lifecycle.setCurrentState(LifecycleState.CREATED);
        }
        lifecycle.setCurrentState(target);
    }
}
