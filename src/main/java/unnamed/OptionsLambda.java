package unnamed;

import java.util.Arrays;

/**
 * Two contents of the import form, told apart by how they were built. The mode selector's options
 * (importModeState first): "Seed phrase" and "Descriptor or key", the chosen one shown disabled; a
 * choice empties the form's text and words. The QR scanner (the view model first): the portrait
 * scanner opens as soon as this shows; what it reads becomes the form's text, then the scanner's
 * state turns off (also on "Cancel"). titleState names what is scanned, when set.
 */
public final class OptionsLambda implements TriFunction {
    public final MutableState2 modeState;
    public final NfcSessionController viewModel;
    public final MutableState2 wordsState;
    public final MutableState2 showScannerState;
    public final MutableState2 titleState;

    public OptionsLambda(MutableState2 modeState, NfcSessionController viewModel, MutableState2 wordsState) {
        this.modeState = modeState;
        this.viewModel = viewModel;
        this.wordsState = wordsState;
        this.showScannerState = null;
        this.titleState = null;
    }

    public OptionsLambda(NfcSessionController viewModel, MutableState2 showScannerState, MutableState2 titleState) {
        this.modeState = null;
        this.viewModel = viewModel;
        this.wordsState = null;
        this.showScannerState = showScannerState;
        this.titleState = titleState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (modeState != null) {
            for (ImportMode mode : ImportMode.values()) {
                Action choose = () -> {
                    modeState.setValue(mode);
                    wordsState.setValue(EmptyList.INSTANCE);
                    viewModel.update("");
                    return Unit.INSTANCE;
                };
                ButtonRow.outlinedButton(choose, null, modeState.getValue() != mode, null, null, null,
                        ScreenFrame.label(mode == ImportMode.SeedPhrase ? "Seed phrase" : "Descriptor or key"), composer, 0, 0);
            }
            return Unit.INSTANCE;
        }
        PermissionRequester scanner = PermissionRequester.remember(new ResultContract(4), result -> {
            String contents = ((QrScanResult) result).contents;
            if (contents != null) {
                viewModel.update(contents.trim());
            }
            showScannerState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer);
        Object title = titleState != null ? titleState.getValue() : null;
        String prompt = title != null ? "Scan " + title : "Scan the wallet's descriptor or extended public key";
        AnimationDefaults.disposableEffect(scanner, ignored -> {
            QrScanOptions options = new QrScanOptions();
            options.formats = Arrays.asList("QR_CODE");
            options.hints.put("PROMPT_MESSAGE", prompt);
            options.hints.put("BEEP_ENABLED", Boolean.FALSE);
            options.hints.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
            options.captureActivity = net.tordario.wallet.ui.PortraitCaptureActivity.class;
            scanner.launch(options);
            return (kotlinx.coroutines.DisposableHandle) () -> {
            };
        }, composer);
        TextComposables.Text(prompt, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        ButtonRow.textButton(new StateSetter(showScannerState, 8), null, true, null, null, null, ScreenFrame.label("Cancel"),
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
