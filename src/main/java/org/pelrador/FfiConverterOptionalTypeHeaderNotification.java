/*
 * Serializes a HeaderNotification that may be absent: a tag byte marks presence, and
 * FfiConverterTypeHeaderNotification.INSTANCE encodes the notification after a 1 tag.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional HeaderNotification: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeHeaderNotification implements FfiConverterRustBuffer<HeaderNotification> {
    public static final FfiConverterOptionalTypeHeaderNotification INSTANCE = new FfiConverterOptionalTypeHeaderNotification();

    private FfiConverterOptionalTypeHeaderNotification() {
    }

    @Override
    public HeaderNotification read(ByteBuffer buf) {
        // A 0 tag yields null and leaves the position just past that byte, ready for the next
        // field.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeHeaderNotification.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(HeaderNotification value) {
        if (value == null) {
            return 1L;
        }
        // One tag byte plus the notification's own size, so that write fills exactly this many
        // bytes.
        return 1L + FfiConverterTypeHeaderNotification.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(HeaderNotification value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeHeaderNotification.INSTANCE.write(value, buf);
        }
    }
}
