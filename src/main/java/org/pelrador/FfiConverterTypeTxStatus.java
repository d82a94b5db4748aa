/*
 * Converts TxStatus records to and from a byte buffer: the confirmed flag, then block height,
 * block hash and block time, each of the last three through an optional converter. The total size
 * therefore changes with which optional fields are present, and allocationSize_I7RO_PI sums the
 * same four parts that write emits.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TxStatus travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeTxStatus implements FfiConverterRustBuffer<TxStatus> {
    public static final FfiConverterTypeTxStatus INSTANCE = new FfiConverterTypeTxStatus();

    private FfiConverterTypeTxStatus() {
    }

    @Override
    public TxStatus read(ByteBuffer buf) {
        // The fields are read in the order written. Each converter decides how many bytes it
        // consumes, so a mismatch in an earlier field shifts every later one.
        return new TxStatus(
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterOptionalUInt.INSTANCE.read(buf),
                FfiConverterOptionalTypeBlockHash.INSTANCE.read(buf),
                FfiConverterOptionalULong.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(TxStatus value) {
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getConfirmed())
                + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getBlockHeight())
                + FfiConverterOptionalTypeBlockHash.INSTANCE.allocationSize_I7RO_PI(value.getBlockHash())
                + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getBlockTime());
    }

    @Override
    public void write(TxStatus value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getConfirmed(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getBlockHeight(), buf);
        FfiConverterOptionalTypeBlockHash.INSTANCE.write(value.getBlockHash(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getBlockTime(), buf);
    }
}
