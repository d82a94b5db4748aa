/*
 * Holds a block header in six immutable fields. The version and the raw 32-bit time, bits and
 * nonce are kept as ints, and the previous block hash and merkle root as native-backed objects.
 * Only the two hash objects go to destroy. equals, hashCode and toString each cover all six
 * fields.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A block header. Time, bits and nonce are kept as their raw 32 bits.
 */
public final class Header implements Disposable {
    private final int version;
    private final BlockHash prevBlockhash;
    private final TxMerkleNode merkleRoot;
    private final int time;
    private final int bits;
    private final int nonce;

    public Header(
            int version,
            BlockHash prevBlockhash,
            TxMerkleNode merkleRoot,
            int time,
            int bits,
            int nonce,
            DefaultConstructorMarker marker) {
        this.version = version;
        this.prevBlockhash = prevBlockhash;
        this.merkleRoot = merkleRoot;
        this.time = time;
        this.bits = bits;
        this.nonce = nonce;
    }

    public final int getVersion() {
        return this.version;
    }

    public final BlockHash getPrevBlockhash() {
        return this.prevBlockhash;
    }

    public final TxMerkleNode getMerkleRoot() {
        return this.merkleRoot;
    }

    /**
     * The _pVg5ArA getters return the raw int, so a time of 3000000000 comes back as -1294967296.
     */
    public final int getTime_pVg5ArA() {
        return this.time;
    }

    public final int getBits_pVg5ArA() {
        return this.bits;
    }

    public final int getNonce_pVg5ArA() {
        return this.nonce;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // The int fields need no cleanup, so only the two hash objects are passed on.
        Disposable.Companion.destroy(this.prevBlockhash, this.merkleRoot);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        Header that = (Header) other;
        // Ints are compared with == and the hash objects with Objects.equals, so two headers are
        // equal only if every field matches.
        return this.version == that.version
                && Objects.equals(this.prevBlockhash, that.prevBlockhash)
                && Objects.equals(this.merkleRoot, that.merkleRoot)
                && this.time == that.time
                && this.bits == that.bits
                && this.nonce == that.nonce;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the ints and combines all six fields, so headers that are equal also
        // hash alike.
        return Objects.hash(this.version, this.prevBlockhash, this.merkleRoot, this.time, this.bits, this.nonce);
    }

    @Override
    public String toString() {
        // The ints print as signed values, so a nonce of 2^31 or more shows as negative.
        return "Header(version=" + this.version
                + ", prevBlockhash=" + this.prevBlockhash
                + ", merkleRoot=" + this.merkleRoot
                + ", time=" + this.time
                + ", bits=" + this.bits
                + ", nonce=" + this.nonce
                + ")";
    }
}
