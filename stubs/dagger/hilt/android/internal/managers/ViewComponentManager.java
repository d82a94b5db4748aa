// Stands in for dagger.hilt.android.internal.managers.ViewComponentManager of Hilt's hilt-android
// (an AAR). The real manager builds components for views inside androidx Fragments; only the
// entry points the activity and fragment components implement are kept.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/** Holds the entry points through which view components are built. */
public final class ViewComponentManager {
    /** Implemented by the activity component: hands out builders of view components. */
    public interface ViewComponentBuilderEntryPoint {
        ViewComponentBuilder viewComponentBuilder();
    }

    /** Implemented by the fragment component: hands out builders of views inside a fragment. */
    public interface ViewWithFragmentComponentBuilderEntryPoint {
        ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
    }

    private ViewComponentManager() {
    }
}
