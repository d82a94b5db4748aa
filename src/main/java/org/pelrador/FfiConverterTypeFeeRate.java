/*
 * Passes FeeRate objects across the boundary as 8-byte long handles rather than by value. lower
 * asks the object for uniffiCloneHandle and write stores that long. read and lift wrap an incoming
 * long in a new FeeRate built with UniffiWithHandle.INSTANCE. The Object-typed overloads only cast
 * and forward to the typed ones.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFeeRate implements FfiConverter {
    public static final FfiConverterTypeFeeRate INSTANCE = new FfiConverterTypeFeeRate();

    private FfiConverterTypeFeeRate() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((FeeRate) value);
    }

    @Override
    public Object lift(Object value) {
        // Any boxed Number is accepted and widened to long before it is wrapped; for example, an
        // Integer 7 becomes 7L.
        return lift(((Number) value).longValue());
    }

    @Override
    public FeeRate liftFromRustBuffer(RustBuffer.ByValue value) {
        return (FeeRate) FfiConverter.super.liftFromRustBuffer(value);
    }

    public Long lower(FeeRate value) {
        // Each call goes through uniffiCloneHandle on the object, and write relies on this for the
        // long it stores.
        return value.uniffiCloneHandle();
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((FeeRate) value);
    }

    @Override
    public FeeRate read(ByteBuffer byteBuf) {
        return lift(byteBuf.getLong());
    }

    public void write(FeeRate value, ByteBuffer byteBuf) {
        byteBuf.putLong(lower(value).longValue());
    }

    public long allocationSize_I7RO_PI(FeeRate value) {
        // The size is a fixed 8 bytes, the width of the single long that write puts and read gets.
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(FeeRate value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public FeeRate lift(long value) {
        return new FeeRate(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Object lower(Object value) {
        return lower((FeeRate) value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuf) {
        write((FeeRate) value, byteBuf);
    }
}
