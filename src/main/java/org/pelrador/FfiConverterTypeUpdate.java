package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Update crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeUpdate implements FfiConverter<Update, Long> {
    public static final FfiConverterTypeUpdate INSTANCE = new FfiConverterTypeUpdate();

    private FfiConverterTypeUpdate() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Update lift(Long value) {
        return new Update(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Update value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Update read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Update value) {
        return 8L;
    }

    @Override
    public void write(Update value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
