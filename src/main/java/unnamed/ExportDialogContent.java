package unnamed;

/**
 * The sweep screen's source-kind panel (an animated-visibility content: scope, composer, flags),
 * shown while popup is true: the source is chosen as seed words or a private key (WIF); the choice
 * goes back to the Source step and closes the panel, Cancel only closes it.
 */
public final class ExportDialogContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private static final int KEY_PANEL = 0x45787074;

    public final MessageSink viewModel;
    public final MutableStateHolder keyText;
    public final MutableStateHolder error;
    /** The KeyFormat chosen. */
    public final MutableStateHolder sourceKind;
    /** The SweepStep shown. */
    public final MutableStateHolder step;
    /** Boolean: the panel is shown. */
    public final MutableStateHolder popup;

    public ExportDialogContent(MessageSink viewModel, MutableStateHolder keyText, MutableStateHolder error,
            MutableStateHolder sourceKind, MutableStateHolder step, MutableStateHolder popup) {
        this.viewModel = viewModel;
        this.keyText = keyText;
        this.error = error;
        this.sourceKind = sourceKind;
        this.step = step;
        this.popup = popup;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ComposableUtils.BoxNode panel = ComposableUtils.startElement(composer, KEY_PANEL,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        panel.modifier = ModifierFactory.padding(Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), 16.0F);
        panel.refresh();
        TextComposables.Text("Sweep from", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        choice("Seed phrase", KeyFormat.SeedPhrase, composer);
        choice("Private key (WIF)", KeyFormat.WifPrivateKey, composer);
        ComposableUtils.button(() -> {
            popup.setValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
        }, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, null, null, null, null, null, ScreenFrame.label("Cancel"), composer, 0, 0);
        ComposableUtils.endElement(composer);
        return UnitValue.INSTANCE;
    }

    private void choice(String text, KeyFormat kind, Composer composer) {
        ComposableUtils.button(() -> {
            sourceKind.setValue(kind);
            keyText.setValue("");
            error.setValue(null);
            step.setValue(SweepStep.Source);
            popup.setValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
        }, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, null, null, null, null, null, ScreenFrame.label(text), composer, 0, 0);
    }
}
