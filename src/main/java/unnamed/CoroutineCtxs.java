package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context helpers. */
public final class CoroutineCtxs {
    private CoroutineCtxs() {
    }

    /** The first context plus the second: elements of the second replace those of the same key. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
