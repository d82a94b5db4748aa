package unnamed;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/** Builder of components of views inside a fragment, handed out by the fragment component. */
public final class ViewWithFragmentBuilderImpl implements ViewWithFragmentComponentBuilder {
}
