/*
 * Immutable value holding four satoshi amounts: confirmed, trusted pending, untrusted pending and
 * immature. Equality, hashing and the text form all cover these four fields, so two balances with
 * equal amounts behave as the same value.
 */
package unnamed;

public final class WalletBalance {
    public final long confirmedSat;
    public final long immatureSat;
    public final long trustedPendingSat;
    public final long untrustedPendingSat;

    /**
     * Argument order is confirmed, trusted pending, untrusted pending, immature, which differs
     * from the field declaration order. Nothing rejects negative amounts.
     */
    public WalletBalance(long confirmedSat, long trustedPendingSat, long untrustedPendingSat, long immatureSat) {
        this.confirmedSat = confirmedSat;
        this.trustedPendingSat = trustedPendingSat;
        this.untrustedPendingSat = untrustedPendingSat;
        this.immatureSat = immatureSat;
    }

    /** The amounts under the names Kotlin callers read them by (balance.confirmed, ...). */
    public final long getConfirmed() {
        return confirmedSat;
    }

    public final long getTrustedPending() {
        return trustedPendingSat;
    }

    public final long getUntrustedPending() {
        return untrustedPendingSat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletBalance)) {
            return false;
        }
        WalletBalance walletBalance = (WalletBalance) obj;
        return this.confirmedSat == walletBalance.confirmedSat && this.trustedPendingSat == walletBalance.trustedPendingSat && this.untrustedPendingSat == walletBalance.untrustedPendingSat && this.immatureSat == walletBalance.immatureSat;
    }

    /**
     * Combines the field hashes with multiplier 31 in the order confirmed, trusted pending,
     * untrusted pending, immature, using the same four fields that equals compares.
     */
    public final int hashCode() {
        return Long.hashCode(this.immatureSat) + ((Long.hashCode(this.untrustedPendingSat) + ((Long.hashCode(this.trustedPendingSat) + (Long.hashCode(this.confirmedSat) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "WalletBalance(confirmedSat=" + this.confirmedSat + ", trustedPendingSat=" + this.trustedPendingSat + ", untrustedPendingSat=" + this.untrustedPendingSat + ", immatureSat=" + this.immatureSat + ")";
    }
}
