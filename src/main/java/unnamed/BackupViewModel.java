package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the settings screens: the settings as shown (a UiState7, refreshed from the
 * node settings by CoroutineTask case 5), the node settings they are saved to, and what the
 * server checks and the key-protection report use.
 */
public final class BackupViewModel extends CloseableViewModel {
    public final Context context;
    public final NodeConfig nodeConfig;
    /** The wallet cache leases shared with the wallet repository (native clients are handed back there). */
    public final WalletCacheLeases leases;
    /** Where the database key is kept (its protection is reported). */
    public final DatabaseKeyStore storage;
    /** Opens test connections to Electrum servers. */
    public final ConnectionTester connectionTester;
    /** The app's Electrum servers and raw connections to them (the server diagnostics probe through it). */
    public final ElectrumRegistry registry;
    /** The screen state (a UiState7). */
    public final MutableStateFlow uiState;

    public BackupViewModel(Context context, NodeConfig nodeConfig, WalletCacheLeases leases, DatabaseKeyStore storage, ElectrumRegistry registry) {
        this.context = context;
        this.registry = registry;
        this.nodeConfig = nodeConfig;
        this.leases = leases;
        this.storage = storage;
        this.connectionTester = new ConnectionTester(nodeConfig);
        ElectrumConfig server = nodeConfig.server();
        this.uiState = StateFlowKt.MutableStateFlow(new UiState7(server.isCustom, server.serverUrl + ":" + server.port,
                server.isCustom ? server.serverUrl : "", String.valueOf(server.port), server.useSsl, new ArrayList<>(),
                false, null, false, null, false, nodeConfig.serverUrl(), nodeConfig.isBtcPriceEnabled(), nodeConfig.isExternalFeeLookupEnabled(),
                nodeConfig.isPhoneSignerOptionsEnabled(), nodeConfig.isTestnet(),
                false, false, nodeConfig.getLockMode(), nodeConfig.preferences.getString("lock_timeout", ""), nodeConfig.isOfflineMode(), nodeConfig.isTorEnabled(),
                nodeConfig.torProxyHost(), String.valueOf(nodeConfig.torProxyPort()), "", false, server.pinnedCert, false, false, serverLabel(server), false, null, false,
                null, null, ""));
    }

    /** Chooses the app lock ("none", "pin" or "biometric"); it is kept by {@link #save}. */
    public void setProtection(String mode) {
        edit(18, mode);
    }

    /** Saves the chosen app lock in the node settings. */
    public void save() {
        String mode = ((UiState7) uiState.getValue()).appLockMode;
        if (mode != null) {
            nodeConfig.setLockMode(mode);
        }
    }

    /**
     * How the app reaches server: "Tor (onion service)" for an onion host, "Tor via Orbot" while
     * Tor is on or the server is set to it, "Local network" for a local host, else "Direct (SSL)"
     * or "Direct (TCP)".
     */
    public String serverLabel(ElectrumConfig server) {
        String host = server.serverUrl == null ? "" : server.serverUrl.trim().toLowerCase(Locale.ROOT);
        if (host.endsWith(".onion")) {
            return "Tor (onion service)";
        }
        if (nodeConfig.isTorEnabled() || server.isEnabled) {
            return "Tor via Orbot";
        }
        if (AddressChecker.isLocalAddress(host)) {
            return "Local network";
        }
        return server.useSsl ? "Direct (SSL)" : "Direct (TCP)";
    }

    /**
     * Pins the certificate given as text (from the certificate scanner or pasted) for the saved
     * server, and closes the scanner.
     */
    public void applyInput(String certificate) {
        ElectrumConfig server = nodeConfig.server();
        nodeConfig.setElectrumConfig(new ElectrumConfig(server.serverUrl, server.port, server.useSsl, server.isCustom,
                certificate, server.isEnabled));
        edit(26, certificate);
        edit(28, false);
    }

    /**
     * The wallet repository (a WalletRepository) whose wallets the hardware-wallet setting lists
     * (HardwareWalletNameRefresher kinds 1 and 2); set by the code that builds the view model.
     */
    public volatile Object deviceSource;

    /** Shows name as the preferred hardware wallet (UiState7.preferredHardwareWalletLabel). */
    public void showHardwareWalletName(String name) {
        edit(24, name);
    }

