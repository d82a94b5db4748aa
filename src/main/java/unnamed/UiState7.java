/*
 * Immutable record of thirty-six settings and status values, with value-based equals, hashCode and
 * toString. A static copy builds a new instance that mixes an existing one's fields with new
 * arguments. copy picks each field by a bit in one of two int masks, where a set bit keeps the old
 * value. equals, hashCode and toString all walk the fields in declaration order. The String fields
 * fall into two groups: ones compared null-safely, which may be null, and ones compared by calling
 * their own equals, which must not be null.
 */
package unnamed;

import java.util.List;

/**
 * All fields are final, so changing any setting means building a new instance.
 */
public final class UiState7 {
    /**
     * Boolean fields like this one compare with != in equals and go through HashUtils.hashBoolean
     * in hashCode. useCustomServer is the exception in hashCode: it seeds the hash through
     * Boolean.hashCode.
     */
    public final boolean useCustomServer;
    /**
     * Must be non-null: equals calls publicServer.equals on it directly, which throws
     * NullPointerException on a null receiver.
     */
    public final String publicServer;
    /**
     * Non-null for the same reason as publicServer; customServerPort follows the same rule.
     */
    public final String customServerUrl;
    public final String customServerPort;
    public final boolean useSSL;
    /**
     * Compared with Equality.areEqual, the helper equals uses for every field that hashCode treats
     * as possibly null, and hashed through LayoutBlocks.hashObject.
     */
    public final List wallets;
    public final boolean savedSuccess;
    /**
     * Nullable: hashCode adds 0 for null, and equals compares it with Equality.areEqual.
     * connectionTestResult, pinnedCert, serverHealthResult, backupStatus and lastSyncError follow
     * the same rule.
     */
    public final String saveError;
    public final boolean testingConnection;
    public final String connectionTestResult;
    public final boolean useCustomMempool;
    /**
     * Non-null, like the other String fields that equals compares with a direct equals call:
     * appLockMode, lockTimeoutKey, torProxyHost, torProxyPort, preferredHardwareWalletLabel,
     * connectionModeLabel and walletSecretKeyProtection.
     */
    public final String mempoolUrl;
    public final boolean btcPriceEnabled;
    public final boolean externalFeeLookupEnabled;
    public final boolean phoneSignerOptionsEnabled;
    public final boolean useTestnet;
    public final boolean biometricForSeed;
    public final boolean biometricForSend;
    public final String appLockMode;
    public final String lockTimeoutKey;
    public final boolean offlineMode;
    public final boolean torEnabled;
    public final String torProxyHost;
    public final String torProxyPort;
    public final String preferredHardwareWalletLabel;
    public final boolean isPinSet;
    public final String pinnedCert;
    public final boolean useServerTor;
    public final boolean showCertScanner;
    public final String connectionModeLabel;
    public final boolean testingServerHealth;
    public final String serverHealthResult;
    public final boolean isBackupBusy;
    public final String backupStatus;
    public final String lastSyncError;
    public final String walletSecretKeyProtection;

    /**
     * Stores every argument as given with no checks, so the non-null rules above depend on
     * callers. The thirty-six parameters follow field order, which the call at the end of copy
     * must match.
     */
    public UiState7(boolean useCustomServer, String publicServer, String customServerUrl, String customServerPort, boolean useSSL,
                    List wallets, boolean savedSuccess, String saveError, boolean testingConnection, String connectionTestResult,
                    boolean useCustomMempool, String mempoolUrl, boolean btcPriceEnabled, boolean externalFeeLookupEnabled, boolean phoneSignerOptionsEnabled,
                    boolean useTestnet, boolean biometricForSeed, boolean biometricForSend, String appLockMode, String lockTimeoutKey,
                    boolean offlineMode, boolean torEnabled, String torProxyHost, String torProxyPort, String preferredHardwareWalletLabel,
                    boolean isPinSet, String pinnedCert, boolean useServerTor, boolean showCertScanner, String connectionModeLabel,
                    boolean testingServerHealth, String serverHealthResult, boolean isBackupBusy, String backupStatus, String lastSyncError,
                    String walletSecretKeyProtection) {
        this.useCustomServer = useCustomServer;
        this.publicServer = publicServer;
        this.customServerUrl = customServerUrl;
        this.customServerPort = customServerPort;
        this.useSSL = useSSL;
        this.wallets = wallets;
        this.savedSuccess = savedSuccess;
        this.saveError = saveError;
        this.testingConnection = testingConnection;
        this.connectionTestResult = connectionTestResult;
        this.useCustomMempool = useCustomMempool;
        this.mempoolUrl = mempoolUrl;
        this.btcPriceEnabled = btcPriceEnabled;
        this.externalFeeLookupEnabled = externalFeeLookupEnabled;
        this.phoneSignerOptionsEnabled = phoneSignerOptionsEnabled;
        this.useTestnet = useTestnet;
        this.biometricForSeed = biometricForSeed;
        this.biometricForSend = biometricForSend;
        this.appLockMode = appLockMode;
        this.lockTimeoutKey = lockTimeoutKey;
        this.offlineMode = offlineMode;
        this.torEnabled = torEnabled;
        this.torProxyHost = torProxyHost;
        this.torProxyPort = torProxyPort;
        this.preferredHardwareWalletLabel = preferredHardwareWalletLabel;
        this.isPinSet = isPinSet;
        this.pinnedCert = pinnedCert;
        this.useServerTor = useServerTor;
        this.showCertScanner = showCertScanner;
        this.connectionModeLabel = connectionModeLabel;
        this.testingServerHealth = testingServerHealth;
        this.serverHealthResult = serverHealthResult;
        this.isBackupBusy = isBackupBusy;
        this.backupStatus = backupStatus;
        this.lastSyncError = lastSyncError;
        this.walletSecretKeyProtection = walletSecretKeyProtection;
    }

