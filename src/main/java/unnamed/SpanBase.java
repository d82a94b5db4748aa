package unnamed;

/** A camera's info that answers through another's (CameraX's forwarding camera info). */
public class SpanBase implements SpanContext {
    public final SpanContext delegate;

    public SpanBase(SpanContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public String id() {
        return this.delegate.id();
    }

    @Override
    public int currentOffset() {
        return this.delegate.currentOffset();
    }

    @Override
    public int scaleOffset(int relativeRotation) {
        return this.delegate.scaleOffset(relativeRotation);
    }
}
