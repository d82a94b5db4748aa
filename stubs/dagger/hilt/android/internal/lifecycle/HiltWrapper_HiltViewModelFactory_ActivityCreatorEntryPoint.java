// Stands in for the Hilt entry point of the same name in hilt-android (an AAR).
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

/** Implemented by the activity component: the keys of its view models and their component's builder. */
public interface HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    Map<?, Boolean> getViewModelKeys();

    ViewModelComponentBuilder getViewModelComponentBuilder();
}
