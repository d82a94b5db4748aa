/*
 * Adapts a MultiContentMeasurePolicy to the PainterRef interface. Each of the five layout calls
 * drops the list it is given and passes the policy ScopeChildren.listFor(scope) instead, along
 * with the same scope and size argument. Equality, hash code and text form depend only on the
 * wrapped policy, so two wrappers of equal policies are interchangeable as keys.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicyImpl implements PainterRef {
    public final MultiContentMeasurePolicy measurePolicy;

    public MultiContentMeasurePolicyImpl(MultiContentMeasurePolicy policy) {
        this.measurePolicy = policy;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        // The caller's list is ignored; the children are always rebuilt from the scope, and the
        // same holds for the other intrinsic calls.
        return this.measurePolicy.maxIntrinsicHeight(scope, ScopeChildren.listFor(scope), i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return this.measurePolicy.maxIntrinsicWidth(scope, ScopeChildren.listFor(scope), i);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, List list, long j) {
        // The long j is handed through unchanged, and the context serves as both the scope for the
        // child list and the policy's receiver.
        return this.measurePolicy.measure(context, ScopeChildren.listFor(context), j);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return this.measurePolicy.minIntrinsicHeight(scope, ScopeChildren.listFor(scope), i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return this.measurePolicy.minIntrinsicWidth(scope, ScopeChildren.listFor(scope), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicyImpl)) {
            return false;
        }
        MultiContentMeasurePolicyImpl multiContentMeasurePolicyImpl = (MultiContentMeasurePolicyImpl) obj;
        // Compares only the wrapped policies, with equalsNullSafe deciding the case where either
        // is null.
        if (TapsignerHelpers.equalsNullSafe(this.measurePolicy, multiContentMeasurePolicyImpl.measurePolicy)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: wrappers of equal policies give the same hash.
        return this.measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
