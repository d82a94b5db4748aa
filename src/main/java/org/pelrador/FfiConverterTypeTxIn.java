/*
 * Converts TxIn records to and from a byte buffer: the previous outpoint, the script sig, the
 * sequence number, and finally the witness as a sequence of byte arrays. read,
 * allocationSize_I7RO_PI and write all walk these four fields in the same order.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TxIn travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeTxIn implements FfiConverterRustBuffer<TxIn> {
    public static final FfiConverterTypeTxIn INSTANCE = new FfiConverterTypeTxIn();

    private FfiConverterTypeTxIn() {
    }

    @Override
    public TxIn read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read consumes the bytes its field
        // occupies in write.
        return new TxIn(
                FfiConverterTypeOutPoint.INSTANCE.read(buf),
                FfiConverterTypeScript.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read(buf),
                FfiConverterSequenceByteArray.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(TxIn value) {
        return FfiConverterTypeOutPoint.INSTANCE.allocationSize_I7RO_PI(value.getPreviousOutput())
                + FfiConverterTypeScript.INSTANCE.allocationSize_I7RO_PI(value.getScriptSig())
                + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(value.getSequence())
                + FfiConverterSequenceByteArray.INSTANCE.allocationSize_I7RO_PI(value.getWitness());
    }

    @Override
    public void write(TxIn value, ByteBuffer buf) {
        FfiConverterTypeOutPoint.INSTANCE.write(value.getPreviousOutput(), buf);
        FfiConverterTypeScript.INSTANCE.write(value.getScriptSig(), buf);
        FfiConverterUInt.INSTANCE.write(value.getSequence(), buf);
        // The witness is written last to match read, where it is also the final argument.
        FfiConverterSequenceByteArray.INSTANCE.write(value.getWitness(), buf);
    }
}