    /**
     * Builds a new state where each field comes either from state or from the matching new
     * argument. Bit i of mask covers the i-th field for the first thirty-two fields, and bits 0 to
     * 3 of extraMask cover the last four. A set bit keeps state's value and a clear bit takes the
     * argument. Example: to change only torEnabled, pass mask = ~2097152 (every bit but bit 21)
     * and extraMask = 15; every other argument is then ignored. With both masks 0, every field
     * comes from the arguments.
     */
    public static UiState7 copy(UiState7 state, boolean newUseCustomServer, String newPublicServer, String newCustomServerUrl,
                                String newCustomServerPort, boolean newUseSSL, List newWallets, boolean newSavedSuccess,
                                String newSaveError, boolean newTestingConnection, String newConnectionTestResult, boolean newUseCustomMempool,
                                String newMempoolUrl, boolean newBtcPriceEnabled, boolean newExternalFeeLookupEnabled, boolean newPhoneSignerOptionsEnabled,
                                boolean newUseTestnet, boolean newBiometricForSeed, boolean newBiometricForSend, String newAppLockMode,
                                String newLockTimeoutKey, boolean newOfflineMode, boolean newTorEnabled, String newTorProxyHost,
                                String newTorProxyPort, String newPreferredHardwareWalletLabel, boolean newIsPinSet, String newPinnedCert,
                                boolean newUseServerTor, boolean newShowCertScanner, String newConnectionModeLabel, boolean newTestingServerHealth,
                                String newServerHealthResult, boolean newIsBackupBusy, String newBackupStatus, String newLastSyncError,
                                String newWalletSecretKeyProtection, int mask, int extraMask) {
        // This is bit 0. The bits rise by one per field, so the masks in this method must stay in
        // step with field order.
        boolean useCustomServer = (mask & 1) != 0 ? state.useCustomServer : newUseCustomServer;
        String publicServer = (mask & 2) != 0 ? state.publicServer : newPublicServer;
        String customServerUrl = (mask & 4) != 0 ? state.customServerUrl : newCustomServerUrl;
        String customServerPort = (mask & 8) != 0 ? state.customServerPort : newCustomServerPort;
        boolean useSSL = (mask & 16) != 0 ? state.useSSL : newUseSSL;
        // Bit 5 (32) selects wallets; with this bit clear, the new state holds the newWallets
        // reference as passed.
        List wallets = (mask & 32) != 0 ? state.wallets : newWallets;
        boolean savedSuccess = (mask & 64) != 0 ? state.savedSuccess : newSavedSuccess;
        String saveError = (mask & 128) != 0 ? state.saveError : newSaveError;
        boolean testingConnection = (mask & 256) != 0 ? state.testingConnection : newTestingConnection;
        String connectionTestResult = (mask & 512) != 0 ? state.connectionTestResult : newConnectionTestResult;
        boolean useCustomMempool = (mask & 1024) != 0 ? state.useCustomMempool : newUseCustomMempool;
        String mempoolUrl = (mask & 2048) != 0 ? state.mempoolUrl : newMempoolUrl;
        boolean btcPriceEnabled = (mask & 4096) != 0 ? state.btcPriceEnabled : newBtcPriceEnabled;
        boolean externalFeeLookupEnabled = (mask & 8192) != 0 ? state.externalFeeLookupEnabled : newExternalFeeLookupEnabled;
        boolean phoneSignerOptionsEnabled = (mask & 16384) != 0 ? state.phoneSignerOptionsEnabled : newPhoneSignerOptionsEnabled;
        boolean useTestnet = (mask & 32768) != 0 ? state.useTestnet : newUseTestnet;
        boolean biometricForSeed = (mask & 65536) != 0 ? state.biometricForSeed : newBiometricForSeed;
        boolean biometricForSend = (mask & 131072) != 0 ? state.biometricForSend : newBiometricForSend;
        String appLockMode = (mask & 262144) != 0 ? state.appLockMode : newAppLockMode;
        String lockTimeoutKey = (mask & 524288) != 0 ? state.lockTimeoutKey : newLockTimeoutKey;
        boolean offlineMode = (mask & 1048576) != 0 ? state.offlineMode : newOfflineMode;
        boolean torEnabled = (mask & 2097152) != 0 ? state.torEnabled : newTorEnabled;
        String torProxyHost = (mask & 4194304) != 0 ? state.torProxyHost : newTorProxyHost;
        String torProxyPort = (mask & 8388608) != 0 ? state.torProxyPort : newTorProxyPort;
        // Bit 24 is 16777216, which is 1 shifted left by the field's position of 24.
        String preferredHardwareWalletLabel = (mask & 16777216) != 0 ? state.preferredHardwareWalletLabel : newPreferredHardwareWalletLabel;
        boolean isPinSet = (mask & 33554432) != 0 ? state.isPinSet : newIsPinSet;
        String pinnedCert = (mask & 67108864) != 0 ? state.pinnedCert : newPinnedCert;
        boolean useServerTor = (mask & 134217728) != 0 ? state.useServerTor : newUseServerTor;
        boolean showCertScanner = (mask & 268435456) != 0 ? state.showCertScanner : newShowCertScanner;
        String connectionModeLabel = (mask & 536870912) != 0 ? state.connectionModeLabel : newConnectionModeLabel;
        boolean testingServerHealth = (mask & 1073741824) != 0 ? state.testingServerHealth : newTestingServerHealth;
        // Integer.MIN_VALUE is bit 31, the top bit of mask, which is why the fields after
        // serverHealthResult move to extraMask.
        String serverHealthResult = (mask & Integer.MIN_VALUE) != 0 ? state.serverHealthResult : newServerHealthResult;
        // This is extraMask bit 0. Bits 1, 2 and 3 cover backupStatus, lastSyncError and
        // walletSecretKeyProtection, and higher bits are ignored.
        boolean isBackupBusy = (extraMask & 1) != 0 ? state.isBackupBusy : newIsBackupBusy;
        String backupStatus = (extraMask & 2) != 0 ? state.backupStatus : newBackupStatus;
        String lastSyncError = (extraMask & 4) != 0 ? state.lastSyncError : newLastSyncError;
        String walletSecretKeyProtection = (extraMask & 8) != 0 ? state.walletSecretKeyProtection : newWalletSecretKeyProtection;
        // Arguments are passed by position in field order, so swapping two of the same type would
        // compile but put the values in the wrong fields.
        return new UiState7(useCustomServer, publicServer, customServerUrl, customServerPort,
                useSSL, wallets, savedSuccess, saveError, testingConnection, connectionTestResult,
                useCustomMempool, mempoolUrl, btcPriceEnabled, externalFeeLookupEnabled,
                phoneSignerOptionsEnabled, useTestnet, biometricForSeed, biometricForSend,
                appLockMode, lockTimeoutKey, offlineMode, torEnabled, torProxyHost,
                torProxyPort, preferredHardwareWalletLabel, isPinSet, pinnedCert,
                useServerTor, showCertScanner, connectionModeLabel, testingServerHealth,
                serverHealthResult, isBackupBusy, backupStatus, lastSyncError, walletSecretKeyProtection);
    }

