/*
 * Converts Condition values to and from a shared byte buffer by handing each field to its own
 * converter: first an optional unsigned int (csv), then an optional lock time. read, write and the
 * size sum all visit the fields in that same order.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Condition travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeCondition implements FfiConverterRustBuffer<Condition> {
    public static final FfiConverterTypeCondition INSTANCE = new FfiConverterTypeCondition();

    private FfiConverterTypeCondition() {
    }

    @Override
    public Condition read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so csv comes off the buffer before
        // the timelock, matching the order write puts them in.
        return new Condition(
                FfiConverterOptionalUInt.INSTANCE.read(buf),
                FfiConverterOptionalTypeLockTime.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(Condition value) {
        // The size is the two field sizes added together, which lets a caller reserve room before
        // write fills the buffer.
        return FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getCsv())
                + FfiConverterOptionalTypeLockTime.INSTANCE.allocationSize_I7RO_PI(value.getTimelock());
    }

    @Override
    public void write(Condition value, ByteBuffer buf) {
        FfiConverterOptionalUInt.INSTANCE.write(value.getCsv(), buf);
        FfiConverterOptionalTypeLockTime.INSTANCE.write(value.getTimelock(), buf);
    }
}
