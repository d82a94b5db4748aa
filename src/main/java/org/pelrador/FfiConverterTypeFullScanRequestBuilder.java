/*
 * Carries FullScanRequestBuilder objects across the boundary as 8-byte handles. lower and write
 * emit the object's cloned handle as a long. read and lift wrap an incoming long in a new
 * FullScanRequestBuilder. The Object overloads cast and forward to the typed methods.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFullScanRequestBuilder implements FfiConverter {
    public static final FfiConverterTypeFullScanRequestBuilder INSTANCE = new FfiConverterTypeFullScanRequestBuilder();

    private FfiConverterTypeFullScanRequestBuilder() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((FullScanRequestBuilder) value);
    }

    @Override
    public Object lift(Object value) {
        // Number rather than Long is accepted, so any boxed integral type works; an argument that
        // is not a Number fails on the cast.
        return lift(((Number) value).longValue());
    }

    @Override
    public FullScanRequestBuilder liftFromRustBuffer(RustBuffer.ByValue value) {
        return (FullScanRequestBuilder) FfiConverter.super.liftFromRustBuffer(value);
    }

    public Long lower(FullScanRequestBuilder value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((FullScanRequestBuilder) value);
    }

    @Override
    public FullScanRequestBuilder read(ByteBuffer byteBuf) {
        return lift(byteBuf.getLong());
    }

    public void write(FullScanRequestBuilder value, ByteBuffer byteBuf) {
        // The Long from lower is unboxed to a primitive before it is put into the buffer.
        byteBuf.putLong(lower(value).longValue());
    }

    public long allocationSize_I7RO_PI(FullScanRequestBuilder value) {
        // The size is always 8 bytes whatever the builder holds, since only the handle is written.
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(FullScanRequestBuilder value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public FullScanRequestBuilder lift(long value) {
        // Each lift builds a new wrapper, so two reads of the same handle give two distinct Java
        // objects.
        return new FullScanRequestBuilder(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Object lower(Object value) {
        return lower((FullScanRequestBuilder) value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuf) {
        write((FullScanRequestBuilder) value, byteBuf);
    }
}
