package org.pelrador;

import java.util.Objects;

import kotlin.UInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A change to the local chain at one height: the block now there, or null when the block is
 * removed. The height is kept as its raw 32 bits.
 */
public final class ChainChange implements Disposable {
    private final int height;
    private final BlockHash hash;

    public ChainChange(int height, BlockHash hash, DefaultConstructorMarker marker) {
        this.height = height;
        this.hash = hash;
    }

    public final int getHeight_pVg5ArA() {
        return this.height;
    }

    public final BlockHash getHash() {
        return this.hash;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.hash);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChainChange)) {
            return false;
        }
        ChainChange that = (ChainChange) other;
        return this.height == that.height
                && Objects.equals(this.hash, that.hash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.height, this.hash);
    }

    @Override
    public String toString() {
        return "ChainChange(height=" + this.height
                + ", hash=" + this.hash
                + ")";
    }
}
