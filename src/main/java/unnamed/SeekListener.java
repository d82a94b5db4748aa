package unnamed;

/**
 * Told about a mouse drag over a selectable text (a mouse selection observer); each answers whether
 * it handled the event. Positions are PackedFloats pairs.
 */
public interface SeekListener {
    /** A shift-click: the selection is extended to position. */
    boolean extendTo(long position);

    /** A drag after a shift-click: the selection is extended to position. */
    boolean extendDragTo(long position);

    /** A press starts a selection at position, adjusted by mode, after clickCount clicks. */
    boolean startDrag(long position, SeekMode mode, int clickCount);

    /** The drag moved to position. */
    boolean dragTo(long position, SeekMode mode);

    /** The drag ended. */
    void finishDrag();
}
