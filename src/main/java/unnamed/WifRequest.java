package unnamed;

import java.util.Objects;

/** A request to pick a file holding a WIF private key to sweep; label names what is swept. */
public final class WifRequest implements BackupTarget {
    public final String label;

    public WifRequest(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WifRequest && Objects.equals(((WifRequest) other).label, label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(label);
    }

    @Override
    public String toString() {
        return "WifRequest(label=" + label + ")";
    }
}
