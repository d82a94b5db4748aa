package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

/**
 * Activity-level component that hands the singleton module, the activity module and itself to the
 * builders it creates.
 */
public final class HiltAppComponent extends ActivityEntryComponent {
    public final HiltAppComponent self;
    public final AppComponent singletonModule;
    public final ActivityModule activityModule;

    public HiltAppComponent(AppComponent singleton, ActivityModule activity) {
        this.self = this;
        this.singletonModule = singleton;
        this.activityModule = activity;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
        builder.singletonModule = this.singletonModule;
        builder.activityModule = this.activityModule;
        // Fragment builders get this component as their parent activity component.
        builder.activityComponent = this.self;
        return builder;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh key map and a new view model builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            getViewModelKeys(),
            new ViewModelComponentBuilderImpl(
                this.singletonModule, this.activityModule));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder with the same two modules.
        return new ViewModelComponentBuilderImpl(this.singletonModule, this.activityModule);
    }

    @Override
    public final Map getViewModelKeys() {
        MapBuilder builder = new MapBuilder(0);
        // 54 slots is twice the 27 entries put below.
        builder.entries = new Object[54];
        builder.size = 0;
        int arrangementsId = Arrangements.ID;
        // Each put passes TRUE first and a name second, so every entry carries TRUE.
        Boolean value = Boolean.TRUE;
        // Keys are the view model class names.
        builder.put(value, "d6");
        int colorUtilsId = ColorUtils.ID;
        builder.put(value, "g6");
        int bytesUtilsId = BytesUtils.ID;
        builder.put(value, "dt");
        int biometricAuthId = BiometricAuth.ID;
        builder.put(value, "io0");
        builder.put(value, "fu0");
        builder.put(value, "nu0");
        builder.put(value, "ao1");
        builder.put(value, "tt1");
        builder.put(value, "yt1");
        builder.put(value, "rv1");
        builder.put(value, "c02");
        builder.put(value, "lu2");
        builder.put(value, "y13");
        builder.put(value, "h43");
        builder.put(value, "df3");
        builder.put(value, "of3");
        builder.put(value, "fg3");
        builder.put(value, "xu3");
        builder.put(value, "nv3");
        builder.put(value, "tw3");
        builder.put(value, "sy3");
        builder.put(value, "w24");
        builder.put(value, "l94");
        builder.put(value, "rq4");
        builder.put(value, "vt4");
        builder.put(value, "zv4");
        builder.put(value, "ew4");
        BuiltMap built = builder.build();
        return new ViewModelKeyMap(built);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }
}
