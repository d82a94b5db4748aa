package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/** The application (singleton) component type: the root of the DI components. */
public abstract class SingletonComponentBase implements GeneratedComponent, GeneratedApplicationComponent,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {

    /** A new builder of an activity-retained component, a child of this component. */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /** A new builder of a service component, a child of this component. */
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /** The fragments for which the fragment getContext fix is turned off. */
    public abstract Set getDisableFragmentGetContextFix();
}
