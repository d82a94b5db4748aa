package unnamed;

/** A kind of frame around content (FrameTypes' header and footer), told apart by its kind. */
public final class FrameType {
    public final int kind;

    public FrameType(int kind) {
        this.kind = kind;
    }
}
