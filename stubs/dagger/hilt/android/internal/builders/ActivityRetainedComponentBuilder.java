// Stands in for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder of Hilt's
// hilt-android (an AAR). The real one also takes androidx's SavedStateHandleHolder, which this
// app does not use.
package dagger.hilt.android.internal.builders;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** Builds an activity-retained component. */
public interface ActivityRetainedComponentBuilder {
    ActivityRetainedComponent build();
}
