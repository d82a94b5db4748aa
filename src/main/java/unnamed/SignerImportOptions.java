package unnamed;

/**
 * The ways to fill a signer slot, as a card's content (scope, composer, flags): scan its key
 * ("Scan " and the slot's name), paste it, load it from a file, or make a phone signer. Scan and
 * file are offered when enabled; the options show while the menu is open.
 */
public final class SignerImportOptions implements TriFunction {
    public final SignerEntry signer;
    public final DeviceInfo device;
    public final boolean menuOpen;
    public final Action onMenuToggle;
    public final boolean scanEnabled;
    public final boolean fileEnabled;
    public final Action onScan;
    public final Action onPaste;
    public final Action onLoadFile;
    public final Action onGenerate;

    public SignerImportOptions(SignerEntry signer, DeviceInfo device, boolean menuOpen, Action onMenuToggle, boolean scanEnabled,
            boolean fileEnabled, Action onScan, Action onPaste, Action onLoadFile, Action onGenerate) {
        this.signer = signer;
        this.device = device;
        this.menuOpen = menuOpen;
        this.onMenuToggle = onMenuToggle;
        this.scanEnabled = scanEnabled;
        this.fileEnabled = fileEnabled;
        this.onScan = onScan;
        this.onPaste = onPaste;
        this.onLoadFile = onLoadFile;
        this.onGenerate = onGenerate;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if (menuOpen) {
            composer.startReplaceGroup(-1407260680);
            ButtonRow.textButton(onScan, null, scanEnabled, null, null, null, ScreenFrame.label("Scan " + signer.name), composer, 0, 0);
            ButtonRow.textButton(onPaste, null, true, null, null, null, ScreenFrame.label("Paste"), composer, 0, 0);
            ButtonRow.textButton(onLoadFile, null, fileEnabled, null, null, null, ScreenFrame.label("Load file"), composer, 0, 0);
            ButtonRow.textButton(onGenerate, null, true, null, null, null, ScreenFrame.label("Generate phone signer"), composer, 0, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1407260681);
            ButtonRow.textButton(onMenuToggle, null, true, null, null, null, ScreenFrame.label("Import options"), composer, 0, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
