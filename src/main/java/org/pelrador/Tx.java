/*
 * Holds one Esplora transaction summary as immutable fields with value equality. Txid and TxStatus
 * are disposable objects. The version and the unsigned Kotlin numbers are plain Java values.
 * equals, hashCode and toString reach into txid, whose own methods call the native library, so
 * they can throw IllegalStateException once txid has been destroyed.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;
import kotlin.ULong;

/**
 * A transaction summary as an Esplora server reports it.
 */
public final class Tx implements Disposable {
    private final Txid txid;
    private final int version;
    private final UInt locktime;
    private final ULong size;
    private final ULong weight;
    private final ULong fee;
    private final TxStatus status;

    public Tx(
            Txid txid,
            int version,
            UInt locktime,
            ULong size,
            ULong weight,
            ULong fee,
            TxStatus status) {
        this.txid = txid;
        this.version = version;
        this.locktime = locktime;
        this.size = size;
        this.weight = weight;
        this.fee = fee;
        this.status = status;
    }

    public final Txid getTxid() {
        return this.txid;
    }

    public final int getVersion() {
        return this.version;
    }

    public final UInt getLocktime() {
        return this.locktime;
    }

    public final ULong getSize() {
        return this.size;
    }

    public final ULong getWeight() {
        return this.weight;
    }

    public final ULong getFee() {
        return this.fee;
    }

    public final TxStatus getStatus() {
        return this.status;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Only txid and status are passed, because the other fields hold nothing native to free.
        Disposable.Companion.destroy(this.txid, this.status);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tx)) {
            return false;
        }
        Tx that = (Tx) other;
        // Objects.equals skips the call when both fields refer to the same object. Otherwise
        // Txid.equals compares natively, so two separately parsed ids of the same transaction
        // count as equal.
        return Objects.equals(this.txid, that.txid)
                && this.version == that.version
                && Objects.equals(this.locktime, that.locktime)
                && Objects.equals(this.size, that.size)
                && Objects.equals(this.weight, that.weight)
                && Objects.equals(this.fee, that.fee)
                && Objects.equals(this.status, that.status);
    }

    @Override
    public int hashCode() {
        // Agrees with equals because Txid.hashCode comes from the native hash, so equal ids give
        // equal hashes. The version is boxed to Integer here.
        return Objects.hash(this.txid, this.version, this.locktime, this.size, this.weight, this.fee, this.status);
    }

    @Override
    public String toString() {
        return "Tx(txid=" + this.txid
                + ", version=" + this.version
                + ", locktime=" + this.locktime
                + ", size=" + this.size
                + ", weight=" + this.weight
                + ", fee=" + this.fee
                + ", status=" + this.status
                + ")";
    }
}
