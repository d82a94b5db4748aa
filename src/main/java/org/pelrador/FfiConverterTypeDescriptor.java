package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Descriptor crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeDescriptor implements FfiConverter<Descriptor, Long> {
    public static final FfiConverterTypeDescriptor INSTANCE = new FfiConverterTypeDescriptor();

    private FfiConverterTypeDescriptor() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Descriptor lift(Long value) {
        return new Descriptor(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Descriptor value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Descriptor read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Descriptor value) {
        return 8L;
    }

    @Override
    public void write(Descriptor value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
