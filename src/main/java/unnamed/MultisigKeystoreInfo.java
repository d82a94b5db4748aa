/*
 * Holds one keystore of a multisig setup: key id, label, xpub, an optional fingerprint, an
 * optional derivation path, an optional preferred hardware wallet, and lists of checks and
 * warnings. copy makes a new record with a given label and, unless the mask says otherwise, a
 * given wallet preference, keeping every other field from the source. equals and hashCode cover
 * all eight fields, using null-safe handling for the optional strings.
 */
package unnamed;

import java.util.List;

public final class MultisigKeystoreInfo {
    public final String keyId;
    public final String label;
    public final String masterFingerprint;
    public final String derivationPath;
    public final String xpub;
    public final String preferredHardwareWallet;
    public final List checks;
    public final List warnings;

    public MultisigKeystoreInfo(String keyId, String label, String masterFingerprint, String derivationPath, String xpub, String preferredHardwareWallet, List checks, List warnings) {
        // getClass on each list throws NullPointerException when the list is null, so both lists
        // must be present; the strings are not checked here.
        checks.getClass();
        warnings.getClass();
        this.keyId = keyId;
        this.label = label;
        this.masterFingerprint = masterFingerprint;
        this.derivationPath = derivationPath;
        this.xpub = xpub;
        this.preferredHardwareWallet = preferredHardwareWallet;
        this.checks = checks;
        this.warnings = warnings;
    }

    public static MultisigKeystoreInfo copy(MultisigKeystoreInfo source, String label, String preferredHardwareWallet, int mask) {
        String k = source.keyId;
        String masterFingerprint = source.masterFingerprint;
        String derivationPath = source.derivationPath;
        String xpub = source.xpub;
        // When the 32 bit of the mask is set, the source's wallet preference replaces the
        // argument: mask 32 copies it from the source, while mask 0 uses the value passed in.
        if ((mask & 32) != 0) {
            preferredHardwareWallet = source.preferredHardwareWallet;
        }
        List list = source.checks;
        List list2 = source.warnings;
        // A null label fails here, since equals and hashCode dereference it.
        label.getClass();
        list.getClass();
        list2.getClass();
        return new MultisigKeystoreInfo(k, label, masterFingerprint, derivationPath, xpub, preferredHardwareWallet, list, list2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultisigKeystoreInfo)) {
            return false;
        }
        MultisigKeystoreInfo m = (MultisigKeystoreInfo) other;
        // keyId, label and xpub are dereferenced directly, so they must be non-null; the other
        // fields go through the null-safe helper.
        return this.keyId.equals(m.keyId) && this.label.equals(m.label) && TapsignerHelpers.equalsNullSafe(this.masterFingerprint, m.masterFingerprint) && TapsignerHelpers.equalsNullSafe(this.derivationPath, m.derivationPath) && this.xpub.equals(m.xpub) && TapsignerHelpers.equalsNullSafe(this.preferredHardwareWallet, m.preferredHardwareWallet) && TapsignerHelpers.equalsNullSafe(this.checks, m.checks) && TapsignerHelpers.equalsNullSafe(this.warnings, m.warnings);
    }

    @Override
    public final int hashCode() {
        int result = this.keyId.hashCode();
        int result2 = HashUtils.hashString(this.label, result * 31, 31);
        String str = this.masterFingerprint;
        // A null string adds 0 before the running value is multiplied by 31.
        int hashOfStr = (result2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.derivationPath;
        int hashOfStr2 = HashUtils.hashString(this.xpub, (hashOfStr + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
        String str3 = this.preferredHardwareWallet;
        return this.warnings.hashCode() + LayoutBlocks.hashObject((hashOfStr2 + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.checks);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LayoutBlocks.newBuilder("MultisigKeystoreInfo(keyId=", this.keyId, ", label=", this.label, ", masterFingerprint=");
        HashUtils.appendFields(builder, this.masterFingerprint, ", derivationPath=", this.derivationPath, ", xpub=");
        HashUtils.appendFields(builder, this.xpub, ", preferredHardwareWallet=", this.preferredHardwareWallet, ", checks=");
        return builder.append(this.checks).append(", warnings=").append(this.warnings).append(")").toString();
    }
}
