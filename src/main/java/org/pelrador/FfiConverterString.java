package org.pelrador;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Strings travel as UTF-8: on their own as the whole content of a RustBuffer, inside a buffer as
 * a 4-byte length followed by the bytes.
 */
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    /** Decodes the whole buffer and frees it. */
    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            ByteBuffer bytes = value.asByteBuffer();
            byte[] array = new byte[bytes.remaining()];
            bytes.get(array);
            return new String(array, StandardCharsets.UTF_8);
        } finally {
            RustBuffer.free(value);
        }
    }

    /** Copies the UTF-8 bytes into a new native buffer. */
    @Override
    public RustBuffer.ByValue lower(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        RustBuffer.ByValue rbuf = RustBuffer.alloc(bytes.length);
        rbuf.asByteBuffer().put(bytes);
        return rbuf;
    }

    @Override
    public String read(ByteBuffer buf) {
        int len = buf.getInt();
        byte[] bytes = new byte[len];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** 4 for the length plus at most 3 bytes per UTF-16 unit. */
    @Override
    public long allocationSize_I7RO_PI(String value) {
        return 4L + (long) value.length() * 3L;
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.putInt(bytes.length);
        buf.put(bytes);
    }
}
