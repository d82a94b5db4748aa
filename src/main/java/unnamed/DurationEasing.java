/*
 * Interpolates between two values over a delay plus a duration, shaping progress through the
 * EasingCurve and estimating velocity from two nearby samples.
 */
package unnamed;

public final class DurationEasing implements MotionEasing {
    public final long durationMicros;
    public final long delayMicros;

    public final int duration;
    public final EasingCurve easing;

    public DurationEasing(int duration, int delay, EasingCurve easing) {
        this.duration = duration;
        this.easing = easing;
        // Both times are multiplied by 1,000,000, so duration 2 and delay 1 give 2,000,000 and
        // 1,000,000.
        this.durationMicros = duration * 1_000_000L;
        this.delayMicros = delay * 1_000_000L;
    }

    @Override
    public final long getDuration(float initialValue, float targetValue, float initialVelocity) {
        return this.delayMicros + this.durationMicros;
    }

    @Override
    public final float getValueAt(float initialValue, float targetValue, float initialVelocity, long playTime) {
        long elapsed = playTime - this.delayMicros;
        long elapsedClamped = (elapsed >= 0L) ? ((elapsed > this.durationMicros) ? this.durationMicros : elapsed) : 0L;

        // A zero duration jumps straight to the target instead of computing 0/0. In the example
        // above, playTime 2,000,000 gives fraction 0.5.
        float fraction = this.duration == 0 ? 1.0F : ((float) elapsedClamped / (float) this.durationMicros);
        float eased = this.easing.transform(fraction);
        return targetValue * eased + (1.0F - eased) * initialValue;
    }

    @Override
    public final float getVelocity(float initialValue, float targetValue, float initialVelocity, long playTime) {
        long elapsed = playTime - this.delayMicros;
        if (elapsed < 0L) elapsed = 0L;
        long total = this.durationMicros;
        long clamped = (elapsed > total) ? total : elapsed;
        if (clamped == 0L) {
            return initialVelocity;
        } else {
            // A backward difference over 1,000,000 time units, scaled by 1000; up to the end of
            // the delay it returns the initial velocity.
            return (getValueAt(initialValue, targetValue, initialVelocity, this.delayMicros + clamped - 1_000_000L) - getValueAt(initialValue, targetValue, initialVelocity, this.delayMicros + clamped)) * -1_000.0F;
        }
    }
}
