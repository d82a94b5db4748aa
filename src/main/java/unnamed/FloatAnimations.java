package unnamed;

/**
 * Runs float animations. Animation is plain here (DESIGN.md): there are no frames in between, an
 * animation jumps to its target in one frame.
 */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    /**
     * Animates the state to targetValue: sets the value (through the converter's vector), stops
     * the velocity, calls onFrame once with the state and returns how it ended (reason
     * "Finished"). It does not suspend.
     */
    public static Object animate(AnimationScope scope, float targetValue, MonitoringUtil.FloatState state, ColorPacking.FloatConverter converter, ActionFunction2 onFrame, AnimationContinuation continuation) {
        state.isRunning = true;
        state.value = converter.fromVector(converter.toVector(targetValue));
        state.velocity = 0.0F;
        onFrame.invoke(state);
        state.isRunning = false;
        return new AnimationOutcome(state, "Finished");
    }
}
