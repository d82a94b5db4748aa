/*
 * Draws the import form's passphrase option as composable content: an outlined text field showing
 * the passphrase held in the import state, with edits sent to the view model, followed by a line
 * explaining when a passphrase is needed.
 */
package unnamed;

/**
 * The import form's passphrase option, shown while it is expanded: the BIP-39 passphrase field
 * (ComposeLabelContent 23, "Passphrase"), whose text goes to the view model, and what it means.
 */
public final class ImportSheetLambda implements TriFunction {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final Refresher scrollState;
    public final NfcSessionController viewModel;
    public final MutableState2 importState;

    public ImportSheetLambda(kotlinx.coroutines.CoroutineScope coroutineScope, Refresher scrollState,
            NfcSessionController viewModel, MutableState2 importState) {
        this.coroutineScope = coroutineScope;
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.importState = importState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The field reads the passphrase from the current ImportState each time the content runs,
        // so it shows what the state holds; each edit goes to the view model through ModelCallback
        // selector 4.
        DirectionResolver.outlinedTextField(((ImportState) importState.getValue()).passphrase, new ModelCallback(viewModel, 4),
                Modifiers.FILL_MAX_WIDTH, true, false, null, new ComposeLabelContent(23), null, null, null, null, false, null,
                null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        TextComposables.Text("Only if the seed phrase was made with one. A different passphrase opens a different wallet.",
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
