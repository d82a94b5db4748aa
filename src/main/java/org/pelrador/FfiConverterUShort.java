/*
 * Converts Kotlin UShort values to and from the Java short that holds the same 16 bits, directly
 * through lift and lower or inside buffers through read and write. The bit pattern is kept, so
 * 65535 travels as the short -1, and each value takes 2 bytes.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import kotlin.UShort;

/**
 * Unsigned 16-bit values, two bytes on the wire.
 */
public final class FfiConverterUShort implements FfiConverter<UShort, Short> {
    public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

    private FfiConverterUShort() {
    }

    @Override
    public UShort lift(Short value) {
        return Unsigned.ushort(value);
    }

    @Override
    public Short lower(UShort value) {
        return Unsigned.bits(value);
    }

    @Override
    public UShort read(ByteBuffer buf) {
        return Unsigned.ushort(buf.getShort());
    }

    @Override
    public long allocationSize_I7RO_PI(UShort value) {
        return 2L;
    }

    @Override
    public void write(UShort value, ByteBuffer buf) {
        buf.putShort(Unsigned.bits(value));
    }
}
