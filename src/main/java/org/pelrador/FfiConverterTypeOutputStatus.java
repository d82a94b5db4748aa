/*
 * Encodes an OutputStatus as a spent flag, an optional txid, an optional vin and an optional
 * transaction status, in that fixed order. Each field goes through its own converter, and read,
 * the size sum and write share the same sequence.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOutputStatus implements FfiConverterRustBuffer<OutputStatus> {
    public static final FfiConverterTypeOutputStatus INSTANCE = new FfiConverterTypeOutputStatus();

    private FfiConverterTypeOutputStatus() {}

    @Override
    public OutputStatus read(ByteBuffer buf) {
        // Constructor arguments are read left to right, matching the order in which write puts the
        // four fields into the buffer.
        return new OutputStatus(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalTypeTxid.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalTypeTxStatus.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(OutputStatus value) {
        // The size is the sum of the four field sizes, so it grows with whichever optionals are
        // present.
        return (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getSpent()) + FfiConverterOptionalTypeTxid.INSTANCE.allocationSize_I7RO_PI(value.getTxid()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getVin()) + FfiConverterOptionalTypeTxStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus()));
    }

    @Override
    public void write(OutputStatus value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getSpent(), buf);
        FfiConverterOptionalTypeTxid.INSTANCE.write(value.getTxid(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getVin(), buf);
        FfiConverterOptionalTypeTxStatus.INSTANCE.write(value.getStatus(), buf);
    }
}
