/*
 * Converts AddressParseException values to and from a ByteBuffer. read picks a variant from its
 * tag, write emits the tag and any field, and allocationSize_I7RO_PI sizes the same encoding. The
 * three methods pair each variant with one fixed number from 1 to 10, so changing a number in one
 * place without the others breaks the round trip. Only WitnessVersion and WitnessProgram carry
 * data, an error message string.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * AddressParseException travels as a 4-byte variant tag, counted from 1 in declaration order,
 * followed by that variant's fields.
 */
public final class FfiConverterTypeAddressParseError implements FfiConverterRustBuffer<AddressParseException> {
    public static final FfiConverterTypeAddressParseError INSTANCE = new FfiConverterTypeAddressParseError();

    private FfiConverterTypeAddressParseError() {
    }

    @Override
    public AddressParseException read(ByteBuffer buf) {
        // The tag is consumed first. The matching case then reads only that variant's fields,
        // leaving the buffer just past this value.
        switch (buf.getInt()) {
            case 1:
                return new AddressParseException.Base58();
            case 2:
                return new AddressParseException.Bech32();
            case 3:
                // Tags 3 and 4 are followed by a length-prefixed UTF-8 message read by
                // FfiConverterString.
                return new AddressParseException.WitnessVersion(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new AddressParseException.WitnessProgram(FfiConverterString.INSTANCE.read(buf));
            case 5:
                return new AddressParseException.UnknownHrp();
            case 6:
                return new AddressParseException.LegacyAddressTooLong();
            case 7:
                return new AddressParseException.InvalidBase58PayloadLength();
            case 8:
                return new AddressParseException.InvalidLegacyPrefix();
            case 9:
                return new AddressParseException.NetworkValidation();
            case 10:
                return new AddressParseException.OtherAddressParseErr();
            default:
                // A tag outside 1 to 10 means the bytes do not follow this layout, so decoding
                // stops with an unchecked exception instead of guessing a variant.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(AddressParseException value) {
        // Every field-free variant costs exactly 4 bytes, the tag alone.
        if (value instanceof AddressParseException.Base58) {
            return 4L;
        }
        if (value instanceof AddressParseException.Bech32) {
            return 4L;
        }
        if (value instanceof AddressParseException.WitnessVersion) {
            AddressParseException.WitnessVersion variant = (AddressParseException.WitnessVersion) value;
            // Tag plus the string's upper bound: a three-character message is sized 4 + (4 + 3 ×
            // 3) = 17 bytes, though write then uses 4 + 4 + 3 = 11 for plain ASCII text.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof AddressParseException.WitnessProgram) {
            AddressParseException.WitnessProgram variant = (AddressParseException.WitnessProgram) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof AddressParseException.UnknownHrp) {
            return 4L;
        }
        if (value instanceof AddressParseException.LegacyAddressTooLong) {
            return 4L;
        }
        if (value instanceof AddressParseException.InvalidBase58PayloadLength) {
            return 4L;
        }
        if (value instanceof AddressParseException.InvalidLegacyPrefix) {
            return 4L;
        }
        if (value instanceof AddressParseException.NetworkValidation) {
            return 4L;
        }
        if (value instanceof AddressParseException.OtherAddressParseErr) {
            return 4L;
        }
        // Reached when value matches no listed variant, including null, whose message then reads
        // "unknown AddressParseException variant null".
        throw new IllegalStateException("unknown AddressParseException variant " + value);
    }

    @Override
    public void write(AddressParseException value, ByteBuffer buf) {
        // Each branch writes the tag and returns at once, so exactly one variant is encoded per
        // call.
        if (value instanceof AddressParseException.Base58) {
            buf.putInt(1);
            return;
        }
        if (value instanceof AddressParseException.Bech32) {
            buf.putInt(2);
            return;
        }
        if (value instanceof AddressParseException.WitnessVersion) {
            // The tag must precede the message, because read takes the tag first to decide that a
            // string follows.
            buf.putInt(3);
            AddressParseException.WitnessVersion variant = (AddressParseException.WitnessVersion) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof AddressParseException.WitnessProgram) {
            buf.putInt(4);
            AddressParseException.WitnessProgram variant = (AddressParseException.WitnessProgram) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof AddressParseException.UnknownHrp) {
            buf.putInt(5);
            return;
        }
        if (value instanceof AddressParseException.LegacyAddressTooLong) {
            buf.putInt(6);
            return;
        }
        if (value instanceof AddressParseException.InvalidBase58PayloadLength) {
            buf.putInt(7);
            return;
        }
        if (value instanceof AddressParseException.InvalidLegacyPrefix) {
            buf.putInt(8);
            return;
        }
        if (value instanceof AddressParseException.NetworkValidation) {
            buf.putInt(9);
            return;
        }
        if (value instanceof AddressParseException.OtherAddressParseErr) {
            buf.putInt(10);
            return;
        }
        // Nothing has been written when this throws, since no branch matched.
        throw new IllegalStateException("unknown AddressParseException variant " + value);
    }
}
