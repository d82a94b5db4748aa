package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Waits, through CaptureRequestDispatcher, for a captured frame that meets callback (a frame
 * result to Boolean), within a frame limit and a time limit counted from the first frame of its
 * sequence; resumeLabel completes with how it ended.
 */
public final class ConditionWaiter {
    public final CompletableDeferred resumeLabel = CompletableDeferredKt.CompletableDeferred(null);
    /** The condition a frame's result must meet. */
    public final Function1 callback;
    /** The time limit in the sensor's nanoseconds, or null. */
    public final Long loopFlag;
    /** The frame limit, or null. */
    public final Integer pendingState;
    /** The first request of the sequence, once it started. */
    public RequestStart seed;
    /** The sensor timestamp of the first frame seen. */
    public Long input;
    /** The first frame seen. */
    public FrameStart controller;

    public ConditionWaiter(Function1 callback, Long timeLimitNs, Integer frameLimit) {
        this.callback = callback;
        this.loopFlag = timeLimitNs;
        this.pendingState = frameLimit;
    }

    /** Stops waiting: resumeLabel is cancelled. */
    public final void cancel() {
        resumeLabel.cancel(null);
    }
}
