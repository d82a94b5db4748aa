package unnamed;

import java.util.Objects;

/**
 * An immutable pair compared by value: a label or wallet in {@link #target} with what goes with it
 * in {@link #value} (a progress fraction, a persister...).
 */
public final class WalletHolder {
    /** The first element. */
    public final Object target;
    /** The second element. */
    public final Object value;

    public WalletHolder(Object target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletHolder)) {
            return false;
        }
        WalletHolder pair = (WalletHolder) other;
        return Objects.equals(target, pair.target) && Objects.equals(value, pair.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(target) * 31 + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + target + ", " + value + ")";
    }
}
