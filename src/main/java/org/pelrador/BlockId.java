/*
 * Holds a block height and hash as an immutable value whose equality uses both fields; destroy
 * releases only the hash's native object, because the height is a plain boxed UInt.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;

/**
 * A block identified by its height and hash.
 */
public final class BlockId implements Disposable {
    private final UInt height;
    private final BlockHash hash;

    public BlockId(UInt height, BlockHash hash) {
        this.height = height;
        this.hash = hash;
    }

    public final UInt getHeight() {
        return this.height;
    }

    public final BlockHash getHash() {
        return this.hash;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Only the hash is passed on, since the height has nothing native to free.
        Disposable.Companion.destroy(this.hash);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockId)) {
            return false;
        }
        BlockId that = (BlockId) other;
        // Two ids are equal only when both height and hash are equal; Objects.equals also accepts
        // null fields, and Objects.hash in hashCode does the same, so the two stay consistent.
        return Objects.equals(this.height, that.height)
                && Objects.equals(this.hash, that.hash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.height, this.hash);
    }

    @Override
    public String toString() {
        return "BlockId(height=" + this.height
                + ", hash=" + this.hash
                + ")";
    }
}
