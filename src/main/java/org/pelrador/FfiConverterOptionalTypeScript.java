/*
 * Lets a nullable Script be sent in a RustBuffer, with a leading presence byte and the Script
 * bytes encoded by FfiConverterTypeScript.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional Script: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeScript implements FfiConverterRustBuffer<Script> {
    public static final FfiConverterOptionalTypeScript INSTANCE = new FfiConverterOptionalTypeScript();

    private FfiConverterOptionalTypeScript() {
    }

    @Override
    public Script read(ByteBuffer buf) {
        // The first byte is the tag; the Script payload begins only after it.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeScript.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Script value) {
        if (value == null) {
            return 1L;
        }
        // Example: a present Script adds 1 to whatever FfiConverterTypeScript reports, and null
        // costs 1 byte alone.
        return 1L + FfiConverterTypeScript.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(Script value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeScript.INSTANCE.write(value, buf);
        }
    }
}
