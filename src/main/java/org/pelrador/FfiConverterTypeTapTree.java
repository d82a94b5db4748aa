package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TapTree crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeTapTree implements FfiConverter<TapTree, Long> {
    public static final FfiConverterTypeTapTree INSTANCE = new FfiConverterTypeTapTree();

    private FfiConverterTypeTapTree() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public TapTree lift(Long value) {
        return new TapTree(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(TapTree value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public TapTree read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(TapTree value) {
        return 8L;
    }

    @Override
    public void write(TapTree value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
