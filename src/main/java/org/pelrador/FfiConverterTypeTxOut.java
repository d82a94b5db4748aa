/*
 * Converts TxOut records to and from a byte buffer, with the amount first and the script pubkey
 * second. The size reported by allocationSize_I7RO_PI is the sum of those two parts, matching what
 * write emits.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TxOut travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeTxOut implements FfiConverterRustBuffer<TxOut> {
    public static final FfiConverterTypeTxOut INSTANCE = new FfiConverterTypeTxOut();

    private FfiConverterTypeTxOut() {
    }

    @Override
    public TxOut read(ByteBuffer buf) {
        // Left-to-right argument evaluation reads the amount before the script, which is the order
        // write uses.
        return new TxOut(
                FfiConverterTypeAmount.INSTANCE.read(buf),
                FfiConverterTypeScript.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(TxOut value) {
        return FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getValue())
                + FfiConverterTypeScript.INSTANCE.allocationSize_I7RO_PI(value.getScriptPubkey());
    }

    @Override
    public void write(TxOut value, ByteBuffer buf) {
        FfiConverterTypeAmount.INSTANCE.write(value.getValue(), buf);
        FfiConverterTypeScript.INSTANCE.write(value.getScriptPubkey(), buf);
    }
}
