/*
 * Holds an unknown PSBT key as a type byte plus key bytes. It serves as a map key in Input, so
 * equals and hashCode use Arrays helpers to compare and hash the key bytes by content.
 */
package org.pelrador;

import java.util.Arrays;
import java.util.Objects;

import kotlin.UByte;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An unknown PSBT key: its type byte (raw 8 bits) and key data.
 */
public final class Key {
    /**
     * Unsigned byte stored signed: type values 128 to 255 appear as -128 to -1. Byte.toUnsignedInt
     * restores them, for example -1 gives 255.
     */
    private final byte typeValue;
    private final byte[] key;

    public Key(byte typeValue, byte[] key, DefaultConstructorMarker marker) {
        this.typeValue = typeValue;
        this.key = key;
    }

    public final byte getTypeValue_w2LRezQ() {
        return this.typeValue;
    }

    /**
     * Returns the stored array. Mutating it while this Key sits in a map changes its hash and
     * breaks lookups.
     */
    public final byte[] getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Key)) {
            return false;
        }
        Key that = (Key) other;
        return this.typeValue == that.typeValue
                && Arrays.equals(this.key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.typeValue, Arrays.hashCode(this.key));
    }

    @Override
    public String toString() {
        return "Key(typeValue=" + this.typeValue
                + ", key=" + Arrays.toString(this.key)
                + ")";
    }
}
