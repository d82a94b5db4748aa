/*
 * Identifies a Taproot script-path signature by the x-only key and the leaf hash, both held as
 * strings. It is an immutable value that is compared, hashed and printed field by field.
 */
package org.pelrador;

import java.util.Objects;

/**
 * The key of a Taproot script signature: the signing x-only key and the leaf it signs.
 */
public final class TapScriptSigKey {
    /**
     * Unlike the other records here, it holds no native object, so it does not implement
     * Disposable and needs no destroy call.
     */
    private final String xonlyPubkey;
    private final String tapLeafHash;

    public TapScriptSigKey(String xonlyPubkey, String tapLeafHash) {
        this.xonlyPubkey = xonlyPubkey;
        this.tapLeafHash = tapLeafHash;
    }

    public final String getXonlyPubkey() {
        return this.xonlyPubkey;
    }

    public final String getTapLeafHash() {
        return this.tapLeafHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapScriptSigKey)) {
            return false;
        }
        TapScriptSigKey that = (TapScriptSigKey) other;
        // A plain string comparison, so two texts that name the same key in different forms count
        // as different.
        return Objects.equals(this.xonlyPubkey, that.xonlyPubkey)
                && Objects.equals(this.tapLeafHash, that.tapLeafHash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.xonlyPubkey, this.tapLeafHash);
    }

    @Override
    public String toString() {
        return "TapScriptSigKey(xonlyPubkey=" + this.xonlyPubkey
                + ", tapLeafHash=" + this.tapLeafHash
                + ")";
    }
}
