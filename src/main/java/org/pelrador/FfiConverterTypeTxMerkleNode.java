package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TxMerkleNode crosses the boundary as its 64-bit native handle; inside a buffer the handle takes
 * 8 bytes.
 */
public final class FfiConverterTypeTxMerkleNode implements FfiConverter<TxMerkleNode, Long> {
    public static final FfiConverterTypeTxMerkleNode INSTANCE = new FfiConverterTypeTxMerkleNode();

    private FfiConverterTypeTxMerkleNode() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public TxMerkleNode lift(Long value) {
        return new TxMerkleNode(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(TxMerkleNode value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public TxMerkleNode read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(TxMerkleNode value) {
        return 8L;
    }

    @Override
    public void write(TxMerkleNode value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
