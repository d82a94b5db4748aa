/*
 * Converts a nullable kotlin UInt for the RustBuffer path, with a presence byte before the value
 * that FfiConverterUInt.INSTANCE encodes.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import kotlin.UInt;

/**
 * An optional UInt: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<UInt> {
    public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();

    private FfiConverterOptionalUInt() {
    }

    @Override
    public UInt read(ByteBuffer buf) {
        // A 0 tag gives null; any other byte leads to decoding a UInt from the next position.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterUInt.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(UInt value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(UInt value, ByteBuffer buf) {
        // The tag is written first so that it lines up with the order read expects.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterUInt.INSTANCE.write(value, buf);
        }
    }
}
