/*
 * Encodes a nullable Float by writing a presence tag first and passing the payload to
 * FfiConverterFloat.INSTANCE, so read, allocationSize_I7RO_PI and write must all keep that
 * tag-then-value layout.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional Float: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalFloat implements FfiConverterRustBuffer<Float> {
    public static final FfiConverterOptionalFloat INSTANCE = new FfiConverterOptionalFloat();

    private FfiConverterOptionalFloat() {
    }

    @Override
    public Float read(ByteBuffer buf) {
        // Any nonzero tag counts as present, and a 0 tag consumes only that one byte.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterFloat.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Float value) {
        if (value == null) {
            return 1L;
        }
        // A present value costs the tag byte plus whatever FfiConverterFloat reports for the
        // payload.
        return 1L + FfiConverterFloat.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(Float value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterFloat.INSTANCE.write(value, buf);
        }
    }
}
