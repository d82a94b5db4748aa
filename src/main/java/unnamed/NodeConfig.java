package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the private SharedPreferences file "clench_settings": the lock
 * mode, the network, the Electrum server, Tor and offline mode, the block explorer, and how
 * balances show. Callers also read and write keys of the file directly through preferences.
 */
public final class NodeConfig {
    public static final String PREFERENCES_NAME = "clench_settings";
    public static final String DEFAULT_ELECTRUM_HOST = "electrum.blockstream.info";
    public static final int DEFAULT_MAINNET_PORT = 50002;
    public static final int DEFAULT_TESTNET_PORT = 60002;
    public static final String DEFAULT_MEMPOOL_URL = "https://mempool.space";

    public final SharedPreferences preferences;

    public NodeConfig(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** How the app is unlocked: "none" (the default), "pin" or "biometric". */
    public String getLockMode() {
        return preferences.getString("lock_mode", "none");
    }

    /** Sets the unlock method; mode must be "none", "pin" or "biometric". */
    public void setLockMode(String mode) {
        if (!"none".equals(mode) && !"pin".equals(mode) && !"biometric".equals(mode)) {
            throw new IllegalArgumentException("Unknown lock mode: " + mode);
        }
        preferences.edit().putString("lock_mode", mode).apply();
    }

    /**
     * How long the app may stay in the background before it is secured and locked, in ms: the
     * setting "lock_timeout" holds seconds; none, or one that is not a number, is 0 (at once).
     */
    public long getLockTimeoutMillis() {
        try {
            return Math.max(0L, Long.parseLong(preferences.getString("lock_timeout", "0").trim())) * 1000L;
        } catch (NumberFormatException notSeconds) {
            return 0L;
        }
    }

    /** Whether the user chose testnet rather than mainnet. */
    public boolean isTestnet() {
        return "testnet".equals(preferences.getString("network", "mainnet"));
    }

    /** The engine's network the app is set to: TESTNET for testnet, else BITCOIN. */
    public org.pelrador.Network currentNetwork() {
        return isTestnet() ? org.pelrador.Network.TESTNET : org.pelrador.Network.BITCOIN;
    }

    /** The network addresses must belong to: true for testnet, as {@link #isTestnet()}. */
    public boolean requireTestnet() {
        return isTestnet();
    }

    /** Sets the network: "mainnet" or "testnet". */
    public void setNetwork(String network) {
        if (!"mainnet".equals(network) && !"testnet".equals(network)) {
            throw new IllegalArgumentException("Unknown network: " + network);
        }
        preferences.edit().putString("network", network).apply();
    }

    /**
     * The Electrum server to sync with: the one stored, or Blockstream's on the network's default
     * SSL port (50002 mainnet, 60002 testnet) when none is.
     */
    public ElectrumConfig server() {
        String host = preferences.getString("electrum_server_url", null);
        if (host == null) {
            return new ElectrumConfig(DEFAULT_ELECTRUM_HOST, isTestnet() ? DEFAULT_TESTNET_PORT : DEFAULT_MAINNET_PORT,
                    true, false, null, false);
        }
        return new ElectrumConfig(host, preferences.getInt("electrum_port", isTestnet() ? DEFAULT_TESTNET_PORT : DEFAULT_MAINNET_PORT),
                preferences.getBoolean("electrum_use_ssl", true), preferences.getBoolean("electrum_custom", false),
                preferences.getString("electrum_pinned_cert", null), preferences.getBoolean("electrum_enabled", false));
    }

    /** Stores the Electrum server (all its fields at once). */
    public void setElectrumConfig(ElectrumConfig config) {
        preferences.edit()
                .putString("electrum_server_url", config.serverUrl)
                .putInt("electrum_port", config.port)
                .putBoolean("electrum_use_ssl", config.useSsl)
                .putBoolean("electrum_custom", config.isCustom)
                .putString("electrum_pinned_cert", config.pinnedCert)
                .putBoolean("electrum_enabled", config.isEnabled)
                .apply();
    }

    /** Whether the app stays off the network ("offline_mode"). */
    public boolean isOfflineMode() {
        return preferences.getBoolean("offline_mode", false);
    }

    /** Whether the app may use the network: offline mode is off. */
    public boolean isOnline() {
        return !isOfflineMode();
    }

    /** Whether the bitcoin price is read and shown ("btc_price_enabled", on when never stored). */
    public boolean isBtcPriceEnabled() {
        return preferences.getBoolean("btc_price_enabled", true);
    }

    /** Whether fee rates may be looked up from the block explorer ("external_fee_lookup"). */
    public boolean isExternalFeeLookupEnabled() {
        return preferences.getBoolean("external_fee_lookup", false);
    }

    /** Whether the phone-signer options are offered ("phone_signer_options"). */
    public boolean isPhoneSignerOptionsEnabled() {
        return preferences.getBoolean("phone_signer_options", false);
    }

    /** The host of Tor's SOCKS5 proxy ("tor_proxy_host", 127.0.0.1 when blank), trimmed. */
    public String torProxyHost() {
        String host = preferences.getString("tor_proxy_host", null);
        return host == null || host.trim().isEmpty() ? "127.0.0.1" : host.trim();
    }

    /** The port of Tor's SOCKS5 proxy ("tor_proxy_port", 9050 by default). */
    public int torProxyPort() {
        return preferences.getInt("tor_proxy_port", 9050);
    }

    /** Whether connections go through Tor ("tor_enabled"). */
    public boolean isTorEnabled() {
        return preferences.getBoolean("tor_enabled", false);
    }

    /** Whether wallets sync with the server automatically ("sync_enabled", on by default). */
    public boolean isSyncEnabled() {
        return preferences.getBoolean("sync_enabled", true);
    }

    /** Whether balances are hidden ("balance_hidden"). */
    public boolean isBalanceHidden() {
        return preferences.getBoolean("balance_hidden", false);
    }

    /** Whether balances may show in fiat ("fiat_mode"). */
    public boolean isFiatMode() {
        return preferences.getBoolean("fiat_mode", false);
    }

    /** The fiat currency prices are shown in ("fiat_currency", "USD" by default). */
    public String fiatCurrency() {
        return preferences.getString("fiat_currency", "USD");
    }

    /** Stores the unit balances show in: a BalanceUnit name. */
    public void setBalanceUnit(String unit) {
        BalanceUnit.valueOf(unit);
        preferences.edit().putString("balance_unit", unit).apply();
    }

    /** Whether the wallet screen refreshes by itself ("auto_refresh", on by default). */
    public boolean isAutoRefresh() {
        return preferences.getBoolean("auto_refresh", true);
    }

    /** Whether transaction rows show their details ("show_details"). */
    public boolean isShowDetails() {
        return preferences.getBoolean("show_details", false);
    }

    /** How many unused addresses in a row end a scan ("gap_limit", 20 by default). */
    public int gapLimit() {
        return preferences.getInt("gap_limit", 20);
    }

    /**
     * The mempool server prices and explorer links come from: the custom URL when
     * "use_custom_mempool" is on and "mempool_url" is set, else https://mempool.space.
     */
    public String serverUrl() {
        String custom = preferences.getString("mempool_url", null);
        if (preferences.getBoolean("use_custom_mempool", false) && custom != null && !custom.trim().isEmpty()) {
            return custom;
        }
        return DEFAULT_MEMPOOL_URL;
    }

    /** Whether sending asks for biometrics ("biometric_send", on when never stored). */
    public boolean isBiometricEnabled() {
        return preferences.getBoolean("biometric_send", true);
    }
}
