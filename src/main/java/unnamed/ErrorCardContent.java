/*
 * Draws an error card's body: the message first, then a text button. Pressing the button sets the
 * multisig setup view model's error to null.
 */
package unnamed;

/** An error card's content (scope, composer, flags): the message, and Dismiss, which clears the multisig setup's error. */
public final class ErrorCardContent implements TriFunction {
    public final int kind;
    public final String message;
    public final SignerVaultViewModel viewModel;

    public ErrorCardContent(int kind, String message, SignerVaultViewModel viewModel) {
        this.kind = kind;
        this.message = message;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The message is drawn with the caller's scope, composer and change flags passed through
        // unchanged.
        new MessageCardContent(message, 0).invoke(scope, composer, changed);
        // The button's label is ActionLabelContent(8), wrapped as a composable lambda in the same
        // composer.
        ButtonRow.textButton(() -> {
            viewModel.setError(null);
            return Unit.INSTANCE;
        }, null, true, null, null, null, ButtonRow.composableLambda(-1407260679, new ActionLabelContent(8), composer), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
