/*
 * Composes the import form's first card each time it is invoked: an intro text, an optional
 * multisig mark, a row of two outlined buttons, then status and error texts read from the shared
 * states. Only the composer argument is used; scope and changed are ignored. The file button gets
 * a new ScrollHardwareLambda on each run, sharing this card's repository, mode and error state, so
 * its refusal message shows in the error text below.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * The import form's first card: what can be imported, a "Multisig" mark when the text holds a
 * multisig descriptor, then "Scan QR" (enabled when the phone has a camera: onScanRequest) and
 * "Load file" (a picker request of the wallet's file through the backup repository), then the
 * file's progress (statusMessageState) and error (errorMessageState).
 */
public final class SectionLambda implements TriFunction {
    /**
     * Key of the button row and base of the six replace-group keys below, one per branch, so no
     * two branches share a key.
     */
    private static final int KEY_BUTTONS = 0x53656374;

    public final Action onScanRequest;
    public final Action onCameraResult;
    public final boolean cameraAvailable;
    public final boolean multisig;
    public final BackupRepository backupRepository;
    public final boolean hardwareMode;
    public final MutableState2 errorMessageState;
    public final MutableState2 showScannerState;
    public final MutableState2 statusMessageState;

    public SectionLambda(Action onScanRequest, Action onCameraResult, boolean cameraAvailable, boolean multisig,
            BackupRepository backupRepository, boolean hardwareMode, MutableState2 errorMessageState,
            MutableState2 showScannerState, MutableState2 statusMessageState) {
        this.onScanRequest = onScanRequest;
        this.onCameraResult = onCameraResult;
        this.cameraAvailable = cameraAvailable;
        this.multisig = multisig;
        this.backupRepository = backupRepository;
        this.hardwareMode = hardwareMode;
        this.errorMessageState = errorMessageState;
        this.showScannerState = showScannerState;
        this.statusMessageState = statusMessageState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        TextComposables.Text("Import a wallet from its seed phrase, or watch it from its descriptor or extended public key.",
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // Each branch opens a group with its own key, so toggling multisig swaps the group instead
        // of reusing slots of the other branch; the group must be closed with endReplaceGroup even
        // when the branch is empty.
        composer.startReplaceGroup(multisig ? KEY_BUTTONS + 1 : KEY_BUTTONS + 2);
        if (multisig) {
            new ComposeLabelContent(0).invoke(composer, 0);
        }
        composer.endReplaceGroup();
        // The two buttons composed before endElement belong to this horizontal row.
        ComposableUtils.BoxNode row = ComposableUtils.startElement(composer, KEY_BUTTONS,
                () -> new ComposableUtils.BoxNode(LinearLayout.HORIZONTAL));
        row.refresh();
        // Scan QR is enabled only when cameraAvailable is true.
        ButtonRow.outlinedButton(onScanRequest, null, cameraAvailable, null, null, null, ImportComposables.cameraButtonContent,
                composer, 0, 0);
        // Load file is always enabled; its click clears the error before submitting the request.
        ButtonRow.outlinedButton(new ScrollHardwareLambda(backupRepository, hardwareMode, errorMessageState, 1), null, true,
                null, null, null, ImportComposables.fileButtonContent, composer, 0, 0);
        ComposableUtils.endElement(composer);
        // The file's progress and error show here: the form shows them only in hardware mode.
        String status = (String) statusMessageState.getValue();
        String error = (String) errorMessageState.getValue();
        // Colours are read once for both messages: primary for the status, error for the error.
        AppColors colors = DirectionResolver.colors(composer);
        composer.startReplaceGroup(status != null ? KEY_BUTTONS + 3 : KEY_BUTTONS + 4);
        if (status != null) {
            TextComposables.Text(status, null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(error != null ? KEY_BUTTONS + 5 : KEY_BUTTONS + 6);
        if (error != null) {
            TextComposables.Text(error, null, colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
