package org.pelrador;

import java.nio.ByteBuffer;

/**
 * DescriptorId crosses the boundary as its 64-bit native handle; inside a buffer the handle takes
 * 8 bytes.
 */
public final class FfiConverterTypeDescriptorId implements FfiConverter<DescriptorId, Long> {
    public static final FfiConverterTypeDescriptorId INSTANCE = new FfiConverterTypeDescriptorId();

    private FfiConverterTypeDescriptorId() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public DescriptorId lift(Long value) {
        return new DescriptorId(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(DescriptorId value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public DescriptorId read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(DescriptorId value) {
        return 8L;
    }

    @Override
    public void write(DescriptorId value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
