/*
 * Holds a transaction id together with the time it was evicted, as an immutable value compared
 * field by field. Its destroy releases whatever native resource the Txid holds.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.ULong;

/**
 * A transaction that left the mempool, with the time it was evicted, in seconds since the epoch.
 */
public final class EvictedTx implements Disposable {
    private final Txid txid;
    private final ULong evictedAt;

    public EvictedTx(Txid txid, ULong evictedAt) {
        this.txid = txid;
        this.evictedAt = evictedAt;
    }

    public final Txid getTxid() {
        return this.txid;
    }

    public final ULong getEvictedAt() {
        return this.evictedAt;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Only txid is passed on, because the ULong time holds no native resource.
        // Disposable.Companion.destroy acts on txid only if it is a Disposable.
        Disposable.Companion.destroy(this.txid);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvictedTx)) {
            return false;
        }
        EvictedTx that = (EvictedTx) other;
        // Objects.equals is null-safe, so two records with null txids and the same time are equal.
        // hashCode hashes the same two fields, which keeps it consistent with equals.
        return Objects.equals(this.txid, that.txid)
                && Objects.equals(this.evictedAt, that.evictedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.txid, this.evictedAt);
    }

    @Override
    public String toString() {
        return "EvictedTx(txid=" + this.txid
                + ", evictedAt=" + this.evictedAt
                + ")";
    }
}
