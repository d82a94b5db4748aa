/*
 * Contract for building a ShapePath from a packed size, a layout direction and a density.
 */
package unnamed;

public interface ShapeProvider {
    ShapePath createPath(long size, LayoutDirection layoutDirection, Density density);
}
