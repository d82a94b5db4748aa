/*
 * Serializes a nullable byte array as a tag byte: 0 for null, or 1 followed by the array in
 * FfiConverterByteArray's format.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional byte[]: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterOptionalByteArray INSTANCE = new FfiConverterOptionalByteArray();

    private FfiConverterOptionalByteArray() {
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        // Only a 0 tag means absent; any other tag value is read as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterByteArray.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        if (value == null) {
            return 1L;
        }
        // For {5} this is 1 + 4 + 1 = 6 bytes, against 1 byte for null.
        return 1L + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterByteArray.INSTANCE.write(value, buf);
        }
    }
}
