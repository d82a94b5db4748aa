package unnamed;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** Builder of view components, handed out by the activity component. */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
}
