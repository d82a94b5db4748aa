package unnamed;

/**
 * The owner of a fling's Java suspend step, re-entered from its continuation
 * (SuspendStepContinuation, which keeps its target, steps and axis) when the call it suspended
 * on resumes.
 */
public interface FlingStepper {
    /** Runs or resumes the step (arguments null and 0 when resumed) whose state is continuation. */
    Object performStep(Object target, Object axis, float first, float second, SuspendStepContinuation continuation);
}
