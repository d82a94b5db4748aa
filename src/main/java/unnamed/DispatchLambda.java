package unnamed;

/**
 * The confirm button of the import form's passphrase dialog (kind 6): "Import" runs the form's
 * submit action, closes the dialog and starts the import, whose new wallet goes to onImported.
 */
public final class DispatchLambda implements Function2<Object, Object, Object> {
    public final Action onSubmit;
    public final NfcSessionController viewModel;
    public final ValueCallback onImported;
    public final MutableState2 dialogState;
    public final int kind;

    public DispatchLambda(Action onSubmit, NfcSessionController viewModel, ValueCallback onImported, MutableState2 dialogState, int kind) {
        this.onSubmit = onSubmit;
        this.viewModel = viewModel;
        this.onImported = onImported;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Action confirm = () -> {
            onSubmit.invoke();
            dialogState.setValue(Boolean.FALSE);
            viewModel.start(onImported);
            return Unit.INSTANCE;
        };
        ButtonRow.textButton(confirm, null, true, null, null, null, ScreenFrame.label("Import"), (Composer) composerArg, 0, 0);
        return Unit.INSTANCE;
    }
}
