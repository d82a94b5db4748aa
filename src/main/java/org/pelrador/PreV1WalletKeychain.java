/*
 * Records one keychain read from an old wallet database as an immutable value: which keychain, the
 * last index revealed and the descriptor checksum, compared, hashed and printed on all three. It
 * does not implement Disposable and has no destroy.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;

/**
 * A keychain found in a wallet database written before version 1: its kind, the last index
 * revealed, and its descriptor checksum.
 */
public final class PreV1WalletKeychain {
    private final KeychainKind keychain;
    /**
     * Unsigned 32-bit index; compare it through UInt rather than a Java int, since its range runs
     * past Integer.MAX_VALUE.
     */
    private final UInt lastRevealed;
    private final String checksum;

    public PreV1WalletKeychain(KeychainKind keychain, UInt lastRevealed, String checksum) {
        this.keychain = keychain;
        this.lastRevealed = lastRevealed;
        this.checksum = checksum;
    }

    public final KeychainKind getKeychain() {
        return this.keychain;
    }

    public final UInt getLastRevealed() {
        return this.lastRevealed;
    }

    public final String getChecksum() {
        return this.checksum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreV1WalletKeychain)) {
            return false;
        }
        PreV1WalletKeychain that = (PreV1WalletKeychain) other;
        // All three fields are compared null-safely, so two records with a null checksum match on
        // it.
        return Objects.equals(this.keychain, that.keychain)
                && Objects.equals(this.lastRevealed, that.lastRevealed)
                && Objects.equals(this.checksum, that.checksum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.keychain, this.lastRevealed, this.checksum);
    }

    @Override
    public String toString() {
        return "PreV1WalletKeychain(keychain=" + this.keychain
                + ", lastRevealed=" + this.lastRevealed
                + ", checksum=" + this.checksum
                + ")";
    }
}
