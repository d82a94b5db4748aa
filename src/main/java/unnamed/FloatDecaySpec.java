package unnamed;

/** A decay of one float's velocity over time (a fling's): how fast it decelerates, and the velocity at a time. */
public interface FloatDecaySpec {
    /** The rate the velocity falls by (per second, exponentially). */
    float getDecelerationRate();

    /** The velocity playTimeMillis after starting at initialVelocity. */
    float getVelocityAt(long playTimeMillis, float initialVelocity);
}
