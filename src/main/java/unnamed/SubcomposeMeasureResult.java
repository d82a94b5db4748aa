package unnamed;

import java.util.Map;

/**
 * The result of a subcomposing layout's pass: measured as result gives, and placing gives the
 * state back the number of slots the pass used (kind 0 for the lookahead pass, 1 for the
 * main one) before result places the children.
 */
public final class SubcomposeMeasureResult implements MeasureResult {
    public final MeasureResult delegate;
    public final SubcomposeState state;
    public final int index;
    public final MeasureResult result;
    public final int kind;

    public SubcomposeMeasureResult(MeasureResult delegate, SubcomposeState state, int index, MeasureResult result, int kind) {
        this.delegate = delegate;
        this.state = state;
        this.index = index;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public Map getAlignmentLines() {
        return delegate.getAlignmentLines();
    }

    @Override
    public void placeChildren(PlacementScope scope) {
        if (kind == 0) {
            state.lookaheadIndex = index;
        } else {
            state.currentIndex = index;
        }
        result.placeChildren(scope);
    }
}
