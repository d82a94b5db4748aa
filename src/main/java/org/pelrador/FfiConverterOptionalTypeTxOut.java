/*
 * Handles a nullable TxOut for the buffer format: a one-byte presence tag, then, if present, the
 * TxOut encoded by FfiConverterTypeTxOut.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional TxOut: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeTxOut implements FfiConverterRustBuffer<TxOut> {
    public static final FfiConverterOptionalTypeTxOut INSTANCE = new FfiConverterOptionalTypeTxOut();

    private FfiConverterOptionalTypeTxOut() {
    }

    @Override
    public TxOut read(ByteBuffer buf) {
        // The tag is consumed whichever branch runs, so the position after a null result is one
        // past the start.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeTxOut.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(TxOut value) {
        if (value == null) {
            return 1L;
        }
        // The result is one tag byte added to the TxOut's own encoded size.
        return 1L + FfiConverterTypeTxOut.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(TxOut value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeTxOut.INSTANCE.write(value, buf);
        }
    }
}
