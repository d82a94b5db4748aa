// Stands in for dagger.hilt.android.internal.builders.ActivityComponentBuilder of Hilt's
// hilt-android (an AAR).
package dagger.hilt.android.internal.builders;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/** Builds the component of one activity. */
public interface ActivityComponentBuilder {
    /** Binds the activity the component is built for; returns this builder. */
    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
