package unnamed;

/**
 * One segment of an arc spline between (x1, y1) at time t1 and (x2, y2) at time t2. Mode 1 starts
 * vertical, 2 starts horizontal, 3 (or endpoints sharing an axis) is a straight line, 4 and 5 are
 * the flipped quarter arcs.
 */
public final class ArcSegment {
    public final int mode;
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    /** True when the segment is drawn as a straight line. */
    public final boolean linear;

    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.linear = mode == 3 || x1 == x2 || y1 == y2;
    }
}
