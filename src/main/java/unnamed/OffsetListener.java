package unnamed;

/**
 * Told when a drag over a selectable text starts: whether it is a touch (or a mouse), the text's
 * coordinates, the start position and the selection adjustment.
 */
public interface OffsetListener {
    void call(Boolean isInTouchMode, TextStyleRef coordinates, PackedFloats position, ScrollSink adjustment);
}
