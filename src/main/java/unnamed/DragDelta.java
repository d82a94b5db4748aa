package unnamed;

/** A drag step: the moved distance in pixels, and whether the direction is reversed. */
public final class DragDelta {
    /** The distance moved along the drag axis (its float bits). */
    public final long position;
    public final boolean reversed;

    public DragDelta(long position, boolean reversed) {
        this.position = position;
        this.reversed = reversed;
    }
}
