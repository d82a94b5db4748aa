package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Psbt crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8 bytes.
 */
public final class FfiConverterTypePsbt implements FfiConverter<Psbt, Long> {
    public static final FfiConverterTypePsbt INSTANCE = new FfiConverterTypePsbt();

    private FfiConverterTypePsbt() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Psbt lift(Long value) {
        return new Psbt(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Psbt value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Psbt read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Psbt value) {
        return 8L;
    }

    @Override
    public void write(Psbt value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
