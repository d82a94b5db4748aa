/*
 * Groups six native Amount values that together describe a wallet's balance, and owns them:
 * destroy or close releases all six at once. Implementing AutoCloseable lets callers scope a
 * balance with try-with-resources, so the native amounts are freed when the block ends.
 */
package org.pelrador;

import java.util.Objects;

/**
 * A wallet balance split by state: immature coinbase outputs, unconfirmed outputs of the wallet's
 * own transactions (trusted) and of others (untrusted), and confirmed outputs.
 */
public final class Balance implements Disposable, AutoCloseable {
    /**
     * Each field is the Amount handed to the constructor, kept without copying. The getters return
     * that same object.
     */
    private final Amount immature;
    private final Amount trustedPending;
    private final Amount untrustedPending;
    private final Amount confirmed;
    private final Amount trustedSpendable;
    private final Amount total;

    public Balance(
            Amount immature,
            Amount trustedPending,
            Amount untrustedPending,
            Amount confirmed,
            Amount trustedSpendable,
            Amount total) {
        this.immature = immature;
        this.trustedPending = trustedPending;
        this.untrustedPending = untrustedPending;
        this.confirmed = confirmed;
        this.trustedSpendable = trustedSpendable;
        this.total = total;
    }

    public final Amount getImmature() {
        return this.immature;
    }

    public final Amount getTrustedPending() {
        return this.trustedPending;
    }

    public final Amount getUntrustedPending() {
        return this.untrustedPending;
    }

    public final Amount getConfirmed() {
        return this.confirmed;
    }

    public final Amount getTrustedSpendable() {
        return this.trustedSpendable;
    }

    public final Amount getTotal() {
        return this.total;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Any Amount obtained from a getter is released here along with the record. To keep a
        // satoshi value past this call, read toSat first.
        Disposable.Companion.destroy(this.immature, this.trustedPending, this.untrustedPending, this.confirmed, this.trustedSpendable, this.total);
    }

    @Override
    public void close() {
        // Delegates to destroy, so try-with-resources and an explicit destroy release the same
        // objects.
        destroy();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Balance)) {
            return false;
        }
        Balance that = (Balance) other;
        // Two balances are equal when each of the six amounts is equal to its counterpart by
        // Amount's own equals.
        return Objects.equals(this.immature, that.immature)
                && Objects.equals(this.trustedPending, that.trustedPending)
                && Objects.equals(this.untrustedPending, that.untrustedPending)
                && Objects.equals(this.confirmed, that.confirmed)
                && Objects.equals(this.trustedSpendable, that.trustedSpendable)
                && Objects.equals(this.total, that.total);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal balances get equal hashes.
        return Objects.hash(this.immature, this.trustedPending, this.untrustedPending, this.confirmed, this.trustedSpendable, this.total);
    }

    @Override
    public String toString() {
        return "Balance(immature=" + this.immature
                + ", trustedPending=" + this.trustedPending
                + ", untrustedPending=" + this.untrustedPending
                + ", confirmed=" + this.confirmed
                + ", trustedSpendable=" + this.trustedSpendable
                + ", total=" + this.total
                + ")";
    }
}
