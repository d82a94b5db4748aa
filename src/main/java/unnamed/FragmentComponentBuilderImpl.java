package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builder of fragment components; the activity component fills in the components they hang under. */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public AppComponent singletonModule;
    public RetainedComponentImpl activityModule;
    public HiltAppComponent activityComponent;
}
