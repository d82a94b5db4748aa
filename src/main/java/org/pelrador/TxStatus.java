/*
 * Holds an Esplora transaction's confirmation status as immutable fields with value equality. Only
 * blockHash is a disposable object, so destroy releases just that one. confirmed, blockHeight and
 * blockTime are plain Java values that need no release.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;
import kotlin.ULong;

/**
 * Confirmation status of a transaction as an Esplora server reports it.
 */
public final class TxStatus implements Disposable {
    private final boolean confirmed;
    /**
     * An unsigned 32-bit height. As a reference field it may be null, which equals and hashCode
     * accept through Objects.
     */
    private final UInt blockHeight;
    private final BlockHash blockHash;
    private final ULong blockTime;

    public TxStatus(boolean confirmed, UInt blockHeight, BlockHash blockHash, ULong blockTime) {
        this.confirmed = confirmed;
        this.blockHeight = blockHeight;
        this.blockHash = blockHash;
        this.blockTime = blockTime;
    }

    public final boolean getConfirmed() {
        return this.confirmed;
    }

    public final UInt getBlockHeight() {
        return this.blockHeight;
    }

    public final BlockHash getBlockHash() {
        return this.blockHash;
    }

    public final ULong getBlockTime() {
        return this.blockTime;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.blockHash);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TxStatus)) {
            return false;
        }
        TxStatus that = (TxStatus) other;
        // confirmed is compared with == as a primitive. The other three use Objects.equals, which
        // treats two nulls as equal.
        return this.confirmed == that.confirmed
                && Objects.equals(this.blockHeight, that.blockHeight)
                && Objects.equals(this.blockHash, that.blockHash)
                && Objects.equals(this.blockTime, that.blockTime);
    }

    @Override
    public int hashCode() {
        // confirmed is boxed to Boolean for Objects.hash, so the hash covers the same four fields
        // as equals.
        return Objects.hash(this.confirmed, this.blockHeight, this.blockHash, this.blockTime);
    }

    @Override
    public String toString() {
        return "TxStatus(confirmed=" + this.confirmed
                + ", blockHeight=" + this.blockHeight
                + ", blockHash=" + this.blockHash
                + ", blockTime=" + this.blockTime
                + ")";
    }
}
