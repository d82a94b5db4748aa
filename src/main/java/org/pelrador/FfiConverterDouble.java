/*
 * Passes doubles across unchanged, and stores them in buffers as 8 bytes through ByteBuffer
 * getDouble and putDouble, in the buffer's byte order.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * 64-bit floating point values, eight bytes on the wire.
 */
public final class FfiConverterDouble implements FfiConverter<Double, Double> {
    public static final FfiConverterDouble INSTANCE = new FfiConverterDouble();

    private FfiConverterDouble() {
    }

    @Override
    public Double lift(Double value) {
        return value;
    }

    public double lift(double value) {
        return value;
    }

    @Override
    public Double lower(Double value) {
        return value;
    }

    @Override
    public Double read(ByteBuffer buf) {
        return buf.getDouble();
    }

    @Override
    public long allocationSize_I7RO_PI(Double value) {
        return 8L;
    }

    @Override
    public void write(Double value, ByteBuffer buf) {
        // Unboxing a null Double throws NullPointerException before anything is written.
        buf.putDouble(value);
    }
}
