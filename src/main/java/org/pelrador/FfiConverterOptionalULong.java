/*
 * Serializes an optional kotlin ULong as a tag byte followed, when present, by the encoding from
 * FfiConverterULong.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import kotlin.ULong;

/**
 * An optional ULong: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<ULong> {
    public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();

    private FfiConverterOptionalULong() {
    }

    @Override
    public ULong read(ByteBuffer buf) {
        // The tag is consumed in both branches, so a null result leaves the buffer at the
        // following field.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterULong.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ULong value) {
        if (value == null) {
            return 1L;
        }
        // One byte for the tag plus the ULong's own size, matching what write puts out.
        return 1L + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(ULong value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterULong.INSTANCE.write(value, buf);
        }
    }
}
