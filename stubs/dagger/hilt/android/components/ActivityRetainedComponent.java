// Stands in for dagger.hilt.android.components.ActivityRetainedComponent of Hilt's hilt-android (an AAR).
package dagger.hilt.android.components;

/** Marker type of the activity-retained component (the parent of the activity component). */
public interface ActivityRetainedComponent {
}
