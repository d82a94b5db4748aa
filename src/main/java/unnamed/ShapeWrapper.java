package unnamed;

/** A shape's outline that is one rectangle. */
public final class ShapeWrapper extends ShapePath {
    public final FloatBounds rect;

    public ShapeWrapper(FloatBounds rect) {
        super(rect.left, rect.top, rect.right, rect.bottom);
        this.rect = rect;
    }
}
