package unnamed;

/**
 * The placed coordinates of a layout element. Offsets are packed as by {@link OffsetValue#pack}
 * (x in the high 32 bits); sizes as two ints (width in the high 32 bits).
 */
public interface NodeCoordinates {
    /** Whether the element is still placed in the tree; its positions mean nothing once detached. */
    boolean isAttached();

    /** The element's size in pixels, width and height packed as ints. */
    long getSize();

    /** The position, in this element's space, of localOffset given in source's space. */
    long localPositionOf(NodeCoordinates source, long localOffset);

    /** The position in the root's space of an offset in this element's space. */
    long localToRoot(long localOffset);
}
