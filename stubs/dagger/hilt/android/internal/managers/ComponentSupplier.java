// Stands in for dagger.hilt.android.internal.managers.ComponentSupplier of Hilt's hilt-android
// (an AAR).
package dagger.hilt.android.internal.managers;

/** Creates a component when it is first asked for. */
public interface ComponentSupplier {
    Object get();
}
