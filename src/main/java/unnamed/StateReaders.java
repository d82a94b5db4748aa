package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The restart scopes that read an observed value: a read during composition records the scope
 * that is composing, and a change invalidates every recorded scope, so their compositions re-run
 * them.
 */
final class StateReaders {
    private final LinkedHashSet<RestartScope> scopes = new LinkedHashSet<>();

    /** Records the scope composing on this thread, if any. */
    void recordRead() {
        RestartScope scope = Composer.currentReadScope();
        if (scope != null) {
            synchronized (scopes) {
                scopes.add(scope);
            }
        }
    }

    /** Invalidates and forgets every recorded scope. */
    void changed() {
        ArrayList<RestartScope> recorded;
        synchronized (scopes) {
            recorded = new ArrayList<>(scopes);
            scopes.clear();
        }
        for (RestartScope scope : recorded) {
            scope.invalidate();
        }
    }
}
