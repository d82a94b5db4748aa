/*
 * Converts SentAndReceivedValues as two amounts, sent then received, with no tag or length in
 * between.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * SentAndReceivedValues travels as its fields one after the other, in declaration order, each in
 * its own converter's form.
 */
public final class FfiConverterTypeSentAndReceivedValues implements FfiConverterRustBuffer<SentAndReceivedValues> {
    public static final FfiConverterTypeSentAndReceivedValues INSTANCE = new FfiConverterTypeSentAndReceivedValues();

    private FfiConverterTypeSentAndReceivedValues() {
    }

    @Override
    public SentAndReceivedValues read(ByteBuffer buf) {
        // Both fields use the same converter, so only position separates them. The first amount
        // read fills the constructor's first argument, which must be the sent value that write
        // puts first.
        return new SentAndReceivedValues(
                FfiConverterTypeAmount.INSTANCE.read(buf),
                FfiConverterTypeAmount.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(SentAndReceivedValues value) {
        // The size is the sum of the two amounts' sizes, with nothing added for framing.
        return FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getSent())
                + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getReceived());
    }

    @Override
    public void write(SentAndReceivedValues value, ByteBuffer buf) {
        // Sent must stay ahead of received to match the order read expects.
        FfiConverterTypeAmount.INSTANCE.write(value.getSent(), buf);
        FfiConverterTypeAmount.INSTANCE.write(value.getReceived(), buf);
    }
}
