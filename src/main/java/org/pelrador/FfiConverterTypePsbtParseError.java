/*
 * Converts PsbtParseException to and from bytes. A 4-byte tag selects PsbtEncoding (1) or
 * Base64Encoding (2), and each variant then carries only its error message as a string. read,
 * write and allocationSize_I7RO_PI share that numbering.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * PsbtParseException travels as a 4-byte variant tag, counted from 1 in declaration order,
 * followed by that variant's fields.
 */
public final class FfiConverterTypePsbtParseError implements FfiConverterRustBuffer<PsbtParseException> {
    public static final FfiConverterTypePsbtParseError INSTANCE = new FfiConverterTypePsbtParseError();

    private FfiConverterTypePsbtParseError() {
    }

    @Override
    public PsbtParseException read(ByteBuffer buf) {
        // Both variants have the same body, so the tag alone tells them apart; swapping 1 and 2
        // here without also swapping them in write would turn each error into the other.
        switch (buf.getInt()) {
            case 1:
                return new PsbtParseException.PsbtEncoding(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new PsbtParseException.Base64Encoding(FfiConverterString.INSTANCE.read(buf));
            // Tags other than 1 or 2 throw after the 4 tag bytes have been consumed.
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PsbtParseException value) {
        if (value instanceof PsbtParseException.PsbtEncoding) {
            PsbtParseException.PsbtEncoding variant = (PsbtParseException.PsbtEncoding) value;
            // Both variants use the same size formula: 4 tag bytes plus the message's encoded
            // size.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof PsbtParseException.Base64Encoding) {
            PsbtParseException.Base64Encoding variant = (PsbtParseException.Base64Encoding) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        // A null value or an unlisted subclass lands here, because instanceof is false for both.
        throw new IllegalStateException("unknown PsbtParseException variant " + value);
    }

    @Override
    public void write(PsbtParseException value, ByteBuffer buf) {
        if (value instanceof PsbtParseException.PsbtEncoding) {
            buf.putInt(1);
            PsbtParseException.PsbtEncoding variant = (PsbtParseException.PsbtEncoding) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof PsbtParseException.Base64Encoding) {
            buf.putInt(2);
            PsbtParseException.Base64Encoding variant = (PsbtParseException.Base64Encoding) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        throw new IllegalStateException("unknown PsbtParseException variant " + value);
    }
}
