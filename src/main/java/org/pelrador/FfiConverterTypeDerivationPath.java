package org.pelrador;

import java.nio.ByteBuffer;

/**
 * DerivationPath crosses the boundary as its 64-bit native handle; inside a buffer the handle
 * takes 8 bytes.
 */
public final class FfiConverterTypeDerivationPath implements FfiConverter<DerivationPath, Long> {
    public static final FfiConverterTypeDerivationPath INSTANCE = new FfiConverterTypeDerivationPath();

    private FfiConverterTypeDerivationPath() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public DerivationPath lift(Long value) {
        return new DerivationPath(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(DerivationPath value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public DerivationPath read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(DerivationPath value) {
        return 8L;
    }

    @Override
    public void write(DerivationPath value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
