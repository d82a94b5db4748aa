/*
 * Converts Kotlin UByte values to and from a single raw byte, both for direct calls through lift
 * and lower and inside buffers through read and write. The generic read and write go through the
 * _-suffixed raw-byte methods, using Unsigned.ubyte and Unsigned.bits to switch between views. The
 * bit pattern never changes on the way.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import kotlin.UByte;

/**
 * Unsigned 8-bit values, one byte on the wire. The _-suffixed methods work on the raw byte, so
 * 200 is the byte -56.
 */
public final class FfiConverterUByte implements FfiConverter<UByte, Byte> {
    public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

    private FfiConverterUByte() {
    }

    @Override
    public UByte lift(Byte value) {
        return Unsigned.ubyte(value);
    }

    @Override
    public Byte lower(UByte value) {
        return Unsigned.bits(value);
    }

    @Override
    public UByte read(ByteBuffer buf) {
        return Unsigned.ubyte(read_Wa3L5BU(buf));
    }

    public byte read_Wa3L5BU(ByteBuffer buf) {
        return buf.get();
    }

    @Override
    public long allocationSize_I7RO_PI(UByte value) {
        // Always one byte, whatever the value.
        return 1L;
    }

    public long allocationSize_qRK8ubM(byte value) {
        return 1L;
    }

    @Override
    public void write(UByte value, ByteBuffer buf) {
        write_0ky7B_Q(Unsigned.bits(value), buf);
    }

    public void write_0ky7B_Q(byte value, ByteBuffer buf) {
        buf.put(value);
    }
}
