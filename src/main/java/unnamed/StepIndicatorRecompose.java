package unnamed;

/** Re-runs SatsCardSweep.StepIndicator for its restart scope, with the same step and flags. */
public final class StepIndicatorRecompose implements Function2 {
    public final SweepStep step;
    public final int changed;

    public StepIndicatorRecompose(SweepStep step, int changed) {
        this.step = step;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SatsCardSweep.StepIndicator(step, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
