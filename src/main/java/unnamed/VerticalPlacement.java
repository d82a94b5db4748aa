package unnamed;

/**
 * Where a menu goes down the window: its y, for its anchor's bounds, the window size (width high,
 * height low) and the menu's height.
 */
public interface VerticalPlacement {
    int arrange(AnchorBounds bounds, long windowSize, int size);
}
