package unnamed;

/**
 * Moves the sweep screen's step when its state changes: kind 1, once the source is validated the
 * Source step moves on to Discovery; kind 2, a destination cleared while at the Fee step goes back
 * to Destination.
 */
public final class StepEffect implements Function2 {
    public final MutableStateHolder uiState;
    /** The current SweepStep. */
    public final MutableStateHolder step;
    public final Object completion;
    public final int kind;

    public StepEffect(MutableStateHolder uiState, MutableStateHolder step, Object completion, int kind) {
        this.uiState = uiState;
        this.step = step;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        UiState state = (UiState) uiState.getValue();
        SweepStep current = (SweepStep) step.getValue();
        if (kind == 1) {
            if (state.seedValidated && current == SweepStep.Source) {
                step.setValue(SweepStep.Discovery);
            }
        } else if (state.destinationAddress == null || state.destinationAddress.trim().isEmpty()) {
            if (current == SweepStep.Fee) {
                step.setValue(SweepStep.Destination);
            }
        }
        return UnitValue.INSTANCE;
    }
}
