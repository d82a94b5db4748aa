// Stands in for dagger.hilt.android.internal.managers.FragmentComponentManager of Hilt's
// hilt-android (an AAR). The real manager works on androidx Fragments, which this app's DI does
// not use; only the entry point the activity component implements is kept.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Holds the entry point through which fragment components are built. */
public final class FragmentComponentManager {
    /** Implemented by the activity component: hands out builders of fragment components. */
    public interface FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }

    private FragmentComponentManager() {
    }
}
