package unnamed;

import java.util.AbstractSet;

/** A read-only set: adding or removing throws UnsupportedOperationException. */
public abstract class ImmutableSetBase<E> extends AbstractSet<E> {
    /** Read by callers to make sure the class is initialised. */
    public static final int CLASS_TOKEN;

    static {
        CLASS_TOKEN = 0;
    }
}
