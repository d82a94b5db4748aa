package unnamed;

/**
 * The server settings screens: the Electrum server (route settings/electrum), the block explorer
 * (settings/explorer) and the network (settings/network). Each shows the settings view model's
 * state (a BackupViewModel's UiState7) and changes it through the view model and the settings
 * actions (SettingsActionHandler).
 */
public final class CallbackScreens {
    private CallbackScreens() {
    }

    /**
     * The Electrum server settings: the server in use; public or custom server; for a custom one
     * its host and port fields with SSL and Tor toggles; Save; the connection test and the server
     * diagnostics with their outcome.
     */
    public static void ElectrumScreen(Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        BackupViewModel model = model(viewModel, composer);
        if (model == null) {
            return;
        }
        UiState7 state = (UiState7) UtilHelpers.collectState(model.uiState, composer).getValue();
        String inUse = "In use: " + state.publicServer + (StringUtils.isBlank(state.connectionModeLabel) ? "" : " (" + state.connectionModeLabel + ")");
        ScreenFrame.begin("Electrum server", onBack, inUse, composer);
        ScreenFrame.button(state.useCustomServer ? "Use public server" : "Use custom server",
                new SettingsActionHandler(model, state.useCustomServer ? 2 : 6), composer);
        composer.startReplaceGroup(0x45637573);
        if (state.useCustomServer) {
            field(state.customServerUrl, new StepActionHandler(2), new SettingsUpdater(model, 7), composer);
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
            new StepActionHandler(4).invoke(composer, Integer.valueOf(0));
            field(state.customServerPort, new StepActionHandler(5), new SettingsUpdater(model, 8), composer);
            ScreenFrame.button(state.useSSL ? "SSL: on" : "SSL: off",
                    () -> new SettingsUpdater(model, 4).invoke(!((UiState7) model.uiState.getValue()).useSSL), composer);
            ScreenFrame.button(state.useServerTor ? "Tor for this server: on" : "Tor for this server: off", () -> {
                model.edit(27, !((UiState7) model.uiState.getValue()).useServerTor);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
        ScreenFrame.button("Save", () -> {
            model.saveServer();
            return Unit.INSTANCE;
        }, composer);
        composer.startReplaceGroup(0x45736176);
        if (state.savedSuccess) {
            text("Saved", composer);
        }
        composer.endReplaceGroup();
        ScreenFrame.button(state.testingConnection ? "Testing\u2026" : "Test Connection", new SettingsActionHandler(model, 4), composer);
        composer.startReplaceGroup(0x45746573);
        if (state.connectionTestResult != null) {
            text(state.connectionTestResult, composer);
        }
        composer.endReplaceGroup();
        ScreenFrame.button(state.offlineMode ? "Offline" : state.testingServerHealth ? "Checking\u2026" : "Run Health Check",
                new SettingsActionHandler(model, 7), composer);
        composer.startReplaceGroup(0x4568656c);
        if (state.serverHealthResult != null) {
            text(state.serverHealthResult, composer);
        }
        composer.endReplaceGroup();
        ScreenFrame.end(composer);
    }

    /**
     * The block explorer settings: the explorer in use, whether the custom URL is used, the
     * "Mempool URL" field and Save.
     */
    public static void Screen(Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        BackupViewModel model = model(viewModel, composer);
        if (model == null) {
            return;
        }
        UiState7 state = (UiState7) UtilHelpers.collectState(model.uiState, composer).getValue();
        ScreenFrame.begin("Block explorer", onBack, "In use: " + model.nodeConfig.serverUrl(), composer);
        ScreenFrame.button(state.useCustomMempool ? "Custom explorer: on" : "Custom explorer: off",
                () -> new SettingsUpdater(model, 9).invoke(!((UiState7) model.uiState.getValue()).useCustomMempool), composer);
        field(state.mempoolUrl, new StepActionHandler(10), new SettingsUpdater(model, 10), composer);
        ScreenFrame.button("Save", new SettingsActionHandler(model, 8), composer);
        composer.startReplaceGroup(0x45787376);
        if (state.savedSuccess) {
            text("Saved", composer);
        }
        composer.endReplaceGroup();
        ScreenFrame.end(composer);
    }

    /**
     * The network settings: the network in use, the first commit's network card whose Use Testnet
     * switch asks for a confirmation before switching, the Electrum
     * server settings (the server follows the network), the offline-mode and Tor switches
     * (SettingsUpdater 1 and 0) and Tor's SOCKS5 proxy, saved by SettingsActionHandler 5.
     */
    public static void DualScreen(Action onBack, Action onElectrumServer, CloseableViewModel viewModel, Composer composer, int changed) {
        BackupViewModel model = model(viewModel, composer);
        if (model == null) {
            return;
        }
        HolderState uiState = UtilHelpers.collectState(model.uiState, composer);
        UiState7 state = (UiState7) uiState.getValue();
        ScreenFrame.begin("Network", onBack, "In use: " + (state.useTestnet ? "Testnet" : "Mainnet") + ", server " + state.publicServer, composer);
        // The first commit's network card (WalletUiLambda 3): its switch puts the network asked for
        // in pending and opens the confirmation (BackupScreenLambda's prompt dialog).
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new MutableStateHolder[] {SnapshotStates.mutableStateOf(Boolean.FALSE), SnapshotStates.mutableStateOf(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder pending = ((MutableStateHolder[]) remembered)[0];
        MutableStateHolder confirming = ((MutableStateHolder[]) remembered)[1];
        new WalletUiLambda(uiState, pending, confirming, 3)
                .invoke(new PaddingSpec(0.0F), composer, Integer.valueOf(0));
        composer.startReplaceGroup(Boolean.TRUE.equals(confirming.getValue()) ? 0x4e657431 : 0x4e657430);
        if (Boolean.TRUE.equals(confirming.getValue())) {
            boolean testnet = Boolean.TRUE.equals(pending.getValue());
            GroupSender.promptDialog(testnet ? "Switch to Testnet?" : "Switch to Mainnet?",
                    "The public server follows the network; your wallets stay on the network they were made for.", "Switch", () -> {
                        model.switchNetwork(testnet);
                        confirming.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, () -> {
                        confirming.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, false, composer, 0, 0);
        }
        composer.endReplaceGroup();
        ScreenFrame.button("Electrum server", onElectrumServer, composer);
        toggleRow("Offline mode", "No network connection", state.offlineMode, new SettingsUpdater(model, 1), null, composer);
        toggleRow("Tor via Orbot", "Connections go through the SOCKS5 proxy below", state.torEnabled, new SettingsUpdater(model, 0),
                null, composer);
        field(state.torProxyHost, new StepActionHandler(0), new SettingsUpdater(model, 3), composer);
        field(state.torProxyPort, new StepActionHandler(1), new SettingsUpdater(model, 5), composer);
        ScreenFrame.button("Save", new SettingsActionHandler(model, 5), composer);
        composer.startReplaceGroup(0x4e747376);
        if (state.savedSuccess) {
            text("Saved", composer);
        }
        composer.endReplaceGroup();
        ScreenFrame.end(composer);
    }

    /**
     * A list row titled title (subtitle below when not blank) ending in a switch showing checked:
     * switchContent when given, else a plain switch; a tap on the row or the switch hands the
     * other value to onCheckedChange.
     */
    static void toggleRow(String title, String subtitle, boolean checked, ActionFunction2 onCheckedChange, Object switchContent,
            Composer composer) {
        composer.startReplaceGroup(title.hashCode());
        Object supporting = StringUtils.isBlank(subtitle) ? null : ComposableUtils.composableLambda(KEY_ROW + 2, new TextContent(subtitle, 7), composer);
        Object trailing = switchContent != null ? switchContent : (Function2) (c, flags) -> {
            Switches.toggle(checked, onCheckedChange, null, true, null, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        ComposeOutlines.listItem(ComposableUtils.composableLambda(KEY_ROW + 1, new TextContent(title, 8), composer),
                Modifiers.clickable(ComposeDefaults.INSTANCE, false, null, () -> onCheckedChange.invoke(!checked), 15), supporting,
                ListParts.DEFAULT_COLORS, trailing, composer, 0, 0);
        ListParts.divider(null, 0.0F, 0L, composer, 0, 7);
        composer.endReplaceGroup();
    }

    private static final int KEY_ROW = 0x546f6752;

    /** The given view model, else the settings view model of the screen's store owner. */
    private static BackupViewModel model(CloseableViewModel viewModel, Composer composer) {
        if (viewModel instanceof BackupViewModel) {
            return (BackupViewModel) viewModel;
        }
        return (BackupViewModel) ViewModelDefaults.obtain(BackupViewModel.class, composer);
    }

    /**
     * A single-line text field showing value, labelled by label (the first commit's label content,
     * StepActionHandler); each edit goes to onValueChange.
     */
    private static void field(String value, StepActionHandler label, ActionFunction2 onValueChange, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        DirectionResolver.outlinedTextField(value, onValueChange, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, false,
                null, label, null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                composer, 0, 0, 0);
    }

    /** A line of body text below what is already shown. */
    private static void text(String text, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131070);
    }
}
