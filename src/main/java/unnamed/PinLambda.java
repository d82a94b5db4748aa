package unnamed;

/**
 * Merged composables, chosen by the constructor and kind. (labelInput, value, input, kind): the
 * text of the labeled text field's editor dialogs (kind 0: first, 1: second), a text field bound
 * to the input state, with the value being replaced as its hint.
 */
public final class PinLambda implements Function2<Object, Object, Object> {
    public final LabelInput labelInput;
    public final String value;
    public final MutableState input;
    public final int kind;

    public PinLambda(LabelInput labelInput, String value, MutableState input, int kind) {
        this.labelInput = labelInput;
        this.value = value;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("PinLambda: no editor kind " + kind);
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MutableState field = input;
            String hint = value == null ? "" : value;
            DirectionResolver.outlinedTextField((String) field.getValue(), text -> {
                field.setValue(text);
                return Unit.INSTANCE;
            }, Modifiers.FILL_MAX_WIDTH, true, false, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                        DialogSingletons.text(hint, (Composer) c);
                        return Unit.INSTANCE;
                    }, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
