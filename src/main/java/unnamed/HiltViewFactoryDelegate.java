/*
 * Connects a fragment-level component to the view-model factories of the app component and creates
 * builders for views that belong to fragments.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class HiltViewFactoryDelegate extends FragmentComponentBase {
    public final HiltAppComponent factoryProvider;

    /**
     * Only the factory provider is kept, and the singleton and retained components passed in are
     * not stored.
     */
    public HiltViewFactoryDelegate(AppComponent singletonComponent, RetainedComponentImpl retainedComponent, HiltAppComponent factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.factoryProvider.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder and shares no state between calls.
        return new ViewWithFragmentBuilderImpl();
    }

}
