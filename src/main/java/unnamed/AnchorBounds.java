package unnamed;

/** The bounds of the anchor a popup is placed by (PixelBounds). */
public interface AnchorBounds {
}