    /** Shows wallets as the wallets to choose from (UiState7.wallets). */
    public void showWallets(java.util.List wallets) {
        Object current;
        do {
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, UiState7.copy((UiState7) current, false, null, null, null, false, wallets, false,
                null, false, null, false, null, false, false, false, false, false, false, null, null, false, false, null, null,
                null, false, null, false, false, null, false, null, false, null, null, null, ~(1 << 5), 0xF)));
    }

    /** Hides the 'saved' confirmation (UiState7.savedSuccess). */
    public void hideSavedMessage() {
        edit(6, false);
    }

    /**
     * The state with field (its UiState7.copy mask bit, below 32; not wallets) set to value, a
     * Boolean or a String.
     */
    private static UiState7 with(UiState7 s, int field, Object value) {
        boolean b = value instanceof Boolean && (Boolean) value;
        String t = value instanceof String ? (String) value : null;
        return UiState7.copy(s, b, t, t, t, b, null, b, t, b, t, b, t, b, b, b, b, b, b, t, t, b, b, t, t, t, b, t, b, b,
                t, b, t, false, null, null, null, ~(1 << field), 0xF);
    }

    /** Sets one field of the screen state (see {@link #with}), retrying over concurrent changes. */
    public void edit(int field, Object value) {
        Object current;
        do {
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, with((UiState7) current, field, value)));
    }

    /** Shows the bitcoin price or not ("btc_price_enabled"), kept in the node settings. */
    public void toggleOption(Boolean enabled) {
        store("btc_price_enabled", enabled, 12);
    }

    /** Looks fee rates up from the block explorer or not ("external_fee_lookup"), kept in the node settings. */
    public void togglePreference(Boolean enabled) {
        store("external_fee_lookup", enabled, 13);
    }

    /** Offers the phone-signer options or not ("phone_signer_options"), kept in the node settings. */
    public void toggleSetting(Boolean enabled) {
        store("phone_signer_options", enabled, 14);
    }

    /** Stores the switch under key (written before returning, so a restart keeps it) and shows it (field of UiState7). */
    private void store(String key, Boolean enabled, int field) {
        nodeConfig.preferences.edit().putBoolean(key, enabled).commit();
        edit(field, enabled);
    }

    /**
     * Pins text as the saved server's certificate when it is one (Base64 DER, PEM armour allowed);
     * false, and nothing pinned, otherwise.
     */
    public boolean submitInput(String text) {
        try {
            ElectrumRegistry.decodeCertificate(text);
        } catch (java.security.cert.CertificateException | RuntimeException notCertificate) {
            return false;
        }
        applyInput(text);
        return true;
    }

    /** Shows (true) or closes (false) the certificate scanner (UiState7.showCertScanner). */
    public void setInputAccepted(boolean scanning) {
        edit(28, scanning);
    }

    /**
     * Clears the custom server typed on the Electrum screen (host, port, SSL, pin, Tor and the
     * connection test's outcome) once the public server is chosen.
     */
    public void reset() {
        edit(2, "");
        edit(3, String.valueOf(nodeConfig.isTestnet() ? NodeConfig.DEFAULT_TESTNET_PORT : NodeConfig.DEFAULT_MAINNET_PORT));
        edit(4, true);
        edit(26, null);
        edit(27, false);
        edit(9, null);
    }

    /** Chooses the custom server (true) or the public one (false) on the Electrum screen; Save keeps it. */
    public void setUseCustomServer(boolean custom) {
        edit(0, custom);
    }

    /** Reads the saved settings into the screen state again (CoroutineTask case 5). */
    public void refresh() {
        CoroutineLauncher.launch(ModifierFactory.scopeOf(this), null, null, new CoroutineTask(this, null, 5), 3);
    }

    /**
     * The Electrum server the state describes: the custom server as typed (host without ssl:// or
     * tcp://, port 50002 when blank or not a number, its SSL, pin and Tor choice) when the custom
     * server is chosen, else the public server shown (host:port). Throws IllegalArgumentException
     * for a blank custom host.
     */
    public static ElectrumConfig buildElectrumConfig(UiState7 state) {
        if (state.useCustomServer) {
            String typed = state.customServerUrl == null ? "" : state.customServerUrl;
            String host = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(typed.trim(), "ssl://"), "tcp://").trim();
            if (host.isEmpty()) {
                throw new IllegalArgumentException("Enter a server address first");
            }
            Integer port = StringUtils2.toIntOrNull(state.customServerPort == null ? "" : state.customServerPort.trim());
            return new ElectrumConfig(host, port != null ? port : 50002, state.useSSL, true, state.pinnedCert, state.useServerTor);
        }
        String shown = state.publicServer == null ? "" : state.publicServer;
        int colon = shown.lastIndexOf(':');
        Integer port = colon < 0 ? null : StringUtils2.toIntOrNull(shown.substring(colon + 1));
        String host = colon < 0 ? shown : shown.substring(0, colon);
        if (host.isEmpty() || port == null) {
            return new ElectrumConfig(NodeConfig.DEFAULT_ELECTRUM_HOST, NodeConfig.DEFAULT_MAINNET_PORT, true, false, null, false);
        }
        return new ElectrumConfig(host, port, true, false, null, false);
    }

    /**
     * Saves the server the Electrum screen describes (buildElectrumConfig; the network's default
     * public server when the public one is chosen) in the node settings, shows it (a custom one's
     * host and port as stored) as the server in
     * use with the 'saved' confirmation (hidden again after three seconds), or shows why it can't
     * be saved as the connection test result.
     */
    public void saveServer() {
        UiState7 state = (UiState7) uiState.getValue();
        ElectrumConfig config;
        if (state.useCustomServer) {
            try {
                config = buildElectrumConfig(state);
            } catch (IllegalArgumentException e) {
                edit(9, "\u2717 " + e.getMessage());
                return;
            }
        } else {
            config = new ElectrumConfig(NodeConfig.DEFAULT_ELECTRUM_HOST,
                    nodeConfig.isTestnet() ? NodeConfig.DEFAULT_TESTNET_PORT : NodeConfig.DEFAULT_MAINNET_PORT, true, false, null, false);
        }
        nodeConfig.setElectrumConfig(config);
        if (config.isCustom) {
            edit(2, config.serverUrl);
            edit(3, String.valueOf(config.port));
        }
        edit(1, config.serverUrl + ":" + config.port);
        edit(29, serverLabel(config));
        edit(6, true);
        CoroutineLauncher.launch(ModifierFactory.scopeOf(this), null, null, new HardwareWalletNameRefresher(this, null, 6), 3);
    }

    /**
     * Switches the app to testnet or mainnet: stores the network, moves a public (not custom)
     * server to the network's default port (50002 mainnet, 60002 testnet), and shows the network
     * and the server in use.
     */
    public void switchNetwork(boolean testnet) {
        nodeConfig.setNetwork(testnet ? "testnet" : "mainnet");
        ElectrumConfig current = nodeConfig.server();
        int defaultPort = testnet ? NodeConfig.DEFAULT_TESTNET_PORT : NodeConfig.DEFAULT_MAINNET_PORT;
        if (!current.isCustom && current.port != defaultPort) {
            nodeConfig.setElectrumConfig(new ElectrumConfig(NodeConfig.DEFAULT_ELECTRUM_HOST, defaultPort, true, false, null, false));
        }
        ElectrumConfig updated = nodeConfig.server();
        edit(15, testnet);
        edit(1, updated.serverUrl + ":" + updated.port);
    }

    /**
     * Shows whether an app backup or restore runs (UiState7.isBackupBusy) and what it came to
     * (UiState7.backupStatus, null while it runs).
     */
    public void showBackupStatus(boolean busy, String status) {
        Object current;
        do {
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, UiState7.copy((UiState7) current, false, null, null, null, false, null, false,
                null, false, null, false, null, false, false, false, false, false, false, null, null, false, false, null, null,
                null, false, null, false, false, null, false, null, busy, status, null, null, -1, 0xC)));
    }

    /** Ends the connection test and shows its outcome (UiState7.connectionTestResult). */
    public void showConnectionTestResult(String message) {
        edit(8, false);
        edit(9, message);
    }

    /** Ends the server diagnostics and shows their outcome (UiState7.serverHealthResult). */
    public void showServerHealthResult(String report) {
        edit(30, false);
        edit(31, report);
    }
}
