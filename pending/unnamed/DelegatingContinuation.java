/*
 * A resumable frame for CameraSession.collect. Each resume stores the incoming result, sets the
 * sign bit of state and calls collect again with this frame.
 */
package unnamed;

public final class DelegatingContinuation extends InterceptedContinuation {
    public Object result;
    public int state;
    public ValueCollector collector;
    public final CameraSession producer;

    public DelegatingContinuation(CameraSession cameraSession, InterceptedContinuation continuation) {
        super(continuation);
        this.producer = cameraSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of state keep whatever collect stored in them.
        this.state |= Integer.MIN_VALUE;
        return this.producer.collect(this);
    }
}
