/*
 * Lets a possibly null list of PsbtFinalizeException values be read from or written to a
 * RustBuffer payload. A presence byte goes ahead of the list encoding that
 * FfiConverterSequenceTypePsbtFinalizeError produces.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * An optional List<PsbtFinalizeException>: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalSequenceTypePsbtFinalizeError implements FfiConverterRustBuffer<List<PsbtFinalizeException>> {
    public static final FfiConverterOptionalSequenceTypePsbtFinalizeError INSTANCE = new FfiConverterOptionalSequenceTypePsbtFinalizeError();

    private FfiConverterOptionalSequenceTypePsbtFinalizeError() {
    }

    @Override
    public List<PsbtFinalizeException> read(ByteBuffer buf) {
        // buf.get advances the position by one byte whichever branch follows, so the list data
        // starts right after the tag.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypePsbtFinalizeError.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(List<PsbtFinalizeException> value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterSequenceTypePsbtFinalizeError.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(List<PsbtFinalizeException> value, ByteBuffer buf) {
        // Null is written as the lone tag, which matches the single byte counted for it.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypePsbtFinalizeError.INSTANCE.write(value, buf);
        }
    }
}
