/*
 * Wraps a single map from descriptor id to its last revealed entry. The constructor keeps the
 * caller's map and the getter returns that same map, so later changes to it show through equals,
 * hashCode and toString.
 */
package org.pelrador;

import java.util.Map;
import java.util.Objects;

import unnamed.ChainTip;

/**
 * The last revealed derivation index of each descriptor, by descriptor id.
 */
public final class IndexerChangeSet implements Disposable {
    private final Map<DescriptorId, ChainTip> lastRevealed;

    public IndexerChangeSet(Map<DescriptorId, ChainTip> lastRevealed) {
        this.lastRevealed = lastRevealed;
    }

    public final Map<DescriptorId, ChainTip> getLastRevealed() {
        return this.lastRevealed;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Hands the whole map over in one call rather than entry by entry; the map stays
        // referenced here afterwards.
        Disposable.Companion.destroy(this.lastRevealed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexerChangeSet)) {
            return false;
        }
        IndexerChangeSet that = (IndexerChangeSet) other;
        // Two sets are equal when their maps are equal by Map.equals: the same keys mapped to
        // equal values, whatever the map implementation.
        return Objects.equals(this.lastRevealed, that.lastRevealed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.lastRevealed);
    }

    @Override
    public String toString() {
        return "IndexerChangeSet(lastRevealed=" + this.lastRevealed
                + ")";
    }
}
