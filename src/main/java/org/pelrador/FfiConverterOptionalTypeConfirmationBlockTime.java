/*
 * Handles a ConfirmationBlockTime that may be null for the RustBuffer format. A tag byte records
 * presence, and FfiConverterTypeConfirmationBlockTime.INSTANCE encodes the value that follows it.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional ConfirmationBlockTime: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeConfirmationBlockTime implements FfiConverterRustBuffer<ConfirmationBlockTime> {
    public static final FfiConverterOptionalTypeConfirmationBlockTime INSTANCE = new FfiConverterOptionalTypeConfirmationBlockTime();

    private FfiConverterOptionalTypeConfirmationBlockTime() {
    }

    @Override
    public ConfirmationBlockTime read(ByteBuffer buf) {
        // The tag is consumed before the decision, so after a null result the buffer sits at the
        // next field.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeConfirmationBlockTime.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ConfirmationBlockTime value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeConfirmationBlockTime.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(ConfirmationBlockTime value, ByteBuffer buf) {
        // A null value writes only the 0 tag, and the inner converter is not called at all.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeConfirmationBlockTime.INSTANCE.write(value, buf);
        }
    }
}
