package unnamed;

import java.util.Objects;

/** One output of a transaction draft: the address it pays and the amount in sats. */
public final class TxOutput {
    /** The address paid, or null when the script has no address form. */
    public final String address;
    /** The amount paid, in sats. */
    public final long amount;
    /** Whether the output pays back to the sending wallet's own change keychain. */
    public final boolean isChange;

    public TxOutput(String address, long amount) {
        this(address, amount, false);
    }

    public TxOutput(String address, long amount, boolean isChange) {
        this.address = address;
        this.amount = amount;
        this.isChange = isChange;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TxOutput)) {
            return false;
        }
        TxOutput that = (TxOutput) other;
        return amount == that.amount && isChange == that.isChange && Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return ((address == null ? 0 : address.hashCode()) * 31 + Long.hashCode(amount)) * 31 + Boolean.hashCode(isChange);
    }

    @Override
    public String toString() {
        return "TxOutput(address=" + address + ", amount=" + amount + ", isChange=" + isChange + ")";
    }
}
