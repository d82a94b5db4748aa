package unnamed;

/** An animation from one value to another over durationMillis after delayMillis, shaped by easing. */
public final class TweenSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final ActionFunction2 easing;

    public TweenSpec(int durationMillis, int delayMillis, ActionFunction2 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing != null ? easing : Easings.DEFAULT;
    }

    /** The animation of one float this spec makes (DurationEasing, over its duration and delay). */
    public DurationEasing vectorize() {
        ActionFunction2 curve = easing;
        return new DurationEasing(durationMillis, delayMillis, fraction -> ((Number) curve.invoke(fraction)).floatValue());
    }

    /** Progress (0..1) at playTimeMillis. */
    public float fractionAt(long playTimeMillis) {
        return vectorize().getValueAt(0f, 1f, 0f, Math.max(0L, playTimeMillis) * 1_000_000L);
    }
}
