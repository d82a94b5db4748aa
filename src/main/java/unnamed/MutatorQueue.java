package unnamed;

/** The axis a draggable moves on. */
public final class MutatorQueue {
    public Orientation2 orientation;

    public MutatorQueue(Orientation2 orientation) {
        this.orientation = orientation;
    }
}
