package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Wallet crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeWallet implements FfiConverter<Wallet, Long> {
    public static final FfiConverterTypeWallet INSTANCE = new FfiConverterTypeWallet();

    private FfiConverterTypeWallet() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Wallet lift(Long value) {
        return new Wallet(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Wallet value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Wallet read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Wallet value) {
        return 8L;
    }

    @Override
    public void write(Wallet value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
