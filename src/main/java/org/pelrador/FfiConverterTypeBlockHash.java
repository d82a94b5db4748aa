package org.pelrador;

import java.nio.ByteBuffer;

/**
 * BlockHash crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeBlockHash implements FfiConverter<BlockHash, Long> {
    public static final FfiConverterTypeBlockHash INSTANCE = new FfiConverterTypeBlockHash();

    private FfiConverterTypeBlockHash() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public BlockHash lift(Long value) {
        return new BlockHash(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(BlockHash value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public BlockHash read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(BlockHash value) {
        return 8L;
    }

    @Override
    public void write(BlockHash value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
