package unnamed;

/**
 * How a ConditionWaiter ended (CaptureRequestDispatcher): status 0 the condition held, 1 the
 * frame limit was reached, 2 the time limit; with the frame that ended it.
 */
public final class WaitResult {
    public final int status;
    public final FrameResult frame;

    public WaitResult(int status, FrameResult frame) {
        this.status = status;
        this.frame = frame;
    }
}
