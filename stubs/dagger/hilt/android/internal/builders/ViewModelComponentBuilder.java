// Stands in for dagger.hilt.android.internal.builders.ViewModelComponentBuilder of Hilt's hilt-android
// (an AAR). No member of it is called in this app, so it only names the type.
package dagger.hilt.android.internal.builders;

/** Builder of a view model's component; the real one takes androidx's SavedStateHandle and ViewModelLifecycle. */
public interface ViewModelComponentBuilder {
}
