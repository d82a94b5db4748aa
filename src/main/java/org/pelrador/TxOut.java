/*
 * Holds one transaction output, an amount and its locking script, as immutable fields with value
 * equality. Both fields are disposable objects released together by destroy.
 */
package org.pelrador;

import java.util.Objects;

/**
 * A transaction output: its value and the script that locks it.
 */
public final class TxOut implements Disposable {
    private final Amount value;
    private final Script scriptPubkey;

    public TxOut(Amount value, Script scriptPubkey) {
        this.value = value;
        this.scriptPubkey = scriptPubkey;
    }

    public final Amount getValue() {
        return this.value;
    }

    public final Script getScriptPubkey() {
        return this.scriptPubkey;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.value, this.scriptPubkey);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TxOut)) {
            return false;
        }
        TxOut that = (TxOut) other;
        // Equality rests on the equals methods of Amount and Script, so two outputs match when
        // both of those report equal values.
        return Objects.equals(this.value, that.value)
                && Objects.equals(this.scriptPubkey, that.scriptPubkey);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal outputs hash alike.
        return Objects.hash(this.value, this.scriptPubkey);
    }

    @Override
    public String toString() {
        return "TxOut(value=" + this.value
                + ", scriptPubkey=" + this.scriptPubkey
                + ")";
    }
}
