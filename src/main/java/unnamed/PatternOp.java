package unnamed;

/** One symmetry copy of a pattern cell: transpose first (swapXy), then mirror on x and/or y. */
public final class PatternOp {
    public final boolean swapXy;
    public final boolean flipX;
    public final boolean flipY;

    public PatternOp(boolean swapXy, boolean flipX, boolean flipY) {
        this.swapXy = swapXy;
        this.flipX = flipX;
        this.flipY = flipY;
    }
}
