/*
 * Holds every field of the wallet info screen as one value that is never changed in place; a
 * change makes a new instance through copy. Each bit of copy's mask stands for one field, numbered
 * 0 to 28 in the order the fields are declared, and values follows the same order. The with...
 * helpers replace one text field by calling copy with a mask that has only that field's bit clear.
 * equals and hashCode compare all 29 fields by content, including the byte array, while toString
 * prints only some of them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Immutable snapshot of the wallet info screen (ExtendedKeyViewModel): identity, keys, descriptor,
 * hardware-device details, export and progress flags. Changes go through copy with a keep-mask.
 */
public final class WalletState {
    /** Id of the wallet being shown; set by setKey before the wallet is loaded. */
    public final String walletId;
    public final String walletName;
    public final boolean multisig;
    public final boolean hasDescriptor;
    public final boolean watchOnly;
    public final String network;
    public final int account;
    public final String accountName;
    /** The account public key (xpub/zpub text) that is shown and copied. */
    public final String publicKey;
    public final String scriptType;
    public final String masterFingerprint;
    public final String originPath;
    public final String deviceType;
    public final Object details;
    public final String exportText;
    public final List cosigners;
    /**
     * Compared by content rather than by identity in equals and hashCode, because values() is
     * passed to Arrays.deepEquals and deepHashCode.
     */
    public final byte[] descriptorBytes;
    /** Status of the wallet's card or device; typed Object until WalletStatus exists. */
    public final Object statusInfo;
    public final boolean loading;
    public final String errorMessage;
    public final boolean actionInProgress;
    public final String descriptorText;
    public final String exportFileName;
    public final String exportMimeType;
    public final Object exportUri;
    /** True once the key was copied or exported; the copy button then shows "Copied". */
    public final boolean copied;
    public final boolean addingSeed;
    public final boolean showError;
    public final Object pendingResult;

    /**
     * Stores each argument as given, with no null checks; the cosigners list and descriptorBytes
     * array are kept by reference, so whoever builds a state must not change them afterwards.
     */
    public WalletState(String walletId, String walletName, boolean multisig, boolean hasDescriptor,
            boolean watchOnly, String network, int account, String accountName, String publicKey,
            String scriptType, String masterFingerprint, String originPath, String deviceType,
            Object details, String exportText, List cosigners, byte[] descriptorBytes,
            Object statusInfo, boolean loading, String errorMessage, boolean actionInProgress,
            String descriptorText, String exportFileName, String exportMimeType, Object exportUri,
            boolean copied, boolean addingSeed, boolean showError, Object pendingResult) {
        this.walletId = walletId;
        this.walletName = walletName;
        this.multisig = multisig;
        this.hasDescriptor = hasDescriptor;
        this.watchOnly = watchOnly;
        this.network = network;
        this.account = account;
        this.accountName = accountName;
        this.publicKey = publicKey;
        this.scriptType = scriptType;
        this.masterFingerprint = masterFingerprint;
        this.originPath = originPath;
        this.deviceType = deviceType;
        this.details = details;
        this.exportText = exportText;
        this.cosigners = cosigners;
        this.descriptorBytes = descriptorBytes;
        this.statusInfo = statusInfo;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.actionInProgress = actionInProgress;
        this.descriptorText = descriptorText;
        this.exportFileName = exportFileName;
        this.exportMimeType = exportMimeType;
        this.exportUri = exportUri;
        this.copied = copied;
        this.addingSeed = addingSeed;
        this.showError = showError;
        this.pendingResult = pendingResult;
    }

