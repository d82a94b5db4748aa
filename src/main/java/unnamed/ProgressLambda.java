package unnamed;

/**
 * The import text field's trailing icon (kind 1): a "Scan QR" icon button that shows the QR
 * scanner (enabled when the phone has a camera).
 */
public final class ProgressLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableState2 showScannerState;
    public final boolean cameraAvailable;

    public ProgressLambda(int kind, MutableState2 showScannerState, boolean cameraAvailable) {
        this.kind = kind;
        this.showScannerState = showScannerState;
        this.cameraAvailable = cameraAvailable;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ButtonRow.iconButton(new StateSetter(showScannerState, 5), null, cameraAvailable, null, null, null,
                ImportComposables.scanButtonContent, (Composer) composerArg, 0, 0);
        return Unit.INSTANCE;
    }
}
