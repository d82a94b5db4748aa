/*
 * Converts TxDetails records to and from a byte buffer, field by field. Its txid and transaction
 * both travel as 8-byte native handles, while fee and fee rate are optional values whose size
 * depends on whether they are present. allocationSize_I7RO_PI must add up the same parts, in the
 * same order, that write emits.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TxDetails travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeTxDetails implements FfiConverterRustBuffer<TxDetails> {
    public static final FfiConverterTypeTxDetails INSTANCE = new FfiConverterTypeTxDetails();

    private FfiConverterTypeTxDetails() {
    }

    @Override
    public TxDetails read(ByteBuffer buf) {
        // The two Amount reads become sent and then received purely by position, so their order
        // must match the two Amount writes.
        return new TxDetails(
                FfiConverterTypeTxid.INSTANCE.read(buf),
                FfiConverterTypeAmount.INSTANCE.read(buf),
                FfiConverterTypeAmount.INSTANCE.read(buf),
                FfiConverterOptionalTypeAmount.INSTANCE.read(buf),
                FfiConverterOptionalFloat.INSTANCE.read(buf),
                FfiConverterLong.INSTANCE.read(buf),
                FfiConverterTypeChainPosition.INSTANCE.read(buf),
                FfiConverterTypeTransaction.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(TxDetails value) {
        // The txid and tx terms are always 8 bytes each, per their handle converters, so 16 bytes
        // of the total are fixed; the remaining terms vary with the values.
        return FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(value.getTxid())
                + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getSent())
                + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getReceived())
                + FfiConverterOptionalTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getFee())
                + FfiConverterOptionalFloat.INSTANCE.allocationSize_I7RO_PI(value.getFeeRate())
                + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getBalanceDelta())
                + FfiConverterTypeChainPosition.INSTANCE.allocationSize_I7RO_PI(value.getChainPosition())
                + FfiConverterTypeTransaction.INSTANCE.allocationSize_I7RO_PI(value.getTx());
    }

    @Override
    public void write(TxDetails value, ByteBuffer buf) {
        FfiConverterTypeTxid.INSTANCE.write(value.getTxid(), buf);
        FfiConverterTypeAmount.INSTANCE.write(value.getSent(), buf);
        FfiConverterTypeAmount.INSTANCE.write(value.getReceived(), buf);
        FfiConverterOptionalTypeAmount.INSTANCE.write(value.getFee(), buf);
        FfiConverterOptionalFloat.INSTANCE.write(value.getFeeRate(), buf);
        FfiConverterLong.INSTANCE.write(value.getBalanceDelta(), buf);
        FfiConverterTypeChainPosition.INSTANCE.write(value.getChainPosition(), buf);
        // Lowering the transaction clones its handle, so the buffer carries a fresh handle for the
        // native side while the Java object keeps its own.
        FfiConverterTypeTransaction.INSTANCE.write(value.getTx(), buf);
    }
}
