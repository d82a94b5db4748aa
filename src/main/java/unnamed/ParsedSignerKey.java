/*
 * Value holder for a fingerprint, a derivation path and an xpub string, with equality and hashing
 * over all three. The fingerprint and path may be null and are compared null-safely. The xpub is
 * dereferenced directly in equals and hashCode, so it must be non-null.
 */
package unnamed;

public final class ParsedSignerKey {
    public final String fingerprint;

    public final String derivationPath;
    public final String xpub;

    public ParsedSignerKey(String fingerprint, String derivationPath, String xpub) {
        this.fingerprint = fingerprint;
        this.derivationPath = derivationPath;
        this.xpub = xpub;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParsedSignerKey) {
                ParsedSignerKey parsedSignerKey = (ParsedSignerKey) obj;
                if (TapsignerHelpers.equalsNullSafe(this.fingerprint, parsedSignerKey.fingerprint) && TapsignerHelpers.equalsNullSafe(this.derivationPath, parsedSignerKey.derivationPath) && this.xpub.equals(parsedSignerKey.xpub)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.fingerprint;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.derivationPath;
        return this.xpub.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = LayoutBlocks.newBuilder("ParsedSignerKey(fingerprint=", this.fingerprint, ", derivationPath=", this.derivationPath, ", xpub=");
        return HashUtils.finish(r, this.xpub, ")");
    }
}
