/*
 * Measure policy that copies the measure scope's layout direction, density and font scale into the
 * subcompose state's scope, then runs the stored measure function with the incoming constraints.
 * It chooses a lookahead-scope pass or a regular pass. It resets that pass's slot counter before
 * the call and hands the counter's final value, along with the result, to a
 * SubcomposeMeasureResult.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy extends MeasurePolicyBase
{
    public final SubcomposeState owner;
    public final Function2 dispatcher;
    
    public LayoutMeasurePolicy(final SubcomposeState owner, final Function2 dispatcher, final String s) {
        super(s);
        this.owner = owner;
        this.dispatcher = dispatcher;
    }
    
    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final List list, final long n) {
        final SubcomposeState owner = this.owner;
        final SubcomposeScope scope = owner.scope;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();
        final boolean t = measureScope.isLookingAhead();
        final Function2 dispatcher = this.dispatcher;
        // A non-lookahead measure under a root that has a lookahead root runs through the
        // lookahead scope and index. The last argument, 0 here and 1 below, records which path
        // built the result.
        if (!t && owner.root.lookaheadRoot != null) {
            owner.lookaheadIndex = 0;
            final MeasureResult result = (MeasureResult)dispatcher.invoke(owner.lookaheadScope, new Constraints(n));
            final int lookaheadIndex = owner.lookaheadIndex;
            return new SubcomposeMeasureResult(result, owner, lookaheadIndex, result, 0);
        }
        owner.currentIndex = 0;
        final MeasureResult result2 = (MeasureResult)dispatcher.invoke(scope, new Constraints(n));
        final int currentIndex = owner.currentIndex;
        return new SubcomposeMeasureResult(result2, owner, currentIndex, result2, 1);
    }
}
