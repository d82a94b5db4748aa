/*
 * Converts SighashParseException, which has one variant, Invalid, sent as tag 1 followed by its
 * error message string.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * SighashParseException travels as a 4-byte variant tag, counted from 1 in declaration order,
 * followed by that variant's fields.
 */
public final class FfiConverterTypeSighashParseError implements FfiConverterRustBuffer<SighashParseException> {
    public static final FfiConverterTypeSighashParseError INSTANCE = new FfiConverterTypeSighashParseError();

    private FfiConverterTypeSighashParseError() {
    }

    @Override
    public SighashParseException read(ByteBuffer buf) {
        // Only tag 1 is accepted; the message string starts right after the 4 tag bytes.
        switch (buf.getInt()) {
            case 1:
                return new SighashParseException.Invalid(FfiConverterString.INSTANCE.read(buf));
            default:
                // Any other tag throws, with the tag already consumed.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(SighashParseException value) {
        if (value instanceof SighashParseException.Invalid) {
            SighashParseException.Invalid variant = (SighashParseException.Invalid) value;
            // 4 tag bytes plus the encoded size of the message.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        // Also reached when value is null.
        throw new IllegalStateException("unknown SighashParseException variant " + value);
    }

    @Override
    public void write(SighashParseException value, ByteBuffer buf) {
        if (value instanceof SighashParseException.Invalid) {
            buf.putInt(1);
            SighashParseException.Invalid variant = (SighashParseException.Invalid) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        throw new IllegalStateException("unknown SighashParseException variant " + value);
    }
}
