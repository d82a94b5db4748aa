/*
 * Composes three enabled icon buttons, in the order Scan, Paste, Load file, into the composer
 * handed to invoke; each wraps its own action together with the gate in a SignerAction3, of kinds
 * 6, 7 and 8.
 */
package unnamed;

/**
 * Kind 11: the Add Signer form's key field actions (composer, flags): Scan, Paste and Load file,
 * each running the gate first.
 */
public final class ActionGroup implements Function2<Object, Object, Object> {
    public final Action gate;
    public final Action onScan;
    public final Action onPaste;
    public final Action onLoadFile;
    public final int kind;

    public ActionGroup(Action gate, Action onScan, Action onPaste, Action onLoadFile, int kind) {
        this.gate = gate;
        this.onScan = onScan;
        this.onPaste = onPaste;
        this.onLoadFile = onLoadFile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ButtonRow.iconButton(new SignerAction3(gate, onScan, 6), null, true, null, null, null, ScreenFrame.label("Scan"), composer, 0, 0);
        ButtonRow.iconButton(new SignerAction3(gate, onPaste, 7), null, true, null, null, null, ScreenFrame.label("Paste"), composer, 0, 0);
        ButtonRow.iconButton(new SignerAction3(gate, onLoadFile, 8), null, true, null, null, null, ScreenFrame.label("Load file"), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
