package unnamed;

import kotlin.jvm.functions.Function1;

/** Static helpers shared by several features (a merged holder; each member stands alone). */
public final class GroupSender {
    /** The empty rectangle at the origin: what a selection with no measurable character bounds. */
    public static final ResourceHandle EMPTY_BOUNDS = ResourceHandle.ZERO;

    /** The backspace icon ("Remove last letter"), built on first use by ScreenLambda 16; null until then. */
    public static VectorIcon backspaceIcon;

    private GroupSender() {
    }

    /** The part of an element that can be seen, in its own space: its whole placed area. */
    public static ResourceHandle visibleBounds(NodeCoordinates coordinates) {
        long size = coordinates.getSize();
        return new ResourceHandle(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) (size & 0xffffffffL));
    }

    /**
     * Makes an event channel. {@code capacity} follows kotlinx's constants (-2 = the default
     * buffer); {@code defaults} bit 2 set means no undelivered-element handler was given.
     */
    public static EventChannel createChannel(int capacity, OverflowStrategy strategy, Function1 onUndeliveredElement, int defaults) {
        if ((defaults & 4) != 0) {
            onUndeliveredElement = null;
        }
        return new EventChannel(capacity, strategy, onUndeliveredElement);
    }

    /**
     * Where the magnifier of a dragged selection handle goes, packed as (x, y) float bits: the drag
     * position while a handle is dragged at the anchor, else unspecified (both NaN).
     */
    public static long handlePosition(AnnotatedStringHolder manager, long magnifierSize, TextPosition anchor) {
        PackedOffset drag = manager.getDragPosition();
        if (drag == null || anchor == null) {
            return 9205357640488583168L;
        }
        return drag.packed;
    }

    /** A PendingResult that already holds value (kotlinx's CompletableDeferred(value)). */
    public static PendingResult completed(Object value) {
        return new CaptureJob(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(value));
    }

    /**
     * The recovery wizard (route recovery_wizard), with Back: the seed phrase, its passphrase and
     * the BIP account index (the first commit's labels, ComposeLabelContent 14, 23, 18 and 19);
     * "Scan" looks for the seed's wallets on the Electrum server of the settings, one per script
     * type (ComposeLabelContent 20 to 22), and shows what each has (RecoveryWizardModel); a type
     * with history can be restored, and the restored wallet is then found in the wallet list
     * (onWallets). Then the other ways to get a wallet back. viewModel, when null, is the screen's
     * own RecoveryWizardModel.
     */
    public static void Screen(Action onBack, Action onImport, Action onHardwareWallet, Action onMultisig, Action onSignerVault, Action onWallets, CloseableViewModel viewModel, Composer composer, int changed) {
        RecoveryWizardModel model = (RecoveryWizardModel) viewModel;
        if (model == null) {
            model = (RecoveryWizardModel) ViewModelDefaults.obtain(RecoveryWizardModel.class, composer);
        }
        RecoveryWizardModel wizard = model;
        RecoveryWizardState state = (RecoveryWizardState) ((MutableState2) UtilHelpers.collectState(model.state, composer)).getValue();
        ScreenFrame.begin("Recover a wallet", onBack,
                "Find a wallet's funds from its seed phrase: each script type of the account is scanned on the Electrum server.", composer);
        recoveryField(state.words, text -> {
            wizard.setWords((String) text);
            return Unit.INSTANCE;
        }, 14, composer);
        recoveryField(state.passphrase, text -> {
            wizard.setPassphrase((String) text);
            return Unit.INSTANCE;
        }, 23, composer);
        recoveryField(state.account, text -> {
            wizard.setAccount((String) text);
            return Unit.INSTANCE;
        }, 18, composer);
        new ComposeLabelContent(19).invoke(composer, 0);
        ScreenFrame.button(state.scanning ? "Scanning\u2026" : "Scan", () -> {
            wizard.scan();
            return Unit.INSTANCE;
        }, composer);
        for (Object item : state.findings) {
            RecoveryFinding finding = (RecoveryFinding) item;
            composer.startMovableGroup(0x52656376, finding.scriptType);
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
            new ComposeLabelContent(20 + RecoveryWizardModel.SCRIPT_TYPES.indexOf(finding.scriptType)).invoke(composer, 0);
            String found = finding.transactionCount == 0 ? "No transactions" : finding.transactionCount + " transaction"
                    + (finding.transactionCount == 1 ? "" : "s") + ", " + String.format(java.util.Locale.US, "%,d", finding.balanceSat) + " sats";
            TextComposables.Text(found + " \u2014 " + finding.firstAddress, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
            composer.startReplaceGroup(finding.transactionCount > 0 ? 0x52656377 : 0x52656378);
            if (finding.transactionCount > 0) {
                ScreenFrame.button("Restore this wallet", () -> {
                    wizard.restore(finding, "Recovered Wallet", walletId -> onWallets.invoke());
                    return Unit.INSTANCE;
                }, composer);
            }
            composer.endReplaceGroup();
            composer.endMovableGroup();
        }
        String error = state.error;
        composer.startReplaceGroup(error != null ? 0x52656379 : 0x5265637a);
        if (error != null) {
            TextComposables.Text(error, null, DirectionResolver.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262138);
        }
        composer.endReplaceGroup();
        ScreenFrame.button("Import a wallet", onImport, composer);
        ScreenFrame.button("Import from a hardware wallet", onHardwareWallet, composer);
        ScreenFrame.button("Create a multisig wallet", onMultisig, composer);
        ScreenFrame.button("Signer vault", onSignerVault, composer);
        ScreenFrame.button("Wallets", onWallets, composer);
        ScreenFrame.end(composer);
    }

    /** A field of the wizard labelled by the first commit's label (ComposeLabelContent index). */
    private static void recoveryField(String value, ValueCallback onChange, int label, Composer composer) {
        DirectionResolver.outlinedTextField(value, onChange, Modifiers.FILL_MAX_WIDTH, true, false, null, new ComposeLabelContent(label),
                null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
    }

    /**
     * A button (restartable on its own: BackupScreenLambda kind 0 composes it again): content
     * (a composable) on a button running onClick while enabled, with the modifier, colours and
     * content padding given.
     */
    public static void button(Action onClick, Modifier modifier, boolean enabled, ClickStyle colors, PaddingSpec contentPadding,
            Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(0x42757474);
        ComposableUtils.button(onClick, modifier, enabled, null, colors, null, null, contentPadding, content, composer, changed, defaults);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BackupScreenLambda(onClick, modifier, enabled, colors, contentPadding, content, changed, defaults);
        }
    }

    /**
     * A prompt (restartable on its own: BackupScreenLambda kind 1): title and message, then the
     * confirm button (its label confirmLabel, running onConfirm) and Cancel (onDismiss); the
     * confirm button is drawn in the error colour when destructive.
     */
    public static void promptDialog(String title, String message, String confirmLabel, Action onConfirm, Action onDismiss,
            boolean destructive, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(0x50726f6d);
        BackIcons.showDialog(onDismiss, null, (Function2) (c, flags) -> {
            Composer dialog = (Composer) c;
            AppTypography typography = (AppTypography) dialog.consume(ThemeKey.TYPOGRAPHY);
            TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.titleLarge, dialog, 0, 0, 131070);
            ScreenFrame.text(message, dialog);
            ScreenFrame.button(onConfirm, (Function2) (labelComposer, labelFlags) -> {
                Composer label = (Composer) labelComposer;
                long color = destructive ? ((AppColors) label.consume(ColorSchemeKt.LocalAppColors)).error : 0L;
                TextComposables.Text(confirmLabel, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, 0, 0,
                        destructive ? 262138 : 262142);
                return Unit.INSTANCE;
            }, dialog);
            ScreenFrame.button("Cancel", onDismiss, dialog);
            return Unit.INSTANCE;
        }, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BackupScreenLambda(title, message, confirmLabel, onConfirm, onDismiss, destructive, changed, defaults);
        }
    }
}
