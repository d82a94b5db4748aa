/*
 * Captures the arguments of one PaintRenderer.render call so that it can be replayed later as a
 * two-argument function. The constructor sets each field once, and invoke passes them all to
 * render together with the composer it receives.
 */
package unnamed;

public final class PaintCallback implements Function2 {
    public final LazyLayoutKey brush;
    public final vg4 bounds;
    public final long period;
    public final Function2 path;

    public final long startOffset;

    public final long endOffset;

    public final float angle;

    public final ComposeScopeBase style;

    public PaintCallback(LazyLayoutKey brush, vg4 bounds, long period, Function2 path, long startOffset, long endOffset, float angle, ComposeScopeBase style, int delay) {
        this.brush = brush;
        this.bounds = bounds;
        this.period = period;
        this.path = path;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.angle = angle;
        this.style = style;
    }

    /**
     * Replays PaintRenderer.render with the captured arguments and the given composer. The flag
     * value is a fixed constant, not one taken from a field.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        so1 composer = (so1) arg1;
        ((Integer) arg2).getClass();
        int k2 = ComposeFlags.updateFlags(24577);
        PaintRenderer.render(this.brush, this.bounds, this.period, this.path, this.startOffset, this.endOffset, this.angle, this.style, composer, k2);
        // The shared unit value is returned because only the render side effect matters to the
        // caller.
        return UnitHolder.a;
    }
}
