package unnamed;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builder of view-model components, holding the application and retained components they hang under. */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final RetainedComponentImpl retainedComponent;

    public ViewModelComponentBuilderImpl(AppComponent singletonComponent, RetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }
}
