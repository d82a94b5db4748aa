package unnamed;

/**
 * An animation of one float from an initial to a target value: its length and its value and
 * velocity at a play time (times in nanoseconds, velocities in units per second).
 */
public interface MotionEasing {
    long getDuration(float initialValue, float targetValue, float initialVelocity);

    float getValueAt(float initialValue, float targetValue, float initialVelocity, long playTime);

    float getVelocity(float initialValue, float targetValue, float initialVelocity, long playTime);
}
