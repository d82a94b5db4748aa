package unnamed;

import kotlin.coroutines.Continuation;

/** A float value that animates towards its target with spec; shown at its target value. */
public final class AnimatedNumber {
    public final Object spec;
    public final Object visibilityThreshold;
    private float value;
    private float target;

    /** mask: default-argument mask of (initial, spec, visibilityThreshold, label). */
    public AnimatedNumber(Float initial, Object spec, Object visibilityThreshold, int mask) {
        this.value = initial;
        this.target = initial;
        this.spec = spec;
        this.visibilityThreshold = visibilityThreshold;
    }

    public float getValue() {
        return value;
    }

    public float getTarget() {
        return target;
    }

    /** Moves to target; without frame-by-frame animation the value is the target at once. */
    public void animateTo(float target) {
        this.target = target;
        this.value = target;
    }

    /**
     * Animates animator to target with spec, for a compiled state machine that passes its
     * continuation (mask: default-argument mask of the call). Without frame-by-frame animation it
     * completes at once, so it never suspends and returns Unit.
     */
    public static Object animateTo(AnimatedNumber animator, float target, Object spec, Continuation<?> continuation, int mask) {
        animator.animateTo(target);
        return UnitValue.INSTANCE;
    }

    /** Jumps to value without animating. */
    public void snapTo(float value) {
        this.value = value;
        this.target = value;
    }
}
