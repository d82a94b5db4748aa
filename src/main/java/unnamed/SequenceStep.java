package unnamed;

import android.content.ContextWrapper;

/**
 * Steps of generated sequences, chosen by kind. Kind 2: from a navigation destination to the graph
 * that holds it (null at the root). Kind 27: from a context to the context it wraps (null at the
 * end of the chain), to walk up to the activity.
 */
public final class SequenceStep implements ActionFunction2 {
    public final int kind;

    public SequenceStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2:
                return ((NavDestination) value).parent;
            case 27:
                return value instanceof ContextWrapper ? ((ContextWrapper) value).getBaseContext() : null;
            default:
                throw new IllegalStateException("SequenceStep kind " + kind);
        }
    }
}
