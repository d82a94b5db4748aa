package unnamed;

/** An optional target of the camera component; with null, nothing is forwarded anywhere. */
public final class NullSink {
    public final Object target;

    public NullSink(Object target) {
        this.target = target;
    }
}
