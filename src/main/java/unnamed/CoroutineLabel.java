package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element naming the coroutines of a scope (e.g. "CXCP-Dispatch"), for logs
 * and debugging. One label per context: adding another replaces it.
 */
public final class CoroutineLabel extends AbstractCoroutineContextElement {
    /** The context key the label is stored under. */
    public static final CoroutineContext.Key<CoroutineLabel> KEY = new CoroutineContext.Key<CoroutineLabel>() {
    };

    public final String name;

    public CoroutineLabel(String name) {
        super(KEY);
        name.getClass();
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CoroutineLabel && ((CoroutineLabel) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "CoroutineLabel(" + name + ")";
    }
}
