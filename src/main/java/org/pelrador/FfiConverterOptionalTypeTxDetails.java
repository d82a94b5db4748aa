/*
 * Reads and writes an optional TxDetails in the RustBuffer format, with a presence byte in front
 * of the encoding from FfiConverterTypeTxDetails.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional TxDetails: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeTxDetails implements FfiConverterRustBuffer<TxDetails> {
    public static final FfiConverterOptionalTypeTxDetails INSTANCE = new FfiConverterOptionalTypeTxDetails();

    private FfiConverterOptionalTypeTxDetails() {
    }

    @Override
    public TxDetails read(ByteBuffer buf) {
        // A 0 tag gives null; other tag values go on to read a TxDetails from the next position.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeTxDetails.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(TxDetails value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeTxDetails.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(TxDetails value, ByteBuffer buf) {
        // The null case and the present case differ by the tag and by whether the inner writer
        // runs at all.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeTxDetails.INSTANCE.write(value, buf);
        }
    }
}
