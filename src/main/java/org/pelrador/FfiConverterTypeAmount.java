package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Amount crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeAmount implements FfiConverter<Amount, Long> {
    public static final FfiConverterTypeAmount INSTANCE = new FfiConverterTypeAmount();

    private FfiConverterTypeAmount() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Amount lift(Long value) {
        return new Amount(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Amount value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Amount read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Amount value) {
        return 8L;
    }

    @Override
    public void write(Amount value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
