/*
 * Serializes a Header into a byte buffer field by field and rebuilds it from one. The fields go in
 * this order: version through Int, previous block hash through BlockHash, merkle root through
 * TxMerkleNode, then time, bits and nonce each through UInt. read, allocationSize_I7RO_PI and
 * write must walk the same six fields in the same order. The buffer carries no field names or
 * tags, and each read just consumes bytes from the current position.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeHeader implements FfiConverterRustBuffer<Header> {
    public static final FfiConverterTypeHeader INSTANCE = new FfiConverterTypeHeader();

    private FfiConverterTypeHeader() {
    }

    @Override
    public Header read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // Java evaluates these arguments left to right, so the six reads consume the buffer in
        // wire order; the trailing null is not read from the buffer.
        return new Header(
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterTypeBlockHash.INSTANCE.read(buf),
                FfiConverterTypeTxMerkleNode.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(Header value) {
        Objects.requireNonNull(value);
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getVersion())
                + FfiConverterTypeBlockHash.INSTANCE.allocationSize_I7RO_PI(value.getPrevBlockhash())
                + FfiConverterTypeTxMerkleNode.INSTANCE.allocationSize_I7RO_PI(value.getMerkleRoot())
                + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTime_pVg5ArA())
                + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getBits_pVg5ArA())
                + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getNonce_pVg5ArA());
    }

    @Override
    public void write(Header value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterInt.INSTANCE.write(value.getVersion(), buf);
        FfiConverterTypeBlockHash.INSTANCE.write(value.getPrevBlockhash(), buf);
        FfiConverterTypeTxMerkleNode.INSTANCE.write(value.getMerkleRoot(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTime_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getBits_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getNonce_pVg5ArA(), buf);
    }
}
