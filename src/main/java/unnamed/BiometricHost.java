package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The base of the app's activity: it owns the lifecycle (moved as Android calls the activity),
 * the activity-result registry, the back dispatcher, the default view-model factory, and tells
 * its context listeners when it is created.
 */
public class BiometricHost extends Activity implements LifecycleOwner, ViewModelStoreOwner, HasDefaultExtras, ContextSource {
    private static final String KEY_RESULT_REGISTRY = "android:support:activity-result";

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    /** Numbers the result keys this activity registers ("activity_rq#0", "activity_rq#1", ...). */
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final BackDispatcher backDispatcher = new BackDispatcher(new BackCallbackHandler(this));
    /** The factory used for view models when the caller gives none, made on first use. */
    public final Lazy defaultViewModelFactory = LazyKt.lazy(() -> new AndroidViewModelFactory(getApplication()));
    private final ArrayList<ContextReadyListener> contextListeners = new ArrayList<>();
    private Context availableContext;

    public BiometricHost() {
        // Post-callbacks move the lifecycle up after each Android call returns, pre-callbacks
        // move it down before the call runs, so observers see the activity's own work first.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public LifecycleRegistry getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    /**
     * Adds a listener told when the context is available; added after that, it is told at once.
     */
    public final void addOnContextAvailableListener(ContextReadyListener listener) {
        if (availableContext != null) {
            listener.onLifecycleEvent(this);
        }
        contextListeners.add(listener);
    }

    public final void removeOnContextAvailableListener(ContextReadyListener listener) {
        contextListeners.remove(listener);
    }

    @Override
    public final Context peekAvailableContext() {
        return availableContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Listeners (injection) run before anything of the activity itself
        availableContext = this;
        for (ContextReadyListener listener : new ArrayList<>(contextListeners)) {
            listener.onLifecycleEvent(this);
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            activityResultRegistry.onRestoreInstanceState(savedInstanceState.getBundle(KEY_RESULT_REGISTRY));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving state counts as stopped as far as results go: they wait until restarted
        if (lifecycleRegistry.state.compareTo(LifecycleState.CREATED) > 0) {
            lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
        }
        super.onSaveInstanceState(outState);
        Bundle registryState = new Bundle();
        activityResultRegistry.onSaveInstanceState(registryState);
        outState.putBundle(KEY_RESULT_REGISTRY, registryState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The answer to a permission request goes to its key as a result, as androidx's registry does. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        availableContext = null;
    }

    /** Back presses go to the enabled back callbacks, newest first, else the activity finishes. */
    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    public final BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    /** The factory for view models of this activity when no other is given. */
    public ViewModelKey getDefaultViewModelProviderFactory() {
        return (ViewModelKey) defaultViewModelFactory.getValue();
    }

    /** The application and the intent's extras, for view-model factories. */
    @Override
    public CreationExtras defaultExtras() {
        DefaultExtras extras = new DefaultExtras();
        Application application = getApplication();
        if (application != null) {
            extras.extras.put(DefaultExtras.APPLICATION_KEY, application);
        }
        extras.extras.put(DefaultExtras.OWNER_KEY, this);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.extras.put(DefaultExtras.DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    /** The extras an activity gives its factories, by key. */
    public static final class DefaultExtras extends CreationExtras {
        public static final CreationExtrasKey APPLICATION_KEY = AndroidViewModelFactory.d;
        public static final CreationExtrasKey OWNER_KEY = new CreationKey();
        public static final CreationExtrasKey DEFAULT_ARGS_KEY = new CreationKey();

        @Override
        public Object get(CreationExtrasKey key) {
            return extras.get(key);
        }
    }
}
