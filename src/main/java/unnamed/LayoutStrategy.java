package unnamed;

/** Places children along one axis: fills outPositions with each child's offset, given their sizes. */
public interface LayoutStrategy {
    /** Arranges in the layout direction (reversed for right to left where the axis is horizontal). */
    void arrange(Density density, int size, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** Arranges top to bottom (never reversed). */
    void placeInLayout(Density density, int size, int[] sizes, int[] outPositions);
}
