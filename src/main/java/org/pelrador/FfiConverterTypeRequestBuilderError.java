/*
 * Converts RequestBuilderException, whose single variant RequestAlreadyConsumed carries no fields,
 * so it travels as the 4-byte tag 1 and nothing more.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * RequestBuilderException travels as a 4-byte variant tag, counted from 1 in declaration order,
 * followed by that variant's fields.
 */
public final class FfiConverterTypeRequestBuilderError implements FfiConverterRustBuffer<RequestBuilderException> {
    public static final FfiConverterTypeRequestBuilderError INSTANCE = new FfiConverterTypeRequestBuilderError();

    private FfiConverterTypeRequestBuilderError() {
    }

    @Override
    public RequestBuilderException read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                // No fields follow, so only the tag bytes are consumed from the buffer.
                return new RequestBuilderException.RequestAlreadyConsumed();
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(RequestBuilderException value) {
        if (value instanceof RequestBuilderException.RequestAlreadyConsumed) {
            // Only the tag is written, so the size is a fixed 4 bytes.
            return 4L;
        }
        // A null value or any other subclass throws here instead of being sized.
        throw new IllegalStateException("unknown RequestBuilderException variant " + value);
    }

    @Override
    public void write(RequestBuilderException value, ByteBuffer buf) {
        if (value instanceof RequestBuilderException.RequestAlreadyConsumed) {
            buf.putInt(1);
            return;
        }
        throw new IllegalStateException("unknown RequestBuilderException variant " + value);
    }
}
