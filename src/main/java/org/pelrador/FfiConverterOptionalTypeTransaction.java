/*
 * Serializes a Transaction that may be null: a tag byte records presence, and
 * FfiConverterTypeTransaction.INSTANCE encodes the transaction after a 1 tag.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional Transaction: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeTransaction implements FfiConverterRustBuffer<Transaction> {
    public static final FfiConverterOptionalTypeTransaction INSTANCE = new FfiConverterOptionalTypeTransaction();

    private FfiConverterOptionalTypeTransaction() {
    }

    @Override
    public Transaction read(ByteBuffer buf) {
        // The read consumes the tag first; any value other than 0 moves on to decoding a
        // Transaction.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeTransaction.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Transaction value) {
        if (value == null) {
            return 1L;
        }
        // The size is the inner Transaction size plus 1, so that buffers sized from this hold the
        // tag as well.
        return 1L + FfiConverterTypeTransaction.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(Transaction value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeTransaction.INSTANCE.write(value, buf);
        }
    }
}
