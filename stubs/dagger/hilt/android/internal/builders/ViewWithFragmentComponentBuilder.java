// Stands in for dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder of Hilt's hilt-android
// (an AAR). No member of it is called in this app, so it only names the type.
package dagger.hilt.android.internal.builders;

/** Builder of the component of a view inside a fragment. */
public interface ViewWithFragmentComponentBuilder {
}
