package unnamed;

/**
 * A scrollable state as a wrapper of it (ComparisonDelegate) sees it: whether it can scroll either
 * way or is scrolling, a scroll block run with a priority, and a delta dispatched to it.
 */
public interface ScrollController {
    /** Whether the content can move forward (further from its start). */
    boolean canScrollForward();

    /** Whether the content can move back towards its start. */
    boolean canScrollBackward();

    /** Whether a scroll block is running. */
    boolean isScrollInProgress();

    /** Runs block against the state at priority; returns COROUTINE_SUSPENDED or its result. */
    Object scroll(ScrollPriority priority, Function2 block, InterceptedContinuation continuation);

    /** Moves the content by delta pixels; gives the part consumed. */
    float dispatchDelta(float delta);
}
