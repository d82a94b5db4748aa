/*
 * Holds one wallet output as six immutable fields set by the constructor. The destroy method
 * passes on the outpoint, txout, keychain and chain position. The equals, hashCode and toString
 * methods cover all six fields, with the derivation index compared as raw bits.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An output owned by the wallet: where it is, what it holds, which keychain and index own it,
 * whether it is spent and where its transaction stands. The derivation index is kept as its raw 32
 * bits.
 */
public final class LocalOutput implements Disposable {
    private final OutPoint outpoint;
    private final TxOut txout;
    private final KeychainKind keychain;
    private final boolean isSpent;
    /**
     * Unsigned 32-bit index kept in a signed int, for example 2147483648 is stored as -2147483648.
     * Integer.toUnsignedLong returns the real value.
     */
    private final int derivationIndex;
    private final ChainPosition chainPosition;

    public LocalOutput(
            OutPoint outpoint,
            TxOut txout,
            KeychainKind keychain,
            boolean isSpent,
            int derivationIndex,
            ChainPosition chainPosition,
            DefaultConstructorMarker marker) {
        this.outpoint = outpoint;
        this.txout = txout;
        this.keychain = keychain;
        this.isSpent = isSpent;
        this.derivationIndex = derivationIndex;
        this.chainPosition = chainPosition;
    }

    public final OutPoint getOutpoint() {
        return this.outpoint;
    }

    public final TxOut getTxout() {
        return this.txout;
    }

    public final KeychainKind getKeychain() {
        return this.keychain;
    }

    public final boolean isSpent() {
        return this.isSpent;
    }

    public final int getDerivationIndex_pVg5ArA() {
        return this.derivationIndex;
    }

    public final ChainPosition getChainPosition() {
        return this.chainPosition;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // The keychain enum is passed along with the native-backed fields. The primitives isSpent
        // and derivationIndex are left out.
        Disposable.Companion.destroy(this.outpoint, this.txout, this.keychain, this.chainPosition);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalOutput)) {
            return false;
        }
        LocalOutput that = (LocalOutput) other;
        // Compares in field order and stops at the first mismatch. The same outpoint marked spent
        // and unspent gives two unequal values.
        return Objects.equals(this.outpoint, that.outpoint)
                && Objects.equals(this.txout, that.txout)
                && Objects.equals(this.keychain, that.keychain)
                && this.isSpent == that.isSpent
                && this.derivationIndex == that.derivationIndex
                && Objects.equals(this.chainPosition, that.chainPosition);
    }

    @Override
    public int hashCode() {
        // Boxes the boolean and the int so the hash agrees with the primitive comparisons in
        // equals.
        return Objects.hash(this.outpoint, this.txout, this.keychain, this.isSpent, this.derivationIndex, this.chainPosition);
    }

    @Override
    public String toString() {
        return "LocalOutput(outpoint=" + this.outpoint
                + ", txout=" + this.txout
                + ", keychain=" + this.keychain
                + ", isSpent=" + this.isSpent
                + ", derivationIndex=" + this.derivationIndex
                + ", chainPosition=" + this.chainPosition
                + ")";
    }
}
