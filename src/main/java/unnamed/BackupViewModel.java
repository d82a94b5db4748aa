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
    /** UiState7.copy mask bits. */
    private static final int APP_LOCK_MODE_BIT = 1 << 18;
    private static final int PINNED_CERT_BIT = 1 << 26;
    private static final int SHOW_CERT_SCANNER_BIT = 1 << 28;

    public final Context context;
    public final NodeConfig nodeConfig;
    /** The wallet cache leases shared with the wallet repository (native clients are handed back there). */
    public final WalletCacheLeases leases;
    /** Where the database key is kept (its protection is reported). */
    public final DatabaseKeyStore storage;
    /** Opens test connections to Electrum servers. */
    public final ConnectionTester connectionTester;
    /** The screen state (a UiState7). */
    public final MutableStateFlow uiState;

    public BackupViewModel(Context context, NodeConfig nodeConfig, WalletCacheLeases leases, DatabaseKeyStore storage) {
        this.context = context;
        this.nodeConfig = nodeConfig;
        this.leases = leases;
        this.storage = storage;
        this.connectionTester = new ConnectionTester(nodeConfig);
        ElectrumConfig server = nodeConfig.server();
        this.uiState = StateFlowKt.MutableStateFlow(new UiState7(server.isCustom, server.serverUrl + ":" + server.port,
                server.isCustom ? server.serverUrl : "", String.valueOf(server.port), server.useSsl, new ArrayList<>(),
                false, null, false, null, false, nodeConfig.serverUrl(), false, false, false, nodeConfig.isTestnet(),
                false, false, nodeConfig.getLockMode(), "", nodeConfig.isOfflineMode(), nodeConfig.isTorEnabled(),
                "127.0.0.1", "9050", "", false, server.pinnedCert, false, false, serverLabel(server), false, null, false,
                null, null, ""));
    }

    /** The state with the changes of the fields whose bits are clear in keep (mask of UiState7.copy). */
    private static UiState7 change(UiState7 s, String appLockMode, String pinnedCert, boolean showCertScanner, int keep) {
        return UiState7.copy(s, false, null, null, null, false, null, false, null, false, null, false, null, false, false,
                false, false, false, false, appLockMode, null, false, false, null, null, null, false, pinnedCert, false,
                showCertScanner, null, false, null, false, null, null, null, keep, 0xF);
    }

    private void update(String appLockMode, String pinnedCert, boolean showCertScanner, int changed) {
        while (true) {
            Object current = uiState.getValue();
            if (uiState.compareAndSet(current, change((UiState7) current, appLockMode, pinnedCert, showCertScanner, ~changed))) {
                return;
            }
        }
    }

    /** Chooses the app lock ("none", "pin" or "biometric"); it is kept by {@link #save}. */
    public void setProtection(String mode) {
        update(mode, null, false, APP_LOCK_MODE_BIT);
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
     * Tor is on, "Local network" for a local host, else "Direct (SSL)" or "Direct (TCP)".
     */
    public String serverLabel(ElectrumConfig server) {
        String host = server.serverUrl == null ? "" : server.serverUrl.trim().toLowerCase(Locale.ROOT);
        if (host.endsWith(".onion")) {
            return "Tor (onion service)";
        }
        if (nodeConfig.isTorEnabled()) {
            return "Tor via Orbot";
        }
        if (server.isEnabled || AddressChecker.isLocalAddress(host)) {
            return "Local network";
        }
        return server.useSsl ? "Direct (SSL)" : "Direct (TCP)";
    }

    /**
     * The certificate pinned for config: its own, else the one saved for the same host and port,
     * else null.
     */
    public String certificateFor(ElectrumConfig config) {
        if (config.pinnedCert != null) {
            return config.pinnedCert;
        }
        ElectrumConfig saved = nodeConfig.server();
        if (saved.serverUrl != null && saved.serverUrl.equals(config.serverUrl) && saved.port == config.port) {
            return saved.pinnedCert;
        }
        return null;
    }

    /**
     * Pins the certificate given as text (from the certificate scanner or pasted) for the saved
     * server, and closes the scanner.
     */
    public void applyInput(String certificate) {
        ElectrumConfig server = nodeConfig.server();
        nodeConfig.setElectrumConfig(new ElectrumConfig(server.serverUrl, server.port, server.useSsl, server.isCustom,
                certificate, server.isEnabled));
        update(null, certificate, false, PINNED_CERT_BIT | SHOW_CERT_SCANNER_BIT);
    }

    /**
     * The wallet repository (a WalletRepository) whose wallets the hardware-wallet setting lists
     * (HardwareWalletNameRefresher kinds 1 and 2); set by the code that builds the view model.
     */
    public volatile Object deviceSource;

    /** Shows name as the preferred hardware wallet (UiState7.preferredHardwareWalletLabel). */
    public void showHardwareWalletName(String name) {
        Object current;
        do {
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, UiState7.copy((UiState7) current, false, null, null, null, false, null, false,
                null, false, null, false, null, false, false, false, false, false, false, null, null, false, false, null, null,
                name, false, null, false, false, null, false, null, false, null, null, null, ~(1 << 24), 0xF)));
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
        Object current;
        do {
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, UiState7.copy((UiState7) current, false, null, null, null, false, null, false,
                null, false, null, false, null, false, false, false, false, false, false, null, null, false, false, null, null,
                null, false, null, false, false, null, false, null, false, null, null, null, ~(1 << 6), 0xF)));
    }
}
