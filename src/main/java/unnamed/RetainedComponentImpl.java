/*
 * Hilt activity-retained component that sits between the application component and the activity
 * components. It keeps the application component and gives out builders that make activity
 * components. A builder must get an activity through activity() before build(), and each component
 * it builds gets both parent components.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Activity-retained component: the parent of activity components, a child of the application component. */
public final class RetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponent singletonComponent;

    public RetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /** A new builder of an activity component under this component. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a fresh builder, so every activity builds its own component under this
        // shared retained component.
        return new ActivityBuilder(singletonComponent, this);
    }

    /** Builds one activity's component; the activity must be set first. */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        private final AppComponent singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private Activity activity;

        public ActivityBuilder(AppComponent singletonComponent, RetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            // Passing null here fails at once, rather than later at build().
            if (activity == null) {
                throw new NullPointerException("activity");
            }
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // build() before activity() fails with an IllegalStateException naming
            // android.app.Activity.
            if (activity == null) {
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }
            return new HiltAppComponent(singletonComponent, retainedComponent);
        }
    }
}
