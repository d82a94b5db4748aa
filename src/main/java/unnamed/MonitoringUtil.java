package unnamed;

/** Builds the state a float animation runs on. */
public final class MonitoringUtil {
    private MonitoringUtil() {
    }

    /**
     * The animation state at value with the initial velocity. defaultsMask marks the arguments
     * left at their defaults (frame times unset, not running); the state starts that way.
     */
    public static FloatState create(float value, float velocity, int defaultsMask) {
        return new FloatState(value, velocity);
    }

    /** A float animation's current value and velocity, and whether it is running. */
    public static final class FloatState {
        public float value;
        public float velocity;
        public boolean isRunning;

        public FloatState(float value, float velocity) {
            this.value = value;
            this.velocity = velocity;
        }

        @Override
        public String toString() {
            return "AnimationState(value=" + value + ", velocity=" + velocity + ", isRunning=" + isRunning + ")";
        }
    }
}
