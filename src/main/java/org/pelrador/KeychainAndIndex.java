/*
 * Immutable pair of a keychain kind and an index. It does not implement Disposable, since an enum
 * and an int need no release. The equals and hashCode methods compare both fields.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A keychain and a derivation index in it (raw 32 bits).
 */
public final class KeychainAndIndex {
    private final KeychainKind keychain;
    /**
     * Unsigned 32-bit index kept in a signed int, for example index 4294967295 is stored and
     * printed as -1. Integer.toUnsignedLong gives the real value back.
     */
    private final int index;

    public KeychainAndIndex(KeychainKind keychain, int index, DefaultConstructorMarker marker) {
        this.keychain = keychain;
        this.index = index;
    }

    public final KeychainKind getKeychain() {
        return this.keychain;
    }

    public final int getIndex_pVg5ArA() {
        return this.index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeychainAndIndex)) {
            return false;
        }
        KeychainAndIndex that = (KeychainAndIndex) other;
        // For an enum, Objects.equals amounts to identity, since each constant exists only once;
        // two null keychains count as equal.
        return Objects.equals(this.keychain, that.keychain)
                && this.index == that.index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.keychain, this.index);
    }

    @Override
    public String toString() {
        return "KeychainAndIndex(keychain=" + this.keychain
                + ", index=" + this.index
                + ")";
    }
}
