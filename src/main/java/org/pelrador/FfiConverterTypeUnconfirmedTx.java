/*
 * Converts UnconfirmedTx to and from a RustBuffer by handing each field to its own converter: the
 * transaction first, then the last-seen value as an unsigned 64-bit number. read,
 * allocationSize_I7RO_PI and write must keep this field order, or the bytes of one field would be
 * read as the next.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * UnconfirmedTx travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeUnconfirmedTx implements FfiConverterRustBuffer<UnconfirmedTx> {
    public static final FfiConverterTypeUnconfirmedTx INSTANCE = new FfiConverterTypeUnconfirmedTx();

    private FfiConverterTypeUnconfirmedTx() {
    }

    @Override
    public UnconfirmedTx read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the transaction's bytes are taken from buf
        // before the eight last-seen bytes.
        return new UnconfirmedTx(
                FfiConverterTypeTransaction.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(UnconfirmedTx value) {
        // The transaction's own size plus the fixed 8 bytes that FfiConverterULong charges.
        return FfiConverterTypeTransaction.INSTANCE.allocationSize_I7RO_PI(value.getTx())
                + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(value.getLastSeen());
    }

    @Override
    public void write(UnconfirmedTx value, ByteBuffer buf) {
        FfiConverterTypeTransaction.INSTANCE.write(value.getTx(), buf);
        FfiConverterULong.INSTANCE.write(value.getLastSeen(), buf);
    }
}
