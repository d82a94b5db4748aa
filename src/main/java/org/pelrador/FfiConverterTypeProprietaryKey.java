/*
 * Encodes a ProprietaryKey as its prefix bytes, then its subtype through the UByte converter, then
 * the key bytes. Both byte arrays use one converter, so only their position tells prefix from key.
 * Read, write and allocationSize_I7RO_PI must keep the prefix first and the key last.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * ProprietaryKey travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeProprietaryKey implements FfiConverterRustBuffer<ProprietaryKey> {
    public static final FfiConverterTypeProprietaryKey INSTANCE = new FfiConverterTypeProprietaryKey();

    private FfiConverterTypeProprietaryKey() {
    }

    @Override
    public ProprietaryKey read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the first byte array read becomes the prefix
        // and the second the key. Swapping these constructor arguments would silently exchange the
        // two.
        return new ProprietaryKey(
                FfiConverterByteArray.INSTANCE.read(buf),
                FfiConverterUByte.INSTANCE.read(buf),
                FfiConverterByteArray.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ProprietaryKey value) {
        return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPrefix())
                + FfiConverterUByte.INSTANCE.allocationSize_I7RO_PI(value.getSubtype())
                + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getKey());
    }

    @Override
    public void write(ProprietaryKey value, ByteBuffer buf) {
        FfiConverterByteArray.INSTANCE.write(value.getPrefix(), buf);
        FfiConverterUByte.INSTANCE.write(value.getSubtype(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getKey(), buf);
    }
}
