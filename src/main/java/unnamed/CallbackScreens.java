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
            field(state.customServerUrl, "Server hostname or IP", v -> model.edit(2, v), composer);
            text("Do not include ssl:// \u2014 use the SSL toggle below", composer);
            field(state.customServerPort, "Port", v -> model.edit(3, v), composer);
            ScreenFrame.button(state.useSSL ? "SSL: on" : "SSL: off", () -> {
                model.edit(4, !((UiState7) model.uiState.getValue()).useSSL);
                return Unit.INSTANCE;
            }, composer);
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
        ScreenFrame.button(state.useCustomMempool ? "Custom explorer: on" : "Custom explorer: off", () -> {
            model.setUseCustomMempool(!((UiState7) model.uiState.getValue()).useCustomMempool);
            return Unit.INSTANCE;
        }, composer);
        field(state.mempoolUrl, "Mempool URL", v -> model.edit(11, v), composer);
        ScreenFrame.button("Save", new SettingsActionHandler(model, 8), composer);
        composer.startReplaceGroup(0x45787376);
        if (state.savedSuccess) {
            text("Saved", composer);
        }
        composer.endReplaceGroup();
        ScreenFrame.end(composer);
    }

    /**
     * The network settings: the network in use, Mainnet and Testnet to switch to, and the
     * Electrum server settings (the server follows the network).
     */
    public static void DualScreen(Action onBack, Action onElectrumServer, CloseableViewModel viewModel, Composer composer, int changed) {
        BackupViewModel model = model(viewModel, composer);
        if (model == null) {
            return;
        }
        UiState7 state = (UiState7) UtilHelpers.collectState(model.uiState, composer).getValue();
        ScreenFrame.begin("Network", onBack, "In use: " + (state.useTestnet ? "Testnet" : "Mainnet") + ", server " + state.publicServer, composer);
        ScreenFrame.button("Mainnet", () -> {
            model.switchNetwork(false);
            return Unit.INSTANCE;
        }, composer);
        ScreenFrame.button("Testnet", () -> {
            model.switchNetwork(true);
            return Unit.INSTANCE;
        }, composer);
        ScreenFrame.button("Electrum server", onElectrumServer, composer);
        ScreenFrame.end(composer);
    }

    /** The given view model, else the settings view model of the screen's store owner. */
    private static BackupViewModel model(CloseableViewModel viewModel, Composer composer) {
        if (viewModel instanceof BackupViewModel) {
            return (BackupViewModel) viewModel;
        }
        return (BackupViewModel) ViewModelDefaults.obtain(BackupViewModel.class, composer);
    }

    /** A single-line text field showing value, labelled label; each edit goes to onEdit. */
    private static void field(String value, String label, java.util.function.Consumer<String> onEdit, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        ActionFunction2 onValueChange = v -> {
            onEdit.accept((String) v);
            return Unit.INSTANCE;
        };
        DirectionResolver.outlinedTextField(value, onValueChange, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, false,
                null, (Function2) (c, flags) -> {
                    TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                    return Unit.INSTANCE;
                }, null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                composer, 0, 0, 0);
    }

    /** A line of body text below what is already shown. */
    private static void text(String text, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131070);
    }
}
