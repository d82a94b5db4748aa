package unnamed;

/** A rectangle in pixels (left, top, right, bottom) that a shape's outline is made from. */
public final class FloatRect extends FloatBounds {
    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
