/*
 * Captures every argument of one SceneRenderer.render call, so that the call can be replayed later
 * through the Function2 interface with a new so1 composer.
 */
package unnamed;

public final class SceneUpdateAction implements Function2 {
    public final SceneRenderer owner;
    public final ud3 request;
    public final boolean animated;
    public final gn2 spec;
    public final float scale;

    public final ShapeProvider shape;

    public final long duration;
    public final float offset;

    public final LazyLayoutKey brush;
    public final int flags;

    public SceneUpdateAction(SceneRenderer that, ud3 request, boolean animated, gn2 spec, float scale, ShapeProvider shape, long duration, float offset, LazyLayoutKey brush, int flags) {
        this.owner = that;
        this.request = request;
        this.animated = animated;
        this.spec = spec;
        this.scale = scale;
        this.shape = shape;
        this.duration = duration;
        this.offset = offset;
        this.brush = brush;
        this.flags = flags;
    }

    
    @Override
    public final Object invoke(Object param, Object var) {
        so1 composer = (so1) param;
        ((Integer) var).getClass();
        // Sets bit 0 of the captured flags before ComposeFlags.updateFlags; for example, flags 4
        // goes in as 5. The Integer second argument is only null-checked through getClass and is
        // otherwise ignored.
        int k2 = ComposeFlags.updateFlags(this.flags | 1);
        this.owner.render(this.request, this.animated, this.spec, this.scale, this.shape, this.duration, this.offset, this.brush, composer, k2);
        return UnitHolder.a;
    }
}
