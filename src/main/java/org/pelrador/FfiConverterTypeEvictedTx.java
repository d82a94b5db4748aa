/*
 * Read and write share one field order, the Txid first and the evicted-at value second. The size
 * is the sum of what the two field converters report, so it matches the bytes write emits.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * EvictedTx travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeEvictedTx implements FfiConverterRustBuffer<EvictedTx> {
    public static final FfiConverterTypeEvictedTx INSTANCE = new FfiConverterTypeEvictedTx();

    private FfiConverterTypeEvictedTx() {
    }

    @Override
    public EvictedTx read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the Txid is read before the ULong, matching
        // write's order.
        return new EvictedTx(
                FfiConverterTypeTxid.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(EvictedTx value) {
        return FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(value.getTxid())
                + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(value.getEvictedAt());
    }

    @Override
    public void write(EvictedTx value, ByteBuffer buf) {
        FfiConverterTypeTxid.INSTANCE.write(value.getTxid(), buf);
        FfiConverterULong.INSTANCE.write(value.getEvictedAt(), buf);
    }
}