    /**
     * Copy where a set bit n of mask keeps field n (declaration order) from self and a clear bit
     * takes the argument.
     */
    public static WalletState copy(WalletState self, String walletId, String walletName, boolean multisig,
            boolean hasDescriptor, boolean watchOnly, String network, int account,
            String accountName, String publicKey, String scriptType, String masterFingerprint,
            String originPath, String deviceType, Object details, String exportText,
            List cosigners, byte[] descriptorBytes, Object statusInfo, boolean loading,
            String errorMessage, boolean actionInProgress, String descriptorText,
            String exportFileName, String exportMimeType, Object exportUri, boolean copied,
            boolean addingSeed, boolean showError, Object pendingResult, int mask) {
        // Bits 29 to 31 of the mask are never read. Example: mask ~(1 << 8) has every bit set
        // except bit 8, so the result is self with only publicKey taken from the argument. A mask
        // of 0 takes every field from the arguments, and self is not read.
        return new WalletState(
                (mask & 1) != 0 ? self.walletId : walletId,
                (mask & (1 << 1)) != 0 ? self.walletName : walletName,
                (mask & (1 << 2)) != 0 ? self.multisig : multisig,
                (mask & (1 << 3)) != 0 ? self.hasDescriptor : hasDescriptor,
                (mask & (1 << 4)) != 0 ? self.watchOnly : watchOnly,
                (mask & (1 << 5)) != 0 ? self.network : network,
                (mask & (1 << 6)) != 0 ? self.account : account,
                (mask & (1 << 7)) != 0 ? self.accountName : accountName,
                (mask & (1 << 8)) != 0 ? self.publicKey : publicKey,
                (mask & (1 << 9)) != 0 ? self.scriptType : scriptType,
                (mask & (1 << 10)) != 0 ? self.masterFingerprint : masterFingerprint,
                (mask & (1 << 11)) != 0 ? self.originPath : originPath,
                (mask & (1 << 12)) != 0 ? self.deviceType : deviceType,
                (mask & (1 << 13)) != 0 ? self.details : details,
                (mask & (1 << 14)) != 0 ? self.exportText : exportText,
                (mask & (1 << 15)) != 0 ? self.cosigners : cosigners,
                (mask & (1 << 16)) != 0 ? self.descriptorBytes : descriptorBytes,
                (mask & (1 << 17)) != 0 ? self.statusInfo : statusInfo,
                (mask & (1 << 18)) != 0 ? self.loading : loading,
                (mask & (1 << 19)) != 0 ? self.errorMessage : errorMessage,
                (mask & (1 << 20)) != 0 ? self.actionInProgress : actionInProgress,
                (mask & (1 << 21)) != 0 ? self.descriptorText : descriptorText,
                (mask & (1 << 22)) != 0 ? self.exportFileName : exportFileName,
                (mask & (1 << 23)) != 0 ? self.exportMimeType : exportMimeType,
                (mask & (1 << 24)) != 0 ? self.exportUri : exportUri,
                (mask & (1 << 25)) != 0 ? self.copied : copied,
                (mask & (1 << 26)) != 0 ? self.addingSeed : addingSeed,
                (mask & (1 << 27)) != 0 ? self.showError : showError,
                (mask & (1 << 28)) != 0 ? self.pendingResult : pendingResult);
    }

    /** This state with walletName replaced (a rename that was stored). */
    public WalletState withWalletName(String name) {
        // Bit 1 is walletName in copy's order; if a field is added or moved, this index must
        // change with it.
        return withText(1, name);
    }

    /** This state with deviceType (the wallet's preferred hardware wallet, by DeviceType name) replaced. */
    public WalletState withDeviceType(String type) {
        // Bit 12 is deviceType in copy's order.
        return withText(12, type);
    }

    /** This state with errorMessage replaced (null clears it). */
    public WalletState withErrorMessage(String message) {
        // Bit 19 is errorMessage in copy's order.
        return withText(19, message);
    }

    /** This state with the text field of bit field (walletName, deviceType or errorMessage) set to text. */
    private WalletState withText(int field, String text) {
        // text is passed in the walletName, deviceType and errorMessage positions, so one call
        // covers all three fields. The mask ~(1 << field) clears only the chosen bit, so every
        // other argument, including the two other copies of text, is ignored and taken from this.
        // Example: field 12 sets deviceType to text and keeps walletName and errorMessage. With
        // any index other than 1, 12 or 19, that field would take the placeholder passed in its
        // position, such as null, false or 0.
        return copy(this, null, text, false, false, false, null, 0, null, null, null, null, null, text, null, null,
                null, null, null, false, text, false, null, null, null, null, false, false, false, null, ~(1 << field));
    }

    /**
     * Lists the fields in declaration order, with primitives boxed, so equals and hashCode see
     * exactly the same fields.
     */
    private Object[] values() {
        return new Object[] {walletId, walletName, multisig, hasDescriptor, watchOnly, network, account,
            accountName, publicKey, scriptType, masterFingerprint, originPath, deviceType, details,
            exportText, cosigners, descriptorBytes, statusInfo, loading, errorMessage,
            actionInProgress, descriptorText, exportFileName, exportMimeType, exportUri, copied,
            addingSeed, showError, pendingResult};
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first as a shortcut. Otherwise the two field arrays must match element
        // by element: cosigners are compared with List.equals and descriptorBytes by its bytes.
        return this == other
                || (other instanceof WalletState && Arrays.deepEquals(values(), ((WalletState) other).values()));
    }

    @Override
    public int hashCode() {
        // Uses the same field array as equals, so two equal states always get the same hash, even
        // when their byte arrays are separate objects.
        return Arrays.deepHashCode(values());
    }

    @Override
    public String toString() {
        // Prints twelve fields. The keys, descriptor, origin path, cosigners, export data, device
        // details, status and pending result are left out of the text.
        return "WalletState(walletId=" + walletId + ", walletName=" + walletName + ", multisig=" + multisig
                + ", network=" + network + ", account=" + account + ", scriptType=" + scriptType
                + ", masterFingerprint=" + masterFingerprint + ", deviceType=" + deviceType
                + ", loading=" + loading + ", errorMessage=" + errorMessage + ", copied=" + copied
                + ", addingSeed=" + addingSeed + ")";
    }
}
