package unnamed;

/** The scroll still to be applied by a running bring-into-view animation. */
public final class OperationRequest {
    /** The distance, in pixels, the animation is heading for. */
    public float delta;
    /** Scroll received but not yet delivered to the consumer. */
    public float pendingDelta;
}
