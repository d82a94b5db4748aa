package unnamed;

/**
 * The "Save" button of the labeled text field's editor dialogs (kind 0: first, 1: second): while
 * the value is editable, a click hands the label and the typed text to the editor callback (a
 * function of label and new text) and hides the dialog.
 */
public final class ActionRowLambda implements Function2<Object, Object, Object> {
    public final Function2 editor;
    public final LabelInput labelInput;
    public final boolean editable;
    public final MutableState input;
    public final MutableState visible;
    public final int kind;

    public ActionRowLambda(Function2 editor, LabelInput labelInput, boolean editable, MutableState input,
            MutableState visible, int kind) {
        this.editor = editor;
        this.labelInput = labelInput;
        this.editable = editable;
        this.input = input;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("ActionRowLambda: no kind " + kind);
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            DialogSingletons.textButton("Save", () -> {
                editor.invoke(labelInput, (String) input.getValue());
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, editable, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
