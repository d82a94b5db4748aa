package org.pelrador;

import java.nio.ByteBuffer;

/**
 * BumpFeeTxBuilder crosses the boundary as its 64-bit native handle; inside a buffer the handle
 * takes 8 bytes.
 */
public final class FfiConverterTypeBumpFeeTxBuilder implements FfiConverter<BumpFeeTxBuilder, Long> {
    public static final FfiConverterTypeBumpFeeTxBuilder INSTANCE = new FfiConverterTypeBumpFeeTxBuilder();

    private FfiConverterTypeBumpFeeTxBuilder() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public BumpFeeTxBuilder lift(Long value) {
        return new BumpFeeTxBuilder(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(BumpFeeTxBuilder value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public BumpFeeTxBuilder read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(BumpFeeTxBuilder value) {
        return 8L;
    }

    @Override
    public void write(BumpFeeTxBuilder value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
