/*
 * Passes signed bytes across unchanged: lift and lower return their argument, and read and write
 * move exactly one byte.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Signed 8-bit values, one byte on the wire.
 */
public final class FfiConverterByte implements FfiConverter<Byte, Byte> {
    public static final FfiConverterByte INSTANCE = new FfiConverterByte();

    private FfiConverterByte() {
    }

    @Override
    public Byte lift(Byte value) {
        return value;
    }

    public byte lift(byte value) {
        return value;
    }

    @Override
    public Byte lower(Byte value) {
        return value;
    }

    @Override
    public Byte read(ByteBuffer buf) {
        // Advances the buffer by one byte, and throws BufferUnderflowException when no byte is
        // left.
        return buf.get();
    }

    @Override
    public long allocationSize_I7RO_PI(Byte value) {
        return 1L;
    }

    @Override
    public void write(Byte value, ByteBuffer buf) {
        buf.put(value);
    }
}
