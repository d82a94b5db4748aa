package unnamed;

/**
 * Where a popup goes across the window: its x, for the density, the window's constraints
 * (width in the high 32 bits), the popup's width and the layout direction.
 */
public interface HorizontalPosition {
    int position(DensityInfo density, long constraints, int width, LayoutDirection layoutDirection);
}
