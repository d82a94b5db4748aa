/*
 * Converts an optional LockTime for the RustBuffer path by putting a presence byte before the
 * value encoded by FfiConverterTypeLockTime.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional LockTime: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeLockTime implements FfiConverterRustBuffer<LockTime> {
    public static final FfiConverterOptionalTypeLockTime INSTANCE = new FfiConverterOptionalTypeLockTime();

    private FfiConverterOptionalTypeLockTime() {
    }

    @Override
    public LockTime read(ByteBuffer buf) {
        // A nonzero tag, not only 1, is treated as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeLockTime.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(LockTime value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeLockTime.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(LockTime value, ByteBuffer buf) {
        // The tag is written before delegating, which matches the order that read expects, so that
        // a round trip gives back the same value or null.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeLockTime.INSTANCE.write(value, buf);
        }
    }
}
