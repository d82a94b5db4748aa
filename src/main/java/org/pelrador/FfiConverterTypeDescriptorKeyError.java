/*
 * Converts DescriptorKeyException values to and from a byte buffer, and says how many bytes each
 * one needs. The three methods must agree. read maps tags 1, 2 and 3 to Parse, InvalidKeyType and
 * Bip32. write emits the same numbers for the same variants. allocationSize_I7RO_PI counts exactly
 * what write puts, so a buffer sized by it holds the write.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * DescriptorKeyException travels as a 4-byte variant tag, counted from 1 in declaration order,
 * followed by that variant's fields.
 */
public final class FfiConverterTypeDescriptorKeyError implements FfiConverterRustBuffer<DescriptorKeyException> {
    /**
     * The converter has no fields, so this one shared instance serves every caller; the private
     * constructor keeps it the only one.
     */
    public static final FfiConverterTypeDescriptorKeyError INSTANCE = new FfiConverterTypeDescriptorKeyError();

    private FfiConverterTypeDescriptorKeyError() {
    }

    @Override
    public DescriptorKeyException read(ByteBuffer buf) {
        // Reading the tag moves the buffer forward by 4 bytes. For Parse and Bip32 the message
        // string is then read from the bytes right after it. InvalidKeyType consumes only the tag.
        switch (buf.getInt()) {
            case 1:
                return new DescriptorKeyException.Parse(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new DescriptorKeyException.InvalidKeyType();
            case 3:
                return new DescriptorKeyException.Bip32(FfiConverterString.INSTANCE.read(buf));
            default:
                // An unknown tag, such as 0 or 4, stops decoding with an unchecked exception
                // instead of returning a value.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DescriptorKeyException value) {
        // Parse and Bip32 each cost the 4-byte tag plus the string converter's count for the
        // message; InvalidKeyType costs the tag alone.
        if (value instanceof DescriptorKeyException.Parse) {
            DescriptorKeyException.Parse variant = (DescriptorKeyException.Parse) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof DescriptorKeyException.InvalidKeyType) {
            return 4L;
        }
        if (value instanceof DescriptorKeyException.Bip32) {
            DescriptorKeyException.Bip32 variant = (DescriptorKeyException.Bip32) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        // Reached when value is null, because instanceof is false for null, or when value is a
        // variant no branch names.
        throw new IllegalStateException("unknown DescriptorKeyException variant " + value);
    }

    @Override
    public void write(DescriptorKeyException value, ByteBuffer buf) {
        if (value instanceof DescriptorKeyException.Parse) {
            buf.putInt(1);
            DescriptorKeyException.Parse variant = (DescriptorKeyException.Parse) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof DescriptorKeyException.InvalidKeyType) {
            buf.putInt(2);
            return;
        }
        if (value instanceof DescriptorKeyException.Bip32) {
            buf.putInt(3);
            DescriptorKeyException.Bip32 variant = (DescriptorKeyException.Bip32) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        throw new IllegalStateException("unknown DescriptorKeyException variant " + value);
    }
}
