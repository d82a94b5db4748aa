// Stands in for dagger.hilt.android.internal.builders.FragmentComponentBuilder of Hilt's hilt-android
// (an AAR). No member of it is called in this app, so it only names the type.
package dagger.hilt.android.internal.builders;

/** Builder of a fragment's component; the real one takes an androidx Fragment. */
public interface FragmentComponentBuilder {
}
