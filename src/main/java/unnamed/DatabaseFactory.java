package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Merged class: small unrelated objects chosen by {@link #kind}. Kind 26 is the builder of
 * activity-retained components under the application component held in {@link #first}. Kind 13
 * is a frame as a binary bitmap: {@link #first} is its binarizer, which CodeReader decodes.
 */
public final class DatabaseFactory implements ActivityRetainedComponentBuilder {
    public final Object first;
    public final int kind;

    public DatabaseFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    /** Kind 26: a new activity-retained component under the application component. */
    @Override
    public ActivityRetainedComponent build() {
        switch (kind) {
            case 26:
                return new RetainedComponentImpl((AppComponent) first);
            default:
                throw new UnsupportedOperationException("DatabaseFactory kind " + kind + " builds no component");
        }
    }
}
