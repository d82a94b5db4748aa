/*
 * An immutable value that carries a wallet balance, a quarantine id, a count of preserved files
 * and a stop gap. It provides equality, hashing and a readable string over all four fields.
 */
package unnamed;

public final class WalletStateRecoveryResult {
    public final WalletBalance balance;
    public final String quarantineId;
    public final int preservedFileCount;
    public final int stopGap;

    public WalletStateRecoveryResult(WalletBalance balance, String quarantineId, int preservedFileCount, int stopGap) {
        this.balance = balance;
        this.quarantineId = quarantineId;
        this.preservedFileCount = preservedFileCount;
        this.stopGap = stopGap;
    }

    @Override
    public final boolean equals(Object other) {
        WalletStateRecoveryResult otherObj;
        // The same object is always equal to itself. Otherwise all four fields must match, with
        // balance and quarantineId compared through equals, which needs both to be non-null on
        // this side.
        if (this != other) {
            if (other instanceof WalletStateRecoveryResult) {
                otherObj = (WalletStateRecoveryResult) other;
                if (this.balance.equals(otherObj.balance) && this.quarantineId.equals(otherObj.quarantineId) && this.preservedFileCount == otherObj.preservedFileCount && this.stopGap == otherObj.stopGap) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same four fields that equals compares, in the order balance,
        // quarantineId, preservedFileCount and stopGap, with 31 passed to each combining step.
        return Integer.hashCode(this.stopGap) + HashUtils.hashInt(this.preservedFileCount, StringBuilderUtils.hashWith(this.quarantineId, this.balance.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // stopGap is printed through ChainTip.toStr rather than as a raw int.
        return "WalletStateRecoveryResult(balance=" + this.balance + ", quarantineId=" + this.quarantineId + ", preservedFileCount=" + this.preservedFileCount + ", stopGap=" + ChainTip.toStr(this.stopGap) + ")";
    }
}
