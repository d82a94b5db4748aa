/*
 * Value pair of a string and a compressed flag, with field-based equals, hashCode and toString.
 */
package unnamed;

public final class WifPrivateKey {
    public final String value;
    public final boolean compressed;

    public WifPrivateKey(String value, boolean compressed) {
        this.value = value;
        this.compressed = compressed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WifPrivateKey)) return false;
        WifPrivateKey that = (WifPrivateKey) other;
        if (!Equality.areEqual(this.value, that.value)) return false;
        return this.compressed == that.compressed;
    }

    @Override
    public final int hashCode() {
        // value.hashCode is called with no null check, so hashing needs a non-null value even
        // though equals compares it through Equality.areEqual.
        int result = this.value.hashCode();
        return result * 31 + Boolean.hashCode(this.compressed);
    }

    @Override
    public final String toString() {
        return "WifPrivateKey(value=" + this.value + ", compressed=" + this.compressed + ")";
    }
}
