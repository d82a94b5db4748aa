package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Transaction crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeTransaction implements FfiConverter<Transaction, Long> {
    public static final FfiConverterTypeTransaction INSTANCE = new FfiConverterTypeTransaction();

    private FfiConverterTypeTransaction() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Transaction lift(Long value) {
        return new Transaction(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Transaction value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Transaction read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Transaction value) {
        return 8L;
    }

    @Override
    public void write(Transaction value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
