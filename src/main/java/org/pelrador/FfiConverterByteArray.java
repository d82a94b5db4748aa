/*
 * Serializes byte arrays as a 4-byte int count followed by the raw bytes. For example, {7, 8}
 * takes 6 bytes: the count 2, then 7 and 8.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Byte arrays: inside a buffer a 4-byte length followed by the bytes.
 */
public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    private FfiConverterByteArray() {
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        int len = buf.getInt();
        // A negative count throws NegativeArraySizeException here. Too few remaining bytes makes
        // the following get throw BufferUnderflowException.
        byte[] bytes = new byte[len];
        buf.get(bytes);
        return bytes;
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        return 4L + value.length;
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        buf.putInt(value.length);
        buf.put(value);
    }
}
