package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Txid crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8 bytes.
 */
public final class FfiConverterTypeTxid implements FfiConverter<Txid, Long> {
    public static final FfiConverterTypeTxid INSTANCE = new FfiConverterTypeTxid();

    private FfiConverterTypeTxid() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Txid lift(Long value) {
        return new Txid(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Txid value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Txid read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Txid value) {
        return 8L;
    }

    @Override
    public void write(Txid value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
