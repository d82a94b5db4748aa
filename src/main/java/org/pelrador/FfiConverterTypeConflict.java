/*
 * Converts Conflict values to and from a shared byte buffer as an unsigned int vin followed by a
 * txid, each handled by its own converter. read, write and the size sum keep that one order.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Conflict travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeConflict implements FfiConverterRustBuffer<Conflict> {
    public static final FfiConverterTypeConflict INSTANCE = new FfiConverterTypeConflict();

    private FfiConverterTypeConflict() {
    }

    @Override
    public Conflict read(ByteBuffer buf) {
        // Left-to-right argument evaluation takes vin off the buffer first, then the txid.
        return new Conflict(
                FfiConverterUInt.INSTANCE.read(buf),
                FfiConverterTypeTxid.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(Conflict value) {
        return FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(value.getVin())
                + FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(value.getTxid());
    }

    @Override
    public void write(Conflict value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write(value.getVin(), buf);
        FfiConverterTypeTxid.INSTANCE.write(value.getTxid(), buf);
    }
}
