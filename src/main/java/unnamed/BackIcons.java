package unnamed;

/**
 * Merged class of static members. Written so far: the colour tokens of a selectable chip (scheme
 * roles and the alpha of disabled colours), read by UtilHelpers.getDefaultStyle, a dialog, the
 * back and close icons, and a future completed through its completer (getFuture).
 */
public final class BackIcons {
    public static final SchemeColors LABEL_COLOR = SchemeColors.ON_SURFACE_VARIANT;
    public static final SchemeColors LEADING_ICON_COLOR = SchemeColors.PRIMARY;
    public static final SchemeColors TRAILING_ICON_COLOR = SchemeColors.ON_SURFACE_VARIANT;
    public static final SchemeColors DISABLED_LABEL_COLOR = SchemeColors.ON_SURFACE;
    public static final float DISABLED_LABEL_ALPHA = 0.38F;
    public static final SchemeColors DISABLED_LEADING_ICON_COLOR = SchemeColors.ON_SURFACE;
    public static final float DISABLED_LEADING_ICON_ALPHA = 0.38F;
    public static final SchemeColors DISABLED_TRAILING_ICON_COLOR = SchemeColors.ON_SURFACE;
    public static final float DISABLED_TRAILING_ICON_ALPHA = 0.38F;
    public static final SchemeColors SELECTED_CONTAINER_COLOR = SchemeColors.SECONDARY_CONTAINER;
    public static final SchemeColors DISABLED_SELECTED_CONTAINER_COLOR = SchemeColors.ON_SURFACE;
    public static final float DISABLED_SELECTED_CONTAINER_ALPHA = 0.12F;
    public static final SchemeColors SELECTED_LABEL_COLOR = SchemeColors.ON_SECONDARY_CONTAINER;
    public static final SchemeColors SELECTED_LEADING_ICON_COLOR = SchemeColors.ON_SECONDARY_CONTAINER;
    public static final SchemeColors SELECTED_TRAILING_ICON_COLOR = SchemeColors.ON_SECONDARY_CONTAINER;

    private BackIcons() {
    }

    /**
     * A future completed through its completer (an ErrorCallback), which resolver is handed first
     * (CallbackToFutureAdapter's getFuture); resolver's answer tags the completer.
     */
    public static AsyncResult getFuture(ByteBufferCache resolver) {
        ErrorCallback completer = new ErrorCallback();
        completer.tag = resolver.attachCompleter(completer);
        return new TapsignerHelpers.FutureView(completer.result);
    }

    private static final int KEY_DIALOG = 0x4469616c;

    /**
     * A dialog showing content (a composable of the composer and flags). Windows are plain
     * (DESIGN.md): the content is composed in place, in its own group, over the screen it belongs
     * to; onDismiss is what the content's own controls run to close it (the properties' back and
     * outside-click dismissal are not wired to a window).
     */
    public static void showDialog(Action onDismiss, DialogDestination.Properties properties, Object content,
            Composer composer, int changed) {
        composer.startReplaceGroup(KEY_DIALOG);
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
        composer.end(false);
    }

    private static final int KEY_ICON = 0x49636f6e;

    /** The delete (bin) icon vector, built on first use and cached here. */
    public static VectorIcon deleteIcon;

    /** The check icon (Filled.Check) once ScreenLabelRenderer 24 has built it. */
    public static VectorIcon cachedImage;

    /** The back arrow icon (a left-arrow glyph), described by the label for accessibility. */
    public static void backIcon(String contentDescription, Composer composer, int changed) {
        icon("\u2190", contentDescription, composer);
    }

    /** The close icon (a cross glyph), described by the label for accessibility. */
    public static void closeIcon(String contentDescription, Composer composer, int changed) {
        icon("\u2715", contentDescription, composer);
    }

    static void icon(String glyph, String contentDescription, Composer composer) {
        IconNode node = ComposableUtils.startElement(composer, KEY_ICON, IconNode::new);
        node.glyph = glyph;
        node.contentDescription = contentDescription;
        node.refresh();
        ComposableUtils.endElement(composer);
    }

    /** An icon: a TextView showing the glyph, with the description read out by accessibility. */
    static final class IconNode extends ComposableUtils.ElementNode {
        String glyph = "";
        String contentDescription;

        @Override
        protected android.view.View createView(android.content.Context context) {
            return new android.widget.TextView(context);
        }