    /**
     * Returns false at the first differing field, checked in declaration order. Since the class is
     * final, instanceof accepts only UiState7 objects.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiState7)) return false;
        UiState7 that = (UiState7) other;
        // Boolean fields compare with !=. String fields either call equals directly (the non-null
        // ones) or go through Equality.areEqual (the nullable ones).
        if (this.useCustomServer != that.useCustomServer) return false;
        // publicServer.equals is called on this instance's value, so a null here throws, while a
        // null in other just gives false.
        if (!this.publicServer.equals(that.publicServer)) return false;
        if (!this.customServerUrl.equals(that.customServerUrl)) return false;
        if (!this.customServerPort.equals(that.customServerPort)) return false;
        if (this.useSSL != that.useSSL) return false;
        if (!Equality.areEqual(this.wallets, that.wallets)) return false;
        if (this.savedSuccess != that.savedSuccess) return false;
        if (!Equality.areEqual(this.saveError, that.saveError)) return false;
        if (this.testingConnection != that.testingConnection) return false;
        if (!Equality.areEqual(this.connectionTestResult, that.connectionTestResult)) return false;
        if (this.useCustomMempool != that.useCustomMempool) return false;
        if (!this.mempoolUrl.equals(that.mempoolUrl)) return false;
        if (this.btcPriceEnabled != that.btcPriceEnabled) return false;
        if (this.externalFeeLookupEnabled != that.externalFeeLookupEnabled) return false;
        if (this.phoneSignerOptionsEnabled != that.phoneSignerOptionsEnabled) return false;
        if (this.useTestnet != that.useTestnet) return false;
        if (this.biometricForSeed != that.biometricForSeed) return false;
        if (this.biometricForSend != that.biometricForSend) return false;
        if (!this.appLockMode.equals(that.appLockMode)) return false;
        if (!this.lockTimeoutKey.equals(that.lockTimeoutKey)) return false;
        if (this.offlineMode != that.offlineMode) return false;
        if (this.torEnabled != that.torEnabled) return false;
        if (!this.torProxyHost.equals(that.torProxyHost)) return false;
        if (!this.torProxyPort.equals(that.torProxyPort)) return false;
        if (!this.preferredHardwareWalletLabel.equals(that.preferredHardwareWalletLabel)) return false;
        if (this.isPinSet != that.isPinSet) return false;
        if (!Equality.areEqual(this.pinnedCert, that.pinnedCert)) return false;
        if (this.useServerTor != that.useServerTor) return false;
        if (this.showCertScanner != that.showCertScanner) return false;
        if (!this.connectionModeLabel.equals(that.connectionModeLabel)) return false;
        if (this.testingServerHealth != that.testingServerHealth) return false;
        if (!Equality.areEqual(this.serverHealthResult, that.serverHealthResult)) return false;
        if (this.isBackupBusy != that.isBackupBusy) return false;
        if (!Equality.areEqual(this.backupStatus, that.backupStatus)) return false;
        if (!Equality.areEqual(this.lastSyncError, that.lastSyncError)) return false;
        return this.walletSecretKeyProtection.equals(that.walletSecretKeyProtection);
    }

    /**
     * Folds every field into one int in the same order that equals checks them, multiplying by 31
     * between fields; nullable strings contribute 0 when null.
     */
    @Override
    public final int hashCode() {
        // Starts with the first field's hash times 31.
        int result = Boolean.hashCode(this.useCustomServer) * 31;
        result = HashUtils.hashString(this.publicServer, result, 31);
        result = HashUtils.hashString(this.customServerUrl, result, 31);
        result = HashUtils.hashString(this.customServerPort, result, 31);
        result = HashUtils.hashBoolean(result, 31, this.useSSL);
        // wallets is the only field hashed through LayoutBlocks.hashObject.
        result = LayoutBlocks.hashObject(result, 31, this.wallets);
        result = HashUtils.hashBoolean(result, 31, this.savedSuccess);
        String saveError = this.saveError;
        // Nullable strings are folded in inline: saveError's hash (0 when null) is added, and the
        // sum is multiplied by 31 before hashBoolean folds in testingConnection. For a null
        // saveError and a running value of 2, the value passed on is 62.
        result = HashUtils.hashBoolean((result + (saveError == null ? 0 : saveError.hashCode())) * 31, 31, this.testingConnection);
        String connTest = this.connectionTestResult;
        result = HashUtils.hashBoolean((result + (connTest == null ? 0 : connTest.hashCode())) * 31, 31, this.useCustomMempool);
        result = HashUtils.hashString(this.mempoolUrl, result, 31);
        result = HashUtils.hashBoolean(result, 31, this.btcPriceEnabled);
        result = HashUtils.hashBoolean(result, 31, this.externalFeeLookupEnabled);
        result = HashUtils.hashBoolean(result, 31, this.phoneSignerOptionsEnabled);
        result = HashUtils.hashBoolean(result, 31, this.useTestnet);
        result = HashUtils.hashBoolean(result, 31, this.biometricForSeed);
        result = HashUtils.hashBoolean(result, 31, this.biometricForSend);
        result = HashUtils.hashString(this.appLockMode, result, 31);
        result = HashUtils.hashString(this.lockTimeoutKey, result, 31);
        result = HashUtils.hashBoolean(result, 31, this.offlineMode);
        result = HashUtils.hashBoolean(result, 31, this.torEnabled);
        result = HashUtils.hashString(this.torProxyHost, result, 31);
        result = HashUtils.hashString(this.torProxyPort, result, 31);
        result = HashUtils.hashString(this.preferredHardwareWalletLabel, result, 31);
        result = HashUtils.hashBoolean(result, 31, this.isPinSet);
        String pinnedCert = this.pinnedCert;
        result = HashUtils.hashBoolean((result + (pinnedCert == null ? 0 : pinnedCert.hashCode())) * 31, 31, this.useServerTor);
        result = HashUtils.hashBoolean(result, 31, this.showCertScanner);
        result = HashUtils.hashString(this.connectionModeLabel, result, 31);
        result = HashUtils.hashBoolean(result, 31, this.testingServerHealth);
        String serverHealth = this.serverHealthResult;
        result = HashUtils.hashBoolean((result + (serverHealth == null ? 0 : serverHealth.hashCode())) * 31, 31, this.isBackupBusy);
        String backupStatus = this.backupStatus;
        // After isBackupBusy no HashUtils helper is used. backupStatus and lastSyncError are each
        // added (0 when null) and multiplied by 31 directly.
        result = (result + (backupStatus == null ? 0 : backupStatus.hashCode())) * 31;
        String lastSync = this.lastSyncError;
        result = (result + (lastSync == null ? 0 : lastSync.hashCode())) * 31;
        // The last field is added with no multiply after it, and hashCode is called on it
        // directly, so a null walletSecretKeyProtection throws here.
        return this.walletSecretKeyProtection.hashCode() + result;
    }

