package unnamed;

/** Places a popup relative to its anchor. */
public interface PopupPositioner {
    /**
     * Position of the popup packed as x (high 32 bits) and y (low 32 bits), for the anchor's
     * bounds, the window size and the popup's size (both packed width high, height low).
     */
    long resolveOffset(PixelBounds anchorBounds, long windowSize, PlacementDirection direction, long popupSize);
}
