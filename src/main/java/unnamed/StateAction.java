package unnamed;

/**
 * Merged callbacks over one state, chosen by kind. As a composable (composer, flags): 27 and 28
 * are the "Cancel" button of the labeled text field's first and second editor dialog, which hides
 * the dialog (its visible flag, the state, becomes false).
 */
public final class StateAction implements Function2<Object, Object, Object> {
    public final Object state;
    public final int kind;

    public StateAction(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        switch (kind) {
            case 27:
            case 28:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    MutableState visible = (MutableState) state;
                    DialogSingletons.textButton("Cancel", () -> {
                        visible.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, true, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateAction kind " + kind + " is not a composable");
        }
    }
}
