/*
 * Holds an inclusion proof as an immutable height, an ordered list of ids and a position, set by
 * the constructor. The destroy method passes on only the list, since the two numbers are
 * primitives. The equals, hashCode and toString methods cover all three fields.
 */
package org.pelrador;

import java.util.List;
import java.util.Objects;

import kotlin.UInt;
import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A proof that a transaction is in a block: the block height (raw 32 bits), the merkle path and
 * the transaction's position (raw 64 bits).
 */
public final class MerkleProof implements Disposable {
    /**
     * Unsigned 32-bit height kept in a signed int, for example 3000000000 is stored as
     * -1294967296.
     */
    private final int blockHeight;
    /**
     * Path of ids in order; the list is stored and returned as given.
     */
    private final List<Txid> merkle;
    /**
     * Unsigned 64-bit position kept in a signed long. Values above Long.MAX_VALUE read as
     * negative; Long.toUnsignedString shows them correctly.
     */
    private final long pos;

    public MerkleProof(
            int blockHeight,
            List<Txid> merkle,
            long pos,
            DefaultConstructorMarker marker) {
        this.blockHeight = blockHeight;
        this.merkle = merkle;
        this.pos = pos;
    }

    public final int getBlockHeight_pVg5ArA() {
        return this.blockHeight;
    }

    public final List<Txid> getMerkle() {
        return this.merkle;
    }

    public final long getPos_s_VKNKU() {
        return this.pos;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.merkle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerkleProof)) {
            return false;
        }
        MerkleProof that = (MerkleProof) other;
        // List.equals requires the same ids in the same order, so a path with its ids reordered
        // makes a different proof.
        return this.blockHeight == that.blockHeight
                && Objects.equals(this.merkle, that.merkle)
                && this.pos == that.pos;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.blockHeight, this.merkle, this.pos);
    }

    @Override
    public String toString() {
        return "MerkleProof(blockHeight=" + this.blockHeight
                + ", merkle=" + this.merkle
                + ", pos=" + this.pos
                + ")";
    }
}
