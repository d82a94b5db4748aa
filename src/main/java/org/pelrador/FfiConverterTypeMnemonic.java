package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Mnemonic crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeMnemonic implements FfiConverter<Mnemonic, Long> {
    public static final FfiConverterTypeMnemonic INSTANCE = new FfiConverterTypeMnemonic();

    private FfiConverterTypeMnemonic() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Mnemonic lift(Long value) {
        return new Mnemonic(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Mnemonic value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Mnemonic read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Mnemonic value) {
        return 8L;
    }

    @Override
    public void write(Mnemonic value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
