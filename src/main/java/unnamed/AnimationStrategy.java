package unnamed;

/** Animates a float for a scope (a suspending call: may return COROUTINE_SUSPENDED). */
public interface AnimationStrategy {
    /** Animates to startValue from the state (0, initial velocity specValue), calling onFrame per frame. */
    Object animateFloat(AnimationScope scope, Float startValue, Float specValue, ActionFunction2 onFrame, AnimationContinuation continuation);
}
