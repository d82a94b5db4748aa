package unnamed;

/**
 * The buttons of the import form's name dialog. Built with the name being typed ("Import"), the
 * name typed becomes the wallet's label; built with the form's own title ("Use <title>"), that
 * title does. Either way the dialog closes and the import goes on as ImportWalletAction does for
 * a named wallet: with a passphrase given (when the form offers one, outside hardware mode) the
 * passphrase dialog opens first, else the import starts.
 */
public final class SheetLambda implements Function2<Object, Object, Object> {
    public final Action onSubmit;
    public final ValueCallback onImported;
    public final NfcSessionController viewModel;
    public final MutableState2 importState;
    /** The name being typed (the "Import" button), or null. */
    public final MutableState2 nameState;
    public final MutableState2 nameDialogState;
    public final MutableState2 passphraseDialogState;
    /** The form's title (the "Use" button), or null. */
    public final String title;
    public final boolean offersPassphrase;
    public final boolean hardwareMode;

    public SheetLambda(Action onSubmit, ValueCallback onImported, NfcSessionController viewModel, MutableState2 importState,
            MutableState2 nameState, MutableState2 nameDialogState, MutableState2 passphraseDialogState,
            boolean offersPassphrase, boolean hardwareMode) {
        this(onSubmit, onImported, viewModel, importState, nameState, nameDialogState, passphraseDialogState, null,
                offersPassphrase, hardwareMode);
    }

    public SheetLambda(Action onSubmit, ValueCallback onImported, NfcSessionController viewModel, MutableState2 importState,
            MutableState2 nameDialogState, MutableState2 passphraseDialogState, String title, boolean offersPassphrase,
            boolean hardwareMode) {
        this(onSubmit, onImported, viewModel, importState, null, nameDialogState, passphraseDialogState, title,
                offersPassphrase, hardwareMode);
    }

    private SheetLambda(Action onSubmit, ValueCallback onImported, NfcSessionController viewModel, MutableState2 importState,
            MutableState2 nameState, MutableState2 nameDialogState, MutableState2 passphraseDialogState, String title,
            boolean offersPassphrase, boolean hardwareMode) {
        this.onSubmit = onSubmit;
        this.onImported = onImported;
        this.viewModel = viewModel;
        this.importState = importState;
        this.nameState = nameState;
        this.nameDialogState = nameDialogState;
        this.passphraseDialogState = passphraseDialogState;
        this.title = title;
        this.offersPassphrase = offersPassphrase;
        this.hardwareMode = hardwareMode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String label = nameState != null ? "Import" : "Use \u201c" + title + "\u201d";
        ButtonRow.textButton(this::confirm, null, true, null, null, null, ScreenFrame.label(label), composer, 0, 0);
        return Unit.INSTANCE;
    }

    private Object confirm() {
        String name = nameState != null ? ((String) nameState.getValue()).trim() : title;
        if (name.isEmpty()) {
            return Unit.INSTANCE;
        }
        onSubmit.invoke();
        viewModel.setLabel(name);
        nameDialogState.setValue(Boolean.FALSE);
        ImportState form = (ImportState) importState.getValue();
        if (offersPassphrase && !hardwareMode && !TextChecks.isBlank(form.passphrase)) {
            passphraseDialogState.setValue(Boolean.TRUE);
        } else {
            viewModel.start(onImported);
        }
        return Unit.INSTANCE;
    }
}
