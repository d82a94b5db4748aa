/*
 * Pairs the confirming block's id with its time in seconds as an immutable value compared by both
 * fields; destroy passes on only the block id, because the time is a plain ULong.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.ULong;

/**
 * The block that confirms a transaction and that block's time, in seconds since the epoch.
 */
public final class ConfirmationBlockTime implements Disposable {
    private final BlockId blockId;
    private final ULong confirmationTime;

    public ConfirmationBlockTime(BlockId blockId, ULong confirmationTime) {
        this.blockId = blockId;
        this.confirmationTime = confirmationTime;
    }

    public final BlockId getBlockId() {
        return this.blockId;
    }

    public final ULong getConfirmationTime() {
        return this.confirmationTime;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // The block id is itself a Disposable record whose own destroy releases its hash, so it is
        // handed over whole rather than by its hash alone.
        Disposable.Companion.destroy(this.blockId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationBlockTime)) {
            return false;
        }
        ConfirmationBlockTime that = (ConfirmationBlockTime) other;
        // The same block with a different time makes the values unequal; for example, height 100
        // with time 500 differs from height 100 with time 501.
        return Objects.equals(this.blockId, that.blockId)
                && Objects.equals(this.confirmationTime, that.confirmationTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.blockId, this.confirmationTime);
    }

    @Override
    public String toString() {
        return "ConfirmationBlockTime(blockId=" + this.blockId
                + ", confirmationTime=" + this.confirmationTime
                + ")";
    }
}
