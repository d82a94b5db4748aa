/*
 * Wraps one list of chain changes. The list is stored and returned as given, and destroy passes it
 * on whole.
 */
package org.pelrador;

import java.util.List;
import java.util.Objects;

/**
 * The changes to the local chain since the last persist.
 */
public final class LocalChainChangeSet implements Disposable {
    private final List<ChainChange> changes;

    public LocalChainChangeSet(List<ChainChange> changes) {
        this.changes = changes;
    }

    public final List<ChainChange> getChanges() {
        return this.changes;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.changes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalChainChangeSet)) {
            return false;
        }
        LocalChainChangeSet that = (LocalChainChangeSet) other;
        // Uses List.equals, so order matters: the same changes in a different order are not equal.
        return Objects.equals(this.changes, that.changes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.changes);
    }

    @Override
    public String toString() {
        return "LocalChainChangeSet(changes=" + this.changes
                + ")";
    }
}
