/*
 * Encodes an optional TxStatus as a presence byte followed, for non-null values, by the bytes from
 * FfiConverterTypeTxStatus.INSTANCE, and decodes it in the same order.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional TxStatus: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeTxStatus implements FfiConverterRustBuffer<TxStatus> {
    public static final FfiConverterOptionalTypeTxStatus INSTANCE = new FfiConverterOptionalTypeTxStatus();

    private FfiConverterOptionalTypeTxStatus() {
    }

    @Override
    public TxStatus read(ByteBuffer buf) {
        // Only a 0 tag maps to null; anything else is treated as a present TxStatus.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeTxStatus.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(TxStatus value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeTxStatus.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(TxStatus value, ByteBuffer buf) {
        // Null writes just the tag, so this must stay in step with the 1L that
        // allocationSize_I7RO_PI returns for null.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeTxStatus.INSTANCE.write(value, buf);
        }
    }
}
