package unnamed;

/**
 * The chips of a step indicator (a flow-row content: scope, composer, flags), one per SweepStep
 * in order: a done step is ticked, the current one marked, the later ones plain.
 */
public final class StepChips implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final SweepStep current;
    public final int kind;

    public StepChips(SweepStep current, int kind) {
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        for (SweepStep step : SweepStep.entries) {
            String mark = step.ordinal() < current.ordinal() ? "\u2713 " : step == current ? "\u25CF " : "";
            TextComposables.Text(mark + step.title, ModifierFactory.padding(ComposeDefaults.INSTANCE, 4.0F), 0L, 0L,
                    step == current ? FontWeight.MEDIUM : null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131070);
        }
        return UnitValue.INSTANCE;
    }
}
