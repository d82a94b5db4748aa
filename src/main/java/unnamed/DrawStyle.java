package unnamed;

/**
 * How a shape is drawn. Drawing is plain (DESIGN.md): a style is carried to the draw calls but
 * nothing is painted beyond the plain views; the base instance is the fill.
 */
public class DrawStyle {
    /** Scale of a drawn marker (1 = its designed size), e.g. a tooltip caret. */
    public float scale = 1.0F;
    /** Rotation of a drawn marker, in degrees. */
    public float angle;

    public DrawStyle() {
    }
}
