/*
 * Adapts a one-argument callback: each invoke takes a frame time, reads the session held by host,
 * and forwards it with the fixed scale, spec, interpolator and next action to Animations.onFrame.
 */
package unnamed;

public final class ScaledInvoker implements ActionFunction2 {
    public final MutableHolder host;
    public final float scale;
    public final AnimationSpec settings;
    public final Interpolator2 callback;
    public final ActionFunction2 next;

    public ScaledInvoker(MutableHolder host, float scale, AnimationSpec settings, Interpolator2 callback, ActionFunction2 next) {
        this.host = host;
        this.scale = scale;
        this.settings = settings;
        this.callback = callback;
        this.next = next;
    }

    @Override
    public final Object invoke(Object duration) {
        long durationNanos = (Long) duration;
        Object session = this.host.value;
        // Throws if host currently holds null, before onFrame is reached.
        session.getClass();
        Animations.onFrame((Session) session, durationNanos, this.scale, this.settings, this.callback, this.next);
        return Unit.INSTANCE;
    }
}
