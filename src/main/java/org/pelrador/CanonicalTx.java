/*
 * Pairs a transaction with its chain position as an immutable value; equality and hashing use both
 * fields, and destroy hands both to Disposable.Companion.destroy so their native objects are
 * released together.
 */
package org.pelrador;

import java.util.Objects;

/**
 * A wallet transaction with its place in the best chain.
 */
public final class CanonicalTx implements Disposable {
    private final Transaction transaction;
    private final ChainPosition chainPosition;

    public CanonicalTx(Transaction transaction, ChainPosition chainPosition) {
        this.transaction = transaction;
        this.chainPosition = chainPosition;
    }

    public final Transaction getTransaction() {
        return this.transaction;
    }

    public final ChainPosition getChainPosition() {
        return this.chainPosition;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Both fields go in one call, so the transaction and its position are released together.
        Disposable.Companion.destroy(this.transaction, this.chainPosition);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanonicalTx)) {
            return false;
        }
        CanonicalTx that = (CanonicalTx) other;
        // Equality rests on the equals of Transaction and ChainPosition; a Confirmed position
        // compares its block time and transitive txid, an Unconfirmed one its timestamp.
        return Objects.equals(this.transaction, that.transaction)
                && Objects.equals(this.chainPosition, that.chainPosition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.transaction, this.chainPosition);
    }

    @Override
    public String toString() {
        return "CanonicalTx(transaction=" + this.transaction
                + ", chainPosition=" + this.chainPosition
                + ")";
    }
}
