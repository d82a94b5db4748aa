// Stands in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories of Hilt's
// hilt-android (an AAR). The real one takes androidx's ComponentActivity and
// ViewModelProvider.Factory and wraps the factory in a HiltViewModelFactory that builds the keyed
// view models from a view-model component. This app's view-model factories are its own type and
// its keyed view models are created by that factory, so the activity's factory is the delegate,
// reached through the same entry points.
package dagger.hilt.android.internal.lifecycle;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;

/** The default view-model factories of activities and fragments that receive their fields from DI. */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    /**
     * The default view-model factory of an activity: asks the activity's component for its
     * InternalFactoryFactory, which hands back the delegate. The activity must hold a component.
     */
    public static <F> F getActivityFactory(Activity activity, F delegateFactory) {
        if (!(activity instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Given component holder " + activity.getClass()
                    + " does not implement " + GeneratedComponentManager.class);
        }
        Object component = ((GeneratedComponentManager<?>) activity).generatedComponent();
        return ((ActivityEntryPoint) component).getHiltInternalFactoryFactory().fromActivity(activity, delegateFactory);
    }

    /** Implemented by the activity component. */
    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /** Implemented by the fragment component. */
    public interface FragmentEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /** Holds the keys of the DI-built view models and the builder of their component. */
    public static final class InternalFactoryFactory {
        private final Map<?, Boolean> keySet;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        public InternalFactoryFactory(Map<?, Boolean> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        /** The factory for the activity's view models: the delegate, which must not be null. */
        <F> F fromActivity(Activity activity, F delegateFactory) {
            if (delegateFactory == null) {
                throw new NullPointerException("delegateFactory");
            }
            return delegateFactory;
        }
    }
}
