package unnamed;

/**
 * The ramp of an auto-scroll (androidx.core's AutoScrollHelper scroller): its speed rises over
 * {@link #rampUpDuration} from {@link #startTime}, and falls over {@link #effectiveRampDown} from
 * {@link #stopTime}, from the value it had then ({@link #stopValue}). The target velocities are in
 * pixels per millisecond, signed by direction.
 */
public final class ScrollerState {
    public long startTime;
    public long stopTime;
    /** When the scroll last moved the list. */
    public long deltaTime;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    public float stopValue;
    public float targetVelocityX;
    public float targetVelocityY;

    /**
     * Where the ramp is at that time: from 0 to 0.5 while rising, from 0.5 to 1 while falling; the
     * share of the target velocity it gives is 4v(1 - v).
     */
    public float computeValue(long now) {
        if (now < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0 || now < this.stopTime) {
            return 0.5f * EdgeAutoScroller.constrain((now - this.startTime) / (float) this.rampUpDuration, 0.0f, 1.0f);
        }
        float sinceStop = (now - this.stopTime) / (float) this.effectiveRampDown;
        return (1.0f - this.stopValue) + this.stopValue * EdgeAutoScroller.constrain(sinceStop, 0.0f, 1.0f);
    }
}
