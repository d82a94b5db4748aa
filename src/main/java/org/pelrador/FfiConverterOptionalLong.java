/*
 * Sends a nullable Long through the RustBuffer path, with the non-null payload handed to
 * FfiConverterLong.INSTANCE after a one-byte presence tag.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional Long: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalLong implements FfiConverterRustBuffer<Long> {
    /**
     * A single shared instance that holds no state; the private constructor stops other classes
     * from creating more.
     */
    public static final FfiConverterOptionalLong INSTANCE = new FfiConverterOptionalLong();

    private FfiConverterOptionalLong() {
    }

    @Override
    public Long read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterLong.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Long value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(Long value, ByteBuffer buf) {
        // The tag is written before the payload so that read can test it first, and the byte
        // counts match allocationSize_I7RO_PI.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterLong.INSTANCE.write(value, buf);
        }
    }
}