    /**
     * Lists every field in declaration order as name=value pairs, starting with the label UiState(
     * rather than the class name; null strings print as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiState(useCustomServer=");
        builder.append(this.useCustomServer);
        builder.append(", publicServer=");
        builder.append(this.publicServer);
        builder.append(", customServerUrl=");
        // appendFields takes a value, the next field's label, that field's value and then the
        // label after it, so the line after each call appends a value.
        HashUtils.appendFields(builder, this.customServerUrl, ", customServerPort=", this.customServerPort, ", useSSL=");
        builder.append(this.useSSL);
        builder.append(", wallets=");
        builder.append(this.wallets);
        builder.append(", savedSuccess=");
        builder.append(this.savedSuccess);
        builder.append(", saveError=");
        builder.append(this.saveError);
        builder.append(", testingConnection=");
        builder.append(this.testingConnection);
        builder.append(", connectionTestResult=");
        builder.append(this.connectionTestResult);
        builder.append(", useCustomMempool=");
        builder.append(this.useCustomMempool);
        builder.append(", mempoolUrl=");
        builder.append(this.mempoolUrl);
        builder.append(", btcPriceEnabled=");
        // These calls use the boolean form of appendFields with the same value, label, value,
        // label order.
        HashUtils.appendFields(builder, this.btcPriceEnabled, ", externalFeeLookupEnabled=", this.externalFeeLookupEnabled, ", phoneSignerOptionsEnabled=");
        HashUtils.appendFields(builder, this.phoneSignerOptionsEnabled, ", useTestnet=", this.useTestnet, ", biometricForSeed=");
        HashUtils.appendFields(builder, this.biometricForSeed, ", biometricForSend=", this.biometricForSend, ", appLockMode=");
        HashUtils.appendFields(builder, this.appLockMode, ", lockTimeoutKey=", this.lockTimeoutKey, ", offlineMode=");
        HashUtils.appendFields(builder, this.offlineMode, ", torEnabled=", this.torEnabled, ", torProxyHost=");
        HashUtils.appendFields(builder, this.torProxyHost, ", torProxyPort=", this.torProxyPort, ", preferredHardwareWalletLabel=");
        // The remaining fields are appended in one chain that ends with the closing parenthesis.
        return builder.append(this.preferredHardwareWalletLabel).append(", isPinSet=").append(this.isPinSet)
                .append(", pinnedCert=").append(this.pinnedCert)
                .append(", useServerTor=").append(this.useServerTor)
                .append(", showCertScanner=").append(this.showCertScanner)
                .append(", connectionModeLabel=").append(this.connectionModeLabel)
                .append(", testingServerHealth=").append(this.testingServerHealth)
                .append(", serverHealthResult=").append(this.serverHealthResult)
                .append(", isBackupBusy=").append(this.isBackupBusy)
                .append(", backupStatus=").append(this.backupStatus)
                .append(", lastSyncError=").append(this.lastSyncError)
                .append(", walletSecretKeyProtection=").append(this.walletSecretKeyProtection)
                .append(")").toString();
    }
}
