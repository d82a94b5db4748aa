// Stands in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager of Hilt's
// hilt-android (an AAR). The real one keeps the retained component in an androidx ViewModel so
// that it outlives configuration changes; this app's activities are not androidx ones, so here the
// retained component lives as long as the activity's component manager.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.app.Application;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

/** Creates, once, the activity-retained component from the application component. */
public final class ActivityRetainedComponentManager implements GeneratedComponentManager<ActivityRetainedComponent> {
    /** Implemented by the application component: hands out builders of retained components. */
    public interface ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder retainedComponentBuilder();
    }

    private final Activity activity;
    private final Object componentLock = new Object();
    private volatile ActivityRetainedComponent component;

    public ActivityRetainedComponentManager(Activity activity) {
        this.activity = activity;
    }

    /** The retained component; the first call builds it, later calls return the same one. */
    @Override
    public ActivityRetainedComponent generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    Object applicationComponent = applicationComponentOf(activity);
                    component = ((ActivityRetainedComponentBuilderEntryPoint) applicationComponent).retainedComponentBuilder().build();
                }
            }
        }
        return component;
    }

    /** The application component of the activity's application, which must hold one. */
    static Object applicationComponentOf(Activity activity) {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (application == null
                            ? "Found: null (the activity is not attached to an application yet)."
                            : "Found: " + application.getClass()));
        }
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }
}
