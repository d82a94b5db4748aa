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
     * The recovery wizard (route recovery_wizard): Back, then the ways to get a wallet back.
     */
    public static void Screen(Action onBack, Action onImport, Action onHardwareWallet, Action onMultisig, Action onSignerVault, Action onWallets, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Recover a wallet", onBack, null, composer,
                "Import a wallet", onImport,
                "Import from a hardware wallet", onHardwareWallet,
                "Create a multisig wallet", onMultisig,
                "Signer vault", onSignerVault,
                "Wallets", onWallets);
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
