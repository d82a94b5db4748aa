/*
 * Holds a PSBT proprietary key as prefix bytes, a subtype and key bytes, comparing and hashing the
 * arrays by content, so equal bytes in different arrays make equal keys, as a map key such as
 * Output's proprietary map needs.
 */
package org.pelrador;

import java.util.Arrays;
import java.util.Objects;

import kotlin.UByte;

/**
 * A proprietary PSBT key: its identifier prefix, subtype and key data.
 */
public final class ProprietaryKey {
    private final byte[] prefix;
    private final UByte subtype;
    private final byte[] key;

    /**
     * Arrays are kept, not copied; changing one after the key is in a hash map changes its hash
     * and strands the entry.
     */
    public ProprietaryKey(byte[] prefix, UByte subtype, byte[] key) {
        this.prefix = prefix;
        this.subtype = subtype;
        this.key = key;
    }

    public final byte[] getPrefix() {
        return this.prefix;
    }

    public final UByte getSubtype() {
        return this.subtype;
    }

    public final byte[] getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProprietaryKey)) {
            return false;
        }
        ProprietaryKey that = (ProprietaryKey) other;
        return Arrays.equals(this.prefix, that.prefix)
                && Objects.equals(this.subtype, that.subtype)
                && Arrays.equals(this.key, that.key);
    }

    @Override
    public int hashCode() {
        // For example, a prefix of {1} hashes to 31 + 1 = 32 under Arrays.hashCode.
        return Objects.hash(Arrays.hashCode(this.prefix), this.subtype, Arrays.hashCode(this.key));
    }

    @Override
    public String toString() {
        // Bytes print as signed decimals, so 0xFF shows as -1.
        return "ProprietaryKey(prefix=" + Arrays.toString(this.prefix)
                + ", subtype=" + this.subtype
                + ", key=" + Arrays.toString(this.key)
                + ")";
    }
}
