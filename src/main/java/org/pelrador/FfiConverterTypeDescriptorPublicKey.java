package org.pelrador;

import java.nio.ByteBuffer;

/**
 * DescriptorPublicKey crosses the boundary as its 64-bit native handle; inside a buffer the handle
 * takes 8 bytes.
 */
public final class FfiConverterTypeDescriptorPublicKey implements FfiConverter<DescriptorPublicKey, Long> {
    public static final FfiConverterTypeDescriptorPublicKey INSTANCE = new FfiConverterTypeDescriptorPublicKey();

    private FfiConverterTypeDescriptorPublicKey() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public DescriptorPublicKey lift(Long value) {
        return new DescriptorPublicKey(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(DescriptorPublicKey value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public DescriptorPublicKey read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(DescriptorPublicKey value) {
        return 8L;
    }

    @Override
    public void write(DescriptorPublicKey value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
