/*
 * Converts ConfirmationBlockTime values to and from a shared byte buffer: the block id through its
 * converter, then the confirmation time as an unsigned long. The size method sums the two field
 * sizes so a buffer can be sized before write. read relies on write having used the same field
 * order.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * ConfirmationBlockTime travels as its fields one after the other, in declaration order, each in
 * its own converter's form.
 */
public final class FfiConverterTypeConfirmationBlockTime implements FfiConverterRustBuffer<ConfirmationBlockTime> {
    public static final FfiConverterTypeConfirmationBlockTime INSTANCE = new FfiConverterTypeConfirmationBlockTime();

    private FfiConverterTypeConfirmationBlockTime() {
    }

    @Override
    public ConfirmationBlockTime read(ByteBuffer buf) {
        // Arguments evaluate left to right, so the block id bytes are consumed before the
        // confirmation time.
        return new ConfirmationBlockTime(
                FfiConverterTypeBlockId.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ConfirmationBlockTime value) {
        return FfiConverterTypeBlockId.INSTANCE.allocationSize_I7RO_PI(value.getBlockId())
                + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(value.getConfirmationTime());
    }

    @Override
    public void write(ConfirmationBlockTime value, ByteBuffer buf) {
        FfiConverterTypeBlockId.INSTANCE.write(value.getBlockId(), buf);
        FfiConverterULong.INSTANCE.write(value.getConfirmationTime(), buf);
    }
}
