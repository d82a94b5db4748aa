/*
 * Serializes an OutPoint as its txid followed by its vout, each through its own converter. read,
 * the size sum and write all keep that field order.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOutPoint implements FfiConverterRustBuffer<OutPoint> {
    public static final FfiConverterTypeOutPoint INSTANCE = new FfiConverterTypeOutPoint();

    private FfiConverterTypeOutPoint() {}

    @Override
    public OutPoint read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so the txid is read before the vout,
        // the same order write uses.
        return new OutPoint(FfiConverterTypeTxid.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(OutPoint value) {
        return (FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(value.getTxid()) + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(value.getVout()));
    }

    @Override
    public void write(OutPoint value, ByteBuffer buf) {
        FfiConverterTypeTxid.INSTANCE.write(value.getTxid(), buf);
        FfiConverterUInt.INSTANCE.write(value.getVout(), buf);
    }
}
