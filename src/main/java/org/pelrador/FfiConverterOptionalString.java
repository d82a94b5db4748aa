/*
 * Carries a nullable String through a RustBuffer by putting a presence byte in front of the
 * encoding done by FfiConverterString.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional String: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    /**
     * One shared instance; the converter holds no state.
     */
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public String read(ByteBuffer buf) {
        // Only the tag decides null, so an empty string still reads back as a real, non-null
        // value.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterString.INSTANCE.write(value, buf);
        }
    }
}
