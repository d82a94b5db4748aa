package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Address crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeAddress implements FfiConverter<Address, Long> {
    public static final FfiConverterTypeAddress INSTANCE = new FfiConverterTypeAddress();

    private FfiConverterTypeAddress() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Address lift(Long value) {
        return new Address(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Address value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Address read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Address value) {
        return 8L;
    }

    @Override
    public void write(Address value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
