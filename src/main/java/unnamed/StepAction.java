package unnamed;

/** Kind 1: the label (scope, composer, flags) of the Add Signer form's first button at a stage: Clear (ActionLabelContent 18). */
public final class StepAction implements TriFunction {
    public final int kind;
    public final Object step;

    public StepAction(int kind, Object step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new ActionLabelContent(18).invoke(scope, composer, changed);
    }
}
