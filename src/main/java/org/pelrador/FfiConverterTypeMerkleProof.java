/*
 * Serializes a MerkleProof as its block height, then the Txid sequence from getMerkle, then its
 * position, using FfiConverterUInt, FfiConverterSequenceTypeTxid and FfiConverterULong in that
 * order. read consumes the buffer in the same order that write fills it. allocationSize_I7RO_PI
 * sums the same three sizes, so the buffer can be sized before writing.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMerkleProof implements FfiConverterRustBuffer<MerkleProof> {
    public static final FfiConverterTypeMerkleProof INSTANCE = new FfiConverterTypeMerkleProof();

    private FfiConverterTypeMerkleProof() {}

    @Override
    public long allocationSize_I7RO_PI(MerkleProof value) {
        return 
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getBlockHeight_pVg5ArA()) +
            FfiConverterSequenceTypeTxid.INSTANCE.allocationSize_I7RO_PI(value.getMerkle()) +
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getPos_s_VKNKU());
    }

    @Override
    public MerkleProof liftFromRustBuffer(RustBuffer.ByValue bufferValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferValue);
    }

    @Override
    public MerkleProof read(ByteBuffer buf) {
        // Arguments are evaluated left to right, matching the write order; the null last argument
        // takes no bytes from the buffer.
        return new MerkleProof(
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterSequenceTypeTxid.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                null
        );
    }

    @Override
    public void write(MerkleProof value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getBlockHeight_pVg5ArA(), buf);
        FfiConverterSequenceTypeTxid.INSTANCE.write(value.getMerkle(), buf);
        // The position goes last, so read must take it only after the whole Txid sequence has been
        // consumed.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getPos_s_VKNKU(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MerkleProof value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public MerkleProof lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(MerkleProof value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
