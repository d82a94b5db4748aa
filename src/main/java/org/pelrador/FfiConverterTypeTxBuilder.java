package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TxBuilder crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeTxBuilder implements FfiConverter<TxBuilder, Long> {
    public static final FfiConverterTypeTxBuilder INSTANCE = new FfiConverterTypeTxBuilder();

    private FfiConverterTypeTxBuilder() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public TxBuilder lift(Long value) {
        return new TxBuilder(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(TxBuilder value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public TxBuilder read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(TxBuilder value) {
        return 8L;
    }

    @Override
    public void write(TxBuilder value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
