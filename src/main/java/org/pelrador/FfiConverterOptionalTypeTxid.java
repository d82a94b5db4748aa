/*
 * Lets a Txid that may be null cross the boundary in a RustBuffer, with a tag byte ahead of the
 * encoding by FfiConverterTypeTxid.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional Txid: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeTxid implements FfiConverterRustBuffer<Txid> {
    public static final FfiConverterOptionalTypeTxid INSTANCE = new FfiConverterOptionalTypeTxid();

    private FfiConverterOptionalTypeTxid() {
    }

    @Override
    public Txid read(ByteBuffer buf) {
        // A nonzero tag means a Txid follows at the current position.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeTxid.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Txid value) {
        if (value == null) {
            return 1L;
        }
        // Example: a present Txid counts 1 plus the inner size, and a null one counts 1.
        return 1L + FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(Txid value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeTxid.INSTANCE.write(value, buf);
        }
    }
}
