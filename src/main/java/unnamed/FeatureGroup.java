/*
 * Holds a set of camera features as an unmodifiable copy, and compares and hashes the group by
 * that set alone.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set of camera features to be used together. */
public final class FeatureGroup {
    public final Set<StateHolder> features;

    public FeatureGroup(Set<? extends StateHolder> features) {
        // Copying into a LinkedHashSet keeps the passed set's iteration order, and later changes
        // to the passed set cannot reach the group.
        this.features = Collections.unmodifiableSet(new LinkedHashSet<>(features));
    }

    @Override
    public boolean equals(Object other) {
        // Set equality ignores order, so two groups with the same features in different orders are
        // equal.
        return other instanceof FeatureGroup && ((FeatureGroup) other).features.equals(features);
    }

    @Override
    public int hashCode() {
        return features.hashCode();
    }

    @Override
    public String toString() {
        return "FeatureGroup(features=" + features + ")";
    }
}
