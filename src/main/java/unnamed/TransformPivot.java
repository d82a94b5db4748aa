package unnamed;

/** The point a layer scales and rotates about, packed into one long (GraphicsScope.setPivot). */
public final class TransformPivot {
    public final long packedValue;

    public TransformPivot(long packedValue) {
        this.packedValue = packedValue;
    }
}
