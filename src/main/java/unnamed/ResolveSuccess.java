/*
 * Success case of a ResolveOutcome, wrapping the supported FeatureGroup; it compares, hashes and
 * prints by that group alone.
 */
package unnamed;

/** A feature group the camera supports. */
public final class ResolveSuccess implements ResolveOutcome {
    public final FeatureGroup group;

    public ResolveSuccess(FeatureGroup group) {
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        // Equal whenever the other object is a ResolveSuccess holding an equal group.
        return other instanceof ResolveSuccess && ((ResolveSuccess) other).group.equals(group);
    }

    @Override
    public int hashCode() {
        return group.hashCode();
    }

    @Override
    public String toString() {
        return "ResolveSuccess(group=" + group + ")";
    }
}
