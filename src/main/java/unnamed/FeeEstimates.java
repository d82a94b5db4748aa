/*
 * Holds fee-rate estimates for three tiers together with the time they were fetched, as an
 * immutable value that is compared, hashed and printed by all four fields.
 */
package unnamed;

/**
 * Fee-rate estimates in sat/vB for the three tiers (priority ~10 min, standard ~30 min, economy
 * ~60 min), with the time they were fetched (epoch ms).
 */
public final class FeeEstimates {
    public final float priorityRate;
    public final float standardRate;
    public final float economyRate;
    public final long fetchedAtMillis;

    public FeeEstimates(float priorityRate, float standardRate, float economyRate, long fetchedAtMillis) {
        this.priorityRate = priorityRate;
        this.standardRate = standardRate;
        this.economyRate = economyRate;
        this.fetchedAtMillis = fetchedAtMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeeEstimates)) {
            return false;
        }
        FeeEstimates o = (FeeEstimates) other;
        // Float.compare makes NaN rates equal to each other and tells 0.0 from -0.0, matching
        // Float.hashCode; two fetches with the same rates but different times are unequal.
        return Float.compare(priorityRate, o.priorityRate) == 0 && Float.compare(standardRate, o.standardRate) == 0
                && Float.compare(economyRate, o.economyRate) == 0 && fetchedAtMillis == o.fetchedAtMillis;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as ((p*31 + s)*31 + e)*31 + t, in the order equals checks
        // them; Long.hashCode folds the time's high and low 32 bits together with XOR.
        int hash = Float.hashCode(priorityRate);
        hash = hash * 31 + Float.hashCode(standardRate);
        hash = hash * 31 + Float.hashCode(economyRate);
        return hash * 31 + Long.hashCode(fetchedAtMillis);
    }

    @Override
    public String toString() {
        return "FeeEstimates(priorityRate=" + priorityRate + ", standardRate=" + standardRate + ", economyRate="
                + economyRate + ", fetchedAtMillis=" + fetchedAtMillis + ")";
    }
}
