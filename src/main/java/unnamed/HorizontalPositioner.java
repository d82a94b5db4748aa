package unnamed;

/**
 * Where a menu goes across its anchor: its x, for the anchor's bounds, the window size (packed),
 * the menu's width and the layout direction.
 */
public interface HorizontalPositioner {
    int position(PixelBounds anchorBounds, long windowSize, int width, LayoutDirection layoutDirection);
}