        @Override
        void update(android.view.View view) {
            super.update(view);
            android.widget.TextView textView = (android.widget.TextView) view;
            if (!glyph.contentEquals(textView.getText())) {
                textView.setText(glyph);
            }
            textView.setContentDescription(contentDescription);
        }
    }

    /**
     * Privacy (route settings/privacy): title and Back, then the first commit's privacy policy
     * (OnboardingScreenLambda 10, a content of the inner padding: "Last updated", its sections).
     */
    public static void PlainScreen(Action onBack, Composer composer, int changed) {
        ScreenFrame.begin("Privacy", onBack, null, composer);
        new OnboardingScreenLambda(10).invoke(new PaddingSpec(0.0F), composer, Integer.valueOf(0));
        ScreenFrame.end(composer);
    }

    /** One row of the app diagnostics card: its label, then the value on its own line. */
    public static void infoRow(String label, String value, Composer composer, int changed) {
        TapsignerHelpers.infoRow(label, value, false, composer, changed, 0);
    }

    /**
     * The debug screen (route debug): Back, the first commit's app diagnostics card
     * (ScreenContentRenderer 4 over the settings view model's state: version, network, offline
     * mode, Electrum target, connection mode, Tor, key protection, last sync error), then the
     * app's crash log (ClickAction's default kind reads it) with the first commit's actions on it
     * (WalletUiLambda 8): Share Crash Log and Clear Crash Log (ClickAction 3; the text shown goes
     * on the next visit).
     * The diagnostics are read again from the saved settings on entering (CoroutineTask 5).
     * viewModel, when null, is the screen's settings view model.
     */
    public static void Screen(Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        BackupViewModel model = viewModel instanceof BackupViewModel ? (BackupViewModel) viewModel
                : (BackupViewModel) ViewModelDefaults.obtain(BackupViewModel.class, composer);
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // The diagnostics are read from the saved settings again on entering (CoroutineTask 5).
        AnimationDefaults.launchEffect(model, Unit.INSTANCE, new CoroutineTask(model, null, 5), composer);
        ScreenFrame.begin("Debug", onBack, null, composer);
        new ScreenContentRenderer(UtilHelpers.collectState(model.uiState, composer), 4).invoke(null, composer, Integer.valueOf(0));
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = SnapshotStates.mutableStateOf(new ClickAction(context, 4).invoke());
            composer.updateRememberedValue(remembered);
        }
        MutableState crashLog = (MutableState) remembered;
        String log = (String) crashLog.getValue();
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        TextComposables.Text(log == null ? "No crash log recorded." : log, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142);
        new WalletUiLambda(context, crashLog, null, 8).invoke(null, composer, Integer.valueOf(0));
        ScreenFrame.end(composer);
    }

    /**
     * The wallet's addresses (route address_list/{walletId}) with Back: the first commit's sync of
     * the list (SuspendWork 0: the wallet synced, then 20 addresses past the used ones of each
     * keychain, WalletSyncCoroutine) into the screen's SyncScope, then the first commit's address
     * list (WalletUiLambda 1): the Receive and Change tabs, and the addresses of the one shown, each
     * with its index and whether it is used (a tap copies it), or why there are none. viewModel,
     * when null, is the screen's own SyncScope.
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        SyncScope model = viewModel != null ? (SyncScope) viewModel : (SyncScope) ViewModelDefaults.obtain(SyncScope.class, composer);
        boolean keyChanged = composer.changedInstance(model) | composer.changed(walletId);
        Object load = composer.rememberedValue();
        if (keyChanged || load == EmptyMarker.INSTANCE) {
            load = new SuspendWork(model, walletId, null, 0);
            composer.updateRememberedValue(load);
        }
        AnimationDefaults.launchedEffect((Function2) load, composer, walletId);
        HolderState stateHolder = UtilHelpers.collectState(model.state, composer);
        SyncState state = (SyncState) stateHolder.getValue();
        ScreenFrame.begin("Addresses", onBack, state.isSyncing ? "Syncing…" : null, composer);
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        new WalletUiLambda(context, stateHolder, model, 1).invoke(new PaddingSpec(0.0F), composer, Integer.valueOf(0));
        ScreenFrame.end(composer);
    }

    /** Shows the keychain's addresses on the address list: 0 receive (external), 1 change. */
    static Object showKeychain(SyncScope model, int mode) {
        SyncState current;
        do {
            current = model.state.getValue();
        } while (!model.state.compareAndSet(current, SyncState.copy(current, null, mode, null, null, false, false, null, 0, 0, 0x1FF & ~2)));
        return Unit.INSTANCE;
    }
}
