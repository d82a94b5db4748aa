package unnamed

/**
 * Everything the settings screens show. Java callers change it through copy and copy$default, which
 * take every field in declaration order plus two masks: a set bit keeps the current value, a clear
 * bit takes the argument (mask1 bits 0-31 cover fields 0-31, mask2 bits 0-3 cover fields 32-35).
 * Kotlin callers use the data class copy with named arguments.
 */
data class SettingsUiState(
    /** Loading the saved settings. */
    @JvmField val isLoading: Boolean = false,
    /** The Electrum server in use, shown as host:port. */
    @JvmField val electrumServer: String? = null,
    /** Custom server address as typed (may carry ssl:// or tcp://). */
    @JvmField val customServerUrl: String? = null,
    /** Custom server port as typed. */
    @JvmField val customServerPort: String? = null,
    /** Connect to the custom server over TLS. */
    @JvmField val useSSL: Boolean = true,
    /** Tor SOCKS proxy host as typed. */
    @JvmField val torProxyHost: String? = "127.0.0.1",
    /** The 'saved' confirmation is showing. */
    @JvmField val isMessageVisible: Boolean = false,
    /** Tor SOCKS proxy port as typed. */
    @JvmField val torProxyPort: String? = "9050",
    /** A server connection test is running. */
    @JvmField val isTestingConnection: Boolean = false,
    /** Outcome of the last connection test. */
    @JvmField val connectionTestResult: String? = null,
    /** Route traffic through Tor. */
    @JvmField val torEnabled: Boolean = false,
    /** Block explorer base URL. */
    @JvmField val mempoolUrl: String? = NodeConfig.DEFAULT_MEMPOOL_URL,
    /** No network connections at all. */
    @JvmField val offlineMode: Boolean = false,
    /** Use the custom server instead of the default one. */
    @JvmField val useCustomServer: Boolean = false,
    /** Biometric unlock is on. */
    @JvmField val biometricEnabled: Boolean = false,
    /** Balances are masked. */
    @JvmField val balanceHidden: Boolean = false,
    /** Balances may show in fiat. */
    @JvmField val fiatMode: Boolean = false,
    /** The wallet screen refreshes by itself. */
    @JvmField val autoRefresh: Boolean = true,
    /** App lock: none, pin or biometric. */
    @JvmField val appLockMode: String? = null,
    /** How long the app may stay in the background before it locks. */
    @JvmField val lockTimeout: String? = null,
    /** The wallet runs on testnet. */
    @JvmField val isTestnet: Boolean = false,
    /** Background sync is on. */
    @JvmField val syncEnabled: Boolean = true,
    /** Currency fiat amounts are shown in. */
    @JvmField val fiatCurrency: String? = "USD",
    /** Unit balances are shown in (a BalanceUnit name). */
    @JvmField val balanceUnit: String? = null,
    /** Network name. */
    @JvmField val network: String? = null,
    /** Show technical details. */
    @JvmField val showDetails: Boolean = false,
    /** Last error to show. */
    @JvmField val errorMessage: String? = null,
    /** Reach the Electrum server through Tor. */
    @JvmField val useServerTor: Boolean = false,
    /** A PIN is set. */
    @JvmField val hasPin: Boolean = false,
    /** Pinned certificate of the Electrum server. */
    @JvmField val pinnedCert: String? = null,
    /** Active server diagnostics are running. */
    @JvmField val isRunningDiagnostics: Boolean = false,
    /** Outcome of the server diagnostics. */
    @JvmField val diagnosticsMessage: String? = null,
    /** A settings backup is being written. */
    @JvmField val isExporting: Boolean = false,
    /** Display name of the preferred hardware wallet. */
    @JvmField val hardwareWalletName: String? = null,
    /** The wallets listed for the hardware wallet choice. */
    @JvmField val wallets: List<Any?>? = null,
    /** Outcome of the last settings backup or restore. */
    @JvmField val backupMessage: String? = null
) {
    companion object {
        /** Copies self, taking each argument whose mask bit is clear. */
        @JvmStatic
        fun copy(
            self: SettingsUiState,
            isLoading: Boolean,
            electrumServer: String?,
            customServerUrl: String?,
            customServerPort: String?,
            useSSL: Boolean,
            torProxyHost: String?,
            isMessageVisible: Boolean,
            torProxyPort: String?,
            isTestingConnection: Boolean,
            connectionTestResult: String?,
            torEnabled: Boolean,
            mempoolUrl: String?,
            offlineMode: Boolean,
            useCustomServer: Boolean,
            biometricEnabled: Boolean,
            balanceHidden: Boolean,
            fiatMode: Boolean,
            autoRefresh: Boolean,
            appLockMode: String?,
            lockTimeout: String?,
            isTestnet: Boolean,
            syncEnabled: Boolean,
            fiatCurrency: String?,
            balanceUnit: String?,
            network: String?,
            showDetails: Boolean,
            errorMessage: String?,
            useServerTor: Boolean,
            hasPin: Boolean,
            pinnedCert: String?,
            isRunningDiagnostics: Boolean,
            diagnosticsMessage: String?,
            isExporting: Boolean,
            hardwareWalletName: String?,
            wallets: List<Any?>?,
            backupMessage: String?,
            mask1: Int,
            mask2: Int
        ): SettingsUiState =
            SettingsUiState(
                if ((mask1 and 1) != 0) self.isLoading else isLoading,
                if ((mask1 and 2) != 0) self.electrumServer else electrumServer,
                if ((mask1 and 4) != 0) self.customServerUrl else customServerUrl,
                if ((mask1 and 8) != 0) self.customServerPort else customServerPort,
                if ((mask1 and 16) != 0) self.useSSL else useSSL,
                if ((mask1 and 32) != 0) self.torProxyHost else torProxyHost,
                if ((mask1 and 64) != 0) self.isMessageVisible else isMessageVisible,
                if ((mask1 and 128) != 0) self.torProxyPort else torProxyPort,
                if ((mask1 and 256) != 0) self.isTestingConnection else isTestingConnection,
                if ((mask1 and 512) != 0) self.connectionTestResult else connectionTestResult,
                if ((mask1 and 1024) != 0) self.torEnabled else torEnabled,
                if ((mask1 and 2048) != 0) self.mempoolUrl else mempoolUrl,
                if ((mask1 and 4096) != 0) self.offlineMode else offlineMode,
                if ((mask1 and 8192) != 0) self.useCustomServer else useCustomServer,
                if ((mask1 and 16384) != 0) self.biometricEnabled else biometricEnabled,
                if ((mask1 and 32768) != 0) self.balanceHidden else balanceHidden,
                if ((mask1 and 65536) != 0) self.fiatMode else fiatMode,
                if ((mask1 and 131072) != 0) self.autoRefresh else autoRefresh,
                if ((mask1 and 262144) != 0) self.appLockMode else appLockMode,
                if ((mask1 and 524288) != 0) self.lockTimeout else lockTimeout,
                if ((mask1 and 1048576) != 0) self.isTestnet else isTestnet,
                if ((mask1 and 2097152) != 0) self.syncEnabled else syncEnabled,
                if ((mask1 and 4194304) != 0) self.fiatCurrency else fiatCurrency,
                if ((mask1 and 8388608) != 0) self.balanceUnit else balanceUnit,
                if ((mask1 and 16777216) != 0) self.network else network,
                if ((mask1 and 33554432) != 0) self.showDetails else showDetails,
                if ((mask1 and 67108864) != 0) self.errorMessage else errorMessage,
                if ((mask1 and 134217728) != 0) self.useServerTor else useServerTor,
                if ((mask1 and 268435456) != 0) self.hasPin else hasPin,
                if ((mask1 and 536870912) != 0) self.pinnedCert else pinnedCert,
                if ((mask1 and 1073741824) != 0) self.isRunningDiagnostics else isRunningDiagnostics,
                if ((mask1 and Int.MIN_VALUE) != 0) self.diagnosticsMessage else diagnosticsMessage,
                if ((mask2 and 1) != 0) self.isExporting else isExporting,
                if ((mask2 and 2) != 0) self.hardwareWalletName else hardwareWalletName,
                if ((mask2 and 4) != 0) self.wallets else wallets,
                if ((mask2 and 8) != 0) self.backupMessage else backupMessage
            )
        /** The same as copy, under the name some callers use. */
        @JvmStatic
        fun `copy$default`(
            self: SettingsUiState,
            isLoading: Boolean,
            electrumServer: String?,
            customServerUrl: String?,
            customServerPort: String?,
            useSSL: Boolean,
            torProxyHost: String?,
            isMessageVisible: Boolean,
            torProxyPort: String?,
            isTestingConnection: Boolean,
            connectionTestResult: String?,
            torEnabled: Boolean,
            mempoolUrl: String?,
            offlineMode: Boolean,
            useCustomServer: Boolean,
            biometricEnabled: Boolean,
            balanceHidden: Boolean,
            fiatMode: Boolean,
            autoRefresh: Boolean,
            appLockMode: String?,
            lockTimeout: String?,
            isTestnet: Boolean,
            syncEnabled: Boolean,
            fiatCurrency: String?,
            balanceUnit: String?,
            network: String?,
            showDetails: Boolean,
            errorMessage: String?,
            useServerTor: Boolean,
            hasPin: Boolean,
            pinnedCert: String?,
            isRunningDiagnostics: Boolean,
            diagnosticsMessage: String?,
            isExporting: Boolean,
            hardwareWalletName: String?,
            wallets: List<Any?>?,
            backupMessage: String?,
            mask1: Int,
            mask2: Int
        ): SettingsUiState =
            copy(self, isLoading, electrumServer, customServerUrl, customServerPort, useSSL, torProxyHost, isMessageVisible, torProxyPort, isTestingConnection, connectionTestResult, torEnabled, mempoolUrl, offlineMode, useCustomServer, biometricEnabled, balanceHidden, fiatMode, autoRefresh, appLockMode, lockTimeout, isTestnet, syncEnabled, fiatCurrency, balanceUnit, network, showDetails, errorMessage, useServerTor, hasPin, pinnedCert, isRunningDiagnostics, diagnosticsMessage, isExporting, hardwareWalletName, wallets, backupMessage, mask1, mask2)
    }
}
