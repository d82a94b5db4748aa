// Stands in for dagger.hilt.android.internal.managers.ActivityComponentManager of Hilt's
// hilt-android (an AAR). The real one wants androidx's ComponentActivity and SavedStateHandle,
// which this app does not use; this one takes any Activity. The saved-state holder keeps the
// activity's intent extras, the default arguments of the activity's view models.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

/** Creates, once, the component of one activity, a child of its retained component. */
public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    /** Implemented by the retained component: hands out builders of activity components. */
    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }

    protected final Activity activity;
    private final ActivityRetainedComponentManager activityRetainedComponentManager;
    private final Object componentLock = new Object();
    private volatile Object component;
    /** Default arguments from the intent, set by initSavedStateHandleHolders; null when unset or cleared. */
    private Bundle savedStateExtras;
    private boolean savedStateHolderValid;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        this.activityRetainedComponentManager = new ActivityRetainedComponentManager(activity);
    }

    /** The activity component; the first call builds it, later calls return the same one. */
    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected Object createComponent() {
        // Fails with the Hilt message when the application holds no component.
        ActivityRetainedComponentManager.applicationComponentOf(activity);
        Object retained = activityRetainedComponentManager.generatedComponent();
        return ((ActivityComponentBuilderEntryPoint) retained).activityComponentBuilder().activity(activity).build();
    }

    /**
     * Called after the activity's onCreate: when the application holds a component and the holder
     * is not set yet, the holder takes the intent's extras (a copy; empty when there are none).
     */
    public void initSavedStateHandleHolders() {
        if (!(activity.getApplication() instanceof GeneratedComponentManager) || savedStateHolderValid) {
            return;
        }
        Intent intent = activity.getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        savedStateExtras = extras == null ? new Bundle() : new Bundle(extras);
        savedStateHolderValid = true;
    }

    /** Called from the activity's onDestroy: drops what initSavedStateHandleHolders kept. */
    public void clearSavedStateHandleHolders() {
        savedStateExtras = null;
        savedStateHolderValid = false;
    }
}
