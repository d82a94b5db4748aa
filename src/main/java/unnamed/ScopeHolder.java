package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the coroutine scope bound to a lifecycle; the first caller to install one wins.
 */
public final class ScopeHolder {
    public final AtomicReference scopeRef = new AtomicReference();
}
