/*
 * Wraps the byte-array list converter so that a null list can cross the boundary: a presence tag
 * comes first, and FfiConverterSequenceByteArray then handles the count and the elements.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * An optional List<byte[]>: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalSequenceByteArray implements FfiConverterRustBuffer<List<byte[]>> {
    public static final FfiConverterOptionalSequenceByteArray INSTANCE = new FfiConverterOptionalSequenceByteArray();

    private FfiConverterOptionalSequenceByteArray() {
    }

    @Override
    public List<byte[]> read(ByteBuffer buf) {
        if (buf.get() == 0) {
            // A 0 tag yields null rather than an empty list, so null and empty stay distinct.
            return null;
        }
        return FfiConverterSequenceByteArray.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(List<byte[]> value) {
        if (value == null) {
            return 1L;
        }
        // Example: an empty list costs 1 + 4 = 5 bytes, because the inner converter counts 4 bytes
        // for its element count.
        return 1L + FfiConverterSequenceByteArray.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(List<byte[]> value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceByteArray.INSTANCE.write(value, buf);
        }
    }
}
