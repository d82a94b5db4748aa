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

    /** Progress (0..1) at playTimeMillis. */
    public float fractionAt(long playTimeMillis) {
        long t = playTimeMillis - delayMillis;
        if (t <= 0) {
            return 0f;
        }
        if (durationMillis <= 0 || t >= durationMillis) {
            return 1f;
        }
        return ((Number) easing.invoke((float) t / durationMillis)).floatValue();
    }
}
