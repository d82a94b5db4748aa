package unnamed;

/**
 * The dismiss button of the hw_psbt screen's dialog (a composable of composer and flags): a text
 * button "Cancel" that closes the dialog (its state becomes null).
 */
public final class DialogTitle implements Function2 {
    public final Object dialogState;
    public final int kind;

    public DialogTitle(Object dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ComposableUtils.textButton(() -> {
            ((ValueState) dialogState).setValue(null);
            return Unit.INSTANCE;
        }, null, true, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (Composer) c, 0, 0, 131070);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
