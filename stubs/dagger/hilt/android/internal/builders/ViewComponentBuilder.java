// Stands in for dagger.hilt.android.internal.builders.ViewComponentBuilder of Hilt's hilt-android
// (an AAR). No member of it is called in this app, so it only names the type.
package dagger.hilt.android.internal.builders;

/** Builder of a view's component. */
public interface ViewComponentBuilder {
}
