/*
 * Continuation that lets FlingStepper.performStep suspend and later resume, keeping its progress
 * in label and the other fields.
 */
package unnamed;

public final class SuspendStepContinuation extends InterceptedContinuation {
    public StepTarget target;
    public final FlingStepper state;
    public float steps;
    public Object result;
    public int label;
    public MutatorQueue mutatorQueue;

    public SuspendStepContinuation(FlingStepper flingStepper, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.state = flingStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before calling performStep again with this continuation and
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.state.performStep(null, null, 0.0f, 0.0f, this);
    }
}
