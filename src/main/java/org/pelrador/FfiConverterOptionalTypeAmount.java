/*
 * Maps a nullable Amount to and from buffer bytes. The presence byte is decided here, and the
 * Amount bytes are left to FfiConverterTypeAmount.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional Amount: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeAmount implements FfiConverterRustBuffer<Amount> {
    public static final FfiConverterOptionalTypeAmount INSTANCE = new FfiConverterOptionalTypeAmount();

    private FfiConverterOptionalTypeAmount() {
    }

    @Override
    public Amount read(ByteBuffer buf) {
        // The buffer must be positioned at the tag, or the first payload byte would be taken as
        // the tag.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeAmount.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Amount value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(Amount value, ByteBuffer buf) {
        // This branches on null the same way allocationSize_I7RO_PI does, so the counted length
        // and the written length agree.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeAmount.INSTANCE.write(value, buf);
        }
    }
}
