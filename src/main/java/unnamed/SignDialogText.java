package unnamed;

/**
 * A text slot of the hw_psbt screen's message dialog (a composable of composer and flags): the
 * dialog's title (kind 0) or its message (kind 1).
 */
public final class SignDialogText implements Function2 {
    public final SignDialog dialog;
    public final int kind;

    public SignDialogText(SignDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        String text = kind == 0 ? dialog.title : dialog.message;
        TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070);
        return UnitValue.INSTANCE;
    }
}
