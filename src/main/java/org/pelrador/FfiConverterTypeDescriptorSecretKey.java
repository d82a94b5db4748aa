package org.pelrador;

import java.nio.ByteBuffer;

/**
 * DescriptorSecretKey crosses the boundary as its 64-bit native handle; inside a buffer the handle
 * takes 8 bytes.
 */
public final class FfiConverterTypeDescriptorSecretKey implements FfiConverter<DescriptorSecretKey, Long> {
    public static final FfiConverterTypeDescriptorSecretKey INSTANCE = new FfiConverterTypeDescriptorSecretKey();

    private FfiConverterTypeDescriptorSecretKey() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public DescriptorSecretKey lift(Long value) {
        return new DescriptorSecretKey(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(DescriptorSecretKey value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public DescriptorSecretKey read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(DescriptorSecretKey value) {
        return 8L;
    }

    @Override
    public void write(DescriptorSecretKey value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
