package unnamed;

/**
 * Forwards scrolling to the wrapped controller but answers two of the flags from derived values.
 */
public final class ComparisonDelegate implements ScrollController {
    public final ScrollController delegate;
    public final DerivedValue checkA;
    public final DerivedValue checkB;

    public ComparisonDelegate(ScrollController scrollableState, ComparisonSource cf) {
        this.delegate = scrollableState;
        // checkA, built with mode 1, backs canScrollBackward, and checkB, built with mode 0, backs
        // canScrollForward. Both are derived from cf, not read from the delegate.
        this.checkA = SnapshotStates.derived(new ComparisonCheck(cf, 1));
        this.checkB = SnapshotStates.derived(new ComparisonCheck(cf, 0));
    }


    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.checkB.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        // Scroll-in-progress, scroll and dispatchDelta all pass straight through to the wrapped
        // controller.
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.checkA.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(ScrollPriority priority, Function2 block, InterceptedContinuation continuation) {
        return this.delegate.scroll(priority, block, continuation);
    }

    @Override
    public final float dispatchDelta(float f) {
        return this.delegate.dispatchDelta(f);
    }
}
