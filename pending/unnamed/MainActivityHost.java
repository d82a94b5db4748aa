/*
 * Adapts a MainActivity to the host interfaces it implements. Each getter forwards to a field or
 * method of the wrapped activity, view lookup goes through findViewById, and readiness depends on
 * the activity window.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import net.tordario.wallet.ui.MainActivity;

public final class MainActivityHost extends ComposeUiSupport implements HasSession, BackDispatcherOwner, ResultRegistryOwner, SavedStateOwner, AttachListener {
    public final MainActivity activity;
    public final StateHolder stateHolder;
    public final MainActivity contextActivity;
    public final MainActivity lifecycleOwner;
    public final Handler mainHandler;

    public MainActivityHost(MainActivity activity) {
        this.activity = activity;
        // The no-argument Handler binds to the Looper of the calling thread, so this constructor
        // has to run on a thread that has one.
        Handler handler = new Handler();
        stateHolder = new StateHolder();
        contextActivity = activity;
        lifecycleOwner = activity;
        mainHandler = handler;
    }

    @Override
    public final View getViewAt(int viewId) {
        return activity.findViewById(viewId);
    }

    @Override
    public final boolean isReady() {
        Window window = activity.getWindow();
        // peekDecorView returns null rather than creating the decor view, so this reports false
        // until the window's view hierarchy exists, and it never forces that hierarchy into being.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final BackDispatcher getBackDispatcher() {
        return activity.getBackDispatcher();
    }

    @Override
    public final SavedStateStore getSavedStateStore() {
        // The registry is cast here, so a registry of another type fails with ClassCastException
        // on this call.
        return (SavedStateStore) activity.savedStateController.registry;
    }

    @Override
    public final ResultRegistry getResultRegistry() {
        return activity.activityResultRegistry;
    }

    @Override
    public final SessionStore getSession() {
        return activity.getSession();
    }

    @Override
    public final LifecycleHandle getLifecycle() {
        return activity.lifecycleHandle;
    }
}
