// Stands in for dagger.hilt.android.components.ServiceComponent of Hilt's hilt-android (an AAR).
package dagger.hilt.android.components;

/** Marker type of the service-scoped component. */
public interface ServiceComponent {
}
