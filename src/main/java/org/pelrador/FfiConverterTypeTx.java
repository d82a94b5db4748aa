/*
 * Converts Tx records to and from a byte buffer in the order txid, version, locktime, size,
 * weight, fee and status. The txid travels as its 8-byte native handle: writing a Tx clones that
 * handle for the native side, and reading wraps the handle in a new Txid. The nested status goes
 * through its own record converter.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Tx travels as its fields one after the other, in declaration order, each in its own converter's
 * form.
 */
public final class FfiConverterTypeTx implements FfiConverterRustBuffer<Tx> {
    public static final FfiConverterTypeTx INSTANCE = new FfiConverterTypeTx();

    private FfiConverterTypeTx() {
    }

    @Override
    public Tx read(ByteBuffer buf) {
        // Left-to-right argument evaluation makes the reads follow the written order. The three
        // ULong fields are told apart only by position, so size, weight and fee must keep the same
        // order here and in write.
        return new Tx(
                FfiConverterTypeTxid.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read(buf),
                FfiConverterTypeTxStatus.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(Tx value) {
        return FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(value.getTxid())
                + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getVersion())
                + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(value.getLocktime())
                + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(value.getSize())
                + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(value.getWeight())
                + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(value.getFee())
                + FfiConverterTypeTxStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus());
    }

    @Override
    public void write(Tx value, ByteBuffer buf) {
        FfiConverterTypeTxid.INSTANCE.write(value.getTxid(), buf);
        FfiConverterInt.INSTANCE.write(value.getVersion(), buf);
        FfiConverterUInt.INSTANCE.write(value.getLocktime(), buf);
        FfiConverterULong.INSTANCE.write(value.getSize(), buf);
        FfiConverterULong.INSTANCE.write(value.getWeight(), buf);
        FfiConverterULong.INSTANCE.write(value.getFee(), buf);
        FfiConverterTypeTxStatus.INSTANCE.write(value.getStatus(), buf);
    }
}
