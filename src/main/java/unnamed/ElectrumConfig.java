/*
 * Immutable value holding one set of Electrum server settings. Equality and hashing cover all six
 * fields, so two configs match only when URL, port, flags and pinned certificate all match. The
 * secondary constructor always leaves pinnedCert null.
 */
package unnamed;

/**
 * Electrum server settings: server URL, port, SSL, certificate pinning, custom override.
 */
public final class ElectrumConfig {
    public final String serverUrl;
    public final int port;
    public final boolean useSsl;
    public final boolean isCustom;
    public final String pinnedCert;
    public final boolean isEnabled;

    public ElectrumConfig(String serverUrl, int port, boolean useSsl, boolean isCustom, String pinnedCert, boolean isEnabled) {
        // Rejecting null here lets hashCode and getRequiresLongTimeout dereference serverUrl
        // without checks.
        if (serverUrl == null) throw new NullPointerException("serverUrl");
        this.serverUrl = serverUrl;
        this.port = port;
        this.useSsl = useSsl;
        this.isCustom = isCustom;
        this.pinnedCert = pinnedCert;
        this.isEnabled = isEnabled;
    }

    // Bit 0x20 of defaultsMask selects the default (false) for isEnabled.
    public ElectrumConfig(String serverUrl, int port, boolean useSsl, boolean isCustom, boolean isEnabled, int defaultsMask) {
        // Example: defaultsMask 0x20 with isEnabled true stores false, while mask 0 keeps true.
        // Other mask bits are ignored.
        this(serverUrl, port, useSsl, isCustom, null, (defaultsMask & 0x20) != 0 ? false : isEnabled);
    }

    /** Whether connections to the server are slow to make: through Tor (isEnabled), or to an onion service. */
    public boolean getRequiresLongTimeout() {
        // Trimming lets a trailing space still match, but the suffix test is case-sensitive, so
        // ".ONION" does not match.
        return isEnabled || serverUrl.trim().endsWith(".onion");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ElectrumConfig)) return false;
        ElectrumConfig other = (ElectrumConfig) o;
        // pinnedCert may be null, so it needs the null-safe comparison.
        if (!TapsignerHelpers.equalsNullSafe(this.serverUrl, other.serverUrl)) return false;
        if (this.port != other.port) return false;
        if (this.useSsl != other.useSsl) return false;
        if (this.isCustom != other.isCustom) return false;
        if (!TapsignerHelpers.equalsNullSafe(this.pinnedCert, other.pinnedCert)) return false;
        return this.isEnabled == other.isEnabled;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, multiplying by 31 between
        // steps. A null pinnedCert adds 0.
        int h = serverUrl.hashCode() * 31;
        h = CborSupport.combineHash(port, h, 31);
        h = HashUtils.hashBoolean(h, 31, useSsl);
        h = HashUtils.hashBoolean(h, 31, isCustom);
        String cert = this.pinnedCert;
        h = (h + (cert == null ? 0 : cert.hashCode())) * 31;
        return h + Boolean.hashCode(isEnabled);
    }

    @Override
    public String toString() {
        // Prints every field, and pinnedCert shows as "null" when absent.
        StringBuilder sb = new StringBuilder();
        sb.append("ElectrumConfig(serverUrl=");
        sb.append(serverUrl);
        sb.append(", port=");
        sb.append(port);
        sb.append(", useSsl=");
        HashUtils.appendFields(sb, useSsl, ", isCustom=", isCustom, ", pinnedCert=");
        sb.append(pinnedCert);
        sb.append("");
        sb.append(isEnabled);
        sb.append(")");
        return sb.toString();
    }
}
