/*
 * Reads and writes a nullable kotlin UShort using a leading presence byte, with the value bytes
 * left to FfiConverterUShort.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import kotlin.UShort;

/**
 * An optional UShort: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalUShort implements FfiConverterRustBuffer<UShort> {
    public static final FfiConverterOptionalUShort INSTANCE = new FfiConverterOptionalUShort();

    private FfiConverterOptionalUShort() {
    }

    @Override
    public UShort read(ByteBuffer buf) {
        // Only 0 means absent, so any other tag value goes on to read a UShort.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterUShort.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(UShort value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterUShort.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(UShort value, ByteBuffer buf) {
        // A null value writes only the tag, which is the 1 byte that allocationSize_I7RO_PI counts
        // for null.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterUShort.INSTANCE.write(value, buf);
        }
    }
}
