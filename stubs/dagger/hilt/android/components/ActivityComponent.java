// Stands in for dagger.hilt.android.components.ActivityComponent of Hilt's hilt-android (an AAR).
package dagger.hilt.android.components;

/** Marker type of the activity-scoped component (one per activity instance). */
public interface ActivityComponent {
}
