package unnamed;

/** The first frame a ConditionWaiter saw, which its frame limit counts from. */
public final class FrameStart {
    public final long frameNumber;

    public FrameStart(long frameNumber) {
        this.frameNumber = frameNumber;
    }
}
