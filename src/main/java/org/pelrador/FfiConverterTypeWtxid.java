package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Wtxid crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeWtxid implements FfiConverter<Wtxid, Long> {
    public static final FfiConverterTypeWtxid INSTANCE = new FfiConverterTypeWtxid();

    private FfiConverterTypeWtxid() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Wtxid lift(Long value) {
        return new Wtxid(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Wtxid value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Wtxid read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Wtxid value) {
        return 8L;
    }

    @Override
    public void write(Wtxid value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
