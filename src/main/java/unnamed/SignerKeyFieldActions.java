/*
 * Draws a signer key field's icon buttons for scan, paste and load file, in that order, each wired
 * to its own action and labelled through ScreenFrame.label.
 */
package unnamed;

/** A signer key field's own actions (composer, flags): scan, paste and load the key, when enabled. */
public final class SignerKeyFieldActions implements Function2<Object, Object, Object> {
    public final SignerEntry signer;
    /**
     * One switch for all three buttons: when false, scan, paste and load file are disabled
     * together.
     */
    public final boolean enabled;
    public final Action onScan;
    public final Action onPaste;
    public final Action onLoadFile;
    public final boolean nfcEnabled;

    public SignerKeyFieldActions(SignerEntry signer, boolean enabled, Action onScan, Action onPaste, Action onLoadFile, boolean nfcEnabled) {
        this.signer = signer;
        this.enabled = enabled;
        this.onScan = onScan;
        this.onPaste = onPaste;
        this.onLoadFile = onLoadFile;
        this.nfcEnabled = nfcEnabled;
    }

    @Override
    public Object invoke(Object composerObj, Object changed) {
        // The composer arrives as Object through Function2, so anything that is not a Composer
        // fails here with ClassCastException.
        Composer composer = (Composer) composerObj;
        ButtonRow.iconButton(onScan, null, enabled, null, null, null, ScreenFrame.label("Scan"), composer, 0, 0);
        ButtonRow.iconButton(onPaste, null, enabled, null, null, null, ScreenFrame.label("Paste"), composer, 0, 0);
        ButtonRow.iconButton(onLoadFile, null, enabled, null, null, null, ScreenFrame.label("Load file"), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
