/*
 * Carries a Balance as six Amount handles in a fixed sequence: immature, trusted pending,
 * untrusted pending, confirmed, trusted spendable, total. Every field goes through
 * FfiConverterTypeAmount, so the whole value takes 6 × 8 = 48 bytes.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Balance travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeBalance implements FfiConverterRustBuffer<Balance> {
    public static final FfiConverterTypeBalance INSTANCE = new FfiConverterTypeBalance();

    private FfiConverterTypeBalance() {
    }

    @Override
    public Balance read(ByteBuffer buf) {
        // The six reads are positional. Java evaluates them left to right and the constructor
        // receives them in that order, so its parameter order must match the getter order used by
        // write. Each read wraps a handle in a new Amount.
        return new Balance(
                FfiConverterTypeAmount.INSTANCE.read(buf),
                FfiConverterTypeAmount.INSTANCE.read(buf),
                FfiConverterTypeAmount.INSTANCE.read(buf),
                FfiConverterTypeAmount.INSTANCE.read(buf),
                FfiConverterTypeAmount.INSTANCE.read(buf),
                FfiConverterTypeAmount.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(Balance value) {
        return FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getImmature())
                + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getTrustedPending())
                + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getUntrustedPending())
                + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getConfirmed())
                + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getTrustedSpendable())
                + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getTotal());
    }

    @Override
    public void write(Balance value, ByteBuffer buf) {
        // Each write stores a fresh handle obtained through the Amount converter's lower, one
        // 8-byte slot per field.
        FfiConverterTypeAmount.INSTANCE.write(value.getImmature(), buf);
        FfiConverterTypeAmount.INSTANCE.write(value.getTrustedPending(), buf);
        FfiConverterTypeAmount.INSTANCE.write(value.getUntrustedPending(), buf);
        FfiConverterTypeAmount.INSTANCE.write(value.getConfirmed(), buf);
        FfiConverterTypeAmount.INSTANCE.write(value.getTrustedSpendable(), buf);
        FfiConverterTypeAmount.INSTANCE.write(value.getTotal(), buf);
    }
}
