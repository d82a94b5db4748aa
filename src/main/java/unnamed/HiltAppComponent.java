/*
 * An activity-level dependency component that hands out builders for fragment, view and view-model
 * subcomponents. It also supplies the view-model key map for the Hilt view-model factory. Every
 * builder except the view builder receives the singleton and activity modules held here, and the
 * fragment builder also gets this component as its parent. getHiltInternalFactoryFactory pairs
 * getViewModelKeys with a new ViewModelComponentBuilderImpl, so the key map is rebuilt on each
 * call.
 */
package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

public final class HiltAppComponent extends ActivityEntryComponent {
    public final HiltAppComponent self;
    public final AppComponent singletonModule;
    public final RetainedComponentImpl activityModule;

    public HiltAppComponent(AppComponent singleton, RetainedComponentImpl activity) {
        this.self = this;
        this.singletonModule = singleton;
        this.activityModule = activity;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fields are assigned straight after the no-argument constructor. The fragment builder
        // therefore has its modules and its parent activity component before it is returned.
        FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
        builder.singletonModule = this.singletonModule;
        builder.activityModule = this.activityModule;
        builder.activityComponent = this.self;
        return builder;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The ViewModelComponentBuilderImpl here gets the same two modules as the one from
        // getViewModelComponentBuilder. The two builders are separate objects.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            getViewModelKeys(),
            new ViewModelComponentBuilderImpl(
                this.singletonModule, this.activityModule));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonModule, this.activityModule);
    }

    @Override
    public final Map getViewModelKeys() {
        MapBuilder builder = new MapBuilder(0);
        // The 54-slot array is exactly twice the 27 keys put below.
        builder.entries = new Object[54];
        builder.size = 0;
        int arrangementsId = Arrangements.ID;
        // Each put passes a name as the key and TRUE as the value, so every entry carries TRUE.
        Boolean value = Boolean.TRUE;
        // Keys are the view model class names.
        builder.put("d6", value);
        int colorUtilsId = ColorUtils.ID;
        builder.put("g6", value);
        int bytesUtilsId = BytesUtils.ID;
        builder.put("dt", value);
        int biometricAuthId = BiometricAuth.ID;
        builder.put("io0", value);
        builder.put("fu0", value);
        builder.put("nu0", value);
        builder.put("ao1", value);
        builder.put("tt1", value);
        builder.put("yt1", value);
        builder.put("rv1", value);
        builder.put("c02", value);
        builder.put("lu2", value);
        builder.put("y13", value);
        builder.put("h43", value);
        builder.put("df3", value);
        builder.put("of3", value);
        builder.put("fg3", value);
        builder.put("xu3", value);
        builder.put("nv3", value);
        builder.put("tw3", value);
        builder.put("sy3", value);
        builder.put("w24", value);
        builder.put("l94", value);
        builder.put("rq4", value);
        builder.put("vt4", value);
        builder.put("zv4", value);
        builder.put("ew4", value);
        // A new MapBuilder and map are made on every call and nothing is cached. The built map
        // reaches callers only through the ViewModelKeyMap wrapper.
        Map built = builder.build();
        return new ViewModelKeyMap(built);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // The view builder is created empty, without the modules that the fragment and view-model
        // builders receive.
        return new ViewComponentBuilderImpl();
    }
}
