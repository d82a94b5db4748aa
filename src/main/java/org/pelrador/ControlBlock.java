/*
 * Holds the parts of a Taproot control block as an immutable value: the internal key bytes, the
 * merkle branch as strings, and two single-byte fields. It is not Disposable, and its equality,
 * hash and text all treat the key array by its contents.
 */
package org.pelrador;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.UByte;

/**
 * A Taproot control block: the internal key, the merkle path to the leaf, the output key parity
 * and the leaf version.
 */
public final class ControlBlock {
    private final byte[] internalKey;
    private final List<String> merkleBranch;
    private final UByte outputKeyParity;
    private final UByte leafVersion;

    public ControlBlock(
            byte[] internalKey,
            List<String> merkleBranch,
            UByte outputKeyParity,
            UByte leafVersion) {
        this.internalKey = internalKey;
        this.merkleBranch = merkleBranch;
        this.outputKeyParity = outputKeyParity;
        this.leafVersion = leafVersion;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this block's
     * equality and hash.
     */
    public final byte[] getInternalKey() {
        return this.internalKey;
    }

    public final List<String> getMerkleBranch() {
        return this.merkleBranch;
    }

    public final UByte getOutputKeyParity() {
        return this.outputKeyParity;
    }

    public final UByte getLeafVersion() {
        return this.leafVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlBlock)) {
            return false;
        }
        ControlBlock that = (ControlBlock) other;
        // Arrays.equals compares the key bytes, because equals on arrays only matches the same
        // instance; two blocks built from separate arrays holding the same bytes are equal.
        return Arrays.equals(this.internalKey, that.internalKey)
                && Objects.equals(this.merkleBranch, that.merkleBranch)
                && Objects.equals(this.outputKeyParity, that.outputKeyParity)
                && Objects.equals(this.leafVersion, that.leafVersion);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode keeps the hash consistent with that content equality: equal key bytes
        // give equal hashes whichever array holds them.
        return Objects.hash(Arrays.hashCode(this.internalKey), this.merkleBranch, this.outputKeyParity, this.leafVersion);
    }

    @Override
    public String toString() {
        return "ControlBlock(internalKey=" + Arrays.toString(this.internalKey)
                + ", merkleBranch=" + this.merkleBranch
                + ", outputKeyParity=" + this.outputKeyParity
                + ", leafVersion=" + this.leafVersion
                + ")";
    }
}
