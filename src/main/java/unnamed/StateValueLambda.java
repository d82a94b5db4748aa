package unnamed;

/**
 * A dialog slot over one screen state, chosen by kind: 0 the text field of the name dialog (the
 * state holds the name being typed), 19 the passphrase dialog's "Cancel" (hides it).
 */
public final class StateValueLambda implements Function2<Object, Object, Object> {
    public final MutableState2 state;
    public final int kind;

    public StateValueLambda(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            DirectionResolver.outlinedTextField((String) state.getValue(), new StateSetter(state, 0), Modifiers.FILL_MAX_WIDTH,
                    true, false, null, ImportComposables.nameLabel, null, null, null, null, false, null, null, null, true, 0, 0,
                    null, null, composer, 0, 0, 0);
        } else {
            ButtonRow.textButton(new StateSetter(state, 8), null, true, null, null, null, ScreenFrame.label("Cancel"),
                    composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
