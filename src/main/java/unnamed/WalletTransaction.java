package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One transaction of a wallet as its screens show it: the stored row with the user's label.
 * amount is the net value in satoshis (always positive, the direction tells which way); fee,
 * timestamp, address and label are null when unknown.
 */
public final class WalletTransaction {
    public final String txid;
    public final long amount;
    public final Long fee;
    public final Instant timestamp;
    public final int confirmations;
    public final TransferDirection direction;
    public final String address;
    public final String label;

    public WalletTransaction(String txid, long amount, Long fee, Instant timestamp, int confirmations, TransferDirection direction,
            String address, String label) {
        this.txid = txid;
        this.amount = amount;
        this.fee = fee;
        this.timestamp = timestamp;
        this.confirmations = confirmations;
        this.direction = direction;
        this.address = address;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletTransaction)) {
            return false;
        }
        WalletTransaction that = (WalletTransaction) other;
        return amount == that.amount && confirmations == that.confirmations && txid.equals(that.txid) && Objects.equals(fee, that.fee)
                && Objects.equals(timestamp, that.timestamp) && direction == that.direction && Objects.equals(address, that.address)
                && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(txid, amount, fee, timestamp, confirmations, direction, address, label);
    }

    @Override
    public String toString() {
        return "WalletTransaction(txid=" + txid + ", amount=" + amount + ", fee=" + fee + ", timestamp=" + timestamp + ", confirmations="
                + confirmations + ", direction=" + direction + ", address=" + address + ", label=" + label + ")";
    }
}
