package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Policy crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypePolicy implements FfiConverter<Policy, Long> {
    public static final FfiConverterTypePolicy INSTANCE = new FfiConverterTypePolicy();

    private FfiConverterTypePolicy() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Policy lift(Long value) {
        return new Policy(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Policy value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Policy read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Policy value) {
        return 8L;
    }

    @Override
    public void write(Policy value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
