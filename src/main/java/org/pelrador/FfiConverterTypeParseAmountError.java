/*
 * Encodes ParseAmountException variants as a 4-byte tag from 1 to 6. Only InvalidCharacter carries
 * a string payload after its tag. read switches on the tag to rebuild the variant, allocationSize
 * reports the tag plus any payload, and write emits the matching tag, so the numbers in read and
 * write must stay paired.
 */
package org.pelrador;

import java.nio.ByteBuffer;

import unnamed.CoroutineErrors;
import unnamed.Dimension;

public final class FfiConverterTypeParseAmountError implements FfiConverterRustBuffer<ParseAmountException> {
    public static final FfiConverterTypeParseAmountError INSTANCE = new FfiConverterTypeParseAmountError();

    private FfiConverterTypeParseAmountError() {}

    @Override
    public ParseAmountException read(ByteBuffer buf) {
        // The tag is consumed first, so for tag 5 the string that follows is read from the
        // position right after it.
        switch (buf.getInt()) {
            case 1: return new ParseAmountException.OutOfRange();
            case 2: return new ParseAmountException.TooPrecise();
            case 3: return new ParseAmountException.MissingDigits();
            case 4: return new ParseAmountException.InputTooLarge();
            case 5: return new ParseAmountException.InvalidCharacter(FfiConverterString.INSTANCE.read(buf));
            case 6: return new ParseAmountException.OtherParseAmountErr();
            default:
                // An unrecognised tag means the buffer does not follow this layout and is passed
                // to Dimension.fail; the null below is what the method returns if that call comes
                // back.
                Dimension.fail("invalid error enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ParseAmountException value) {
        // Variants without fields need only the tag, so for example OutOfRange always sizes to 4
        // bytes.
        if (value instanceof ParseAmountException.OutOfRange) {
            return 4L;
        }
        if (value instanceof ParseAmountException.TooPrecise) {
            return 4L;
        }
        if (value instanceof ParseAmountException.MissingDigits) {
            return 4L;
        }
        if (value instanceof ParseAmountException.InputTooLarge) {
            return 4L;
        }
        if (value instanceof ParseAmountException.InvalidCharacter) {
            ParseAmountException.InvalidCharacter obj = (ParseAmountException.InvalidCharacter) value;
            // 4 bytes for the variant tag plus the message
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getErrorMessage()) + 4L;
        }
        if (value instanceof ParseAmountException.OtherParseAmountErr) {
            return 4L;
        }
        // A value matching none of the six variants reaches noWhenBranchMatched, and the 0 is
        // returned only if that call comes back.
        CoroutineErrors.noWhenBranchMatched();
        return 0L;
    }

    @Override
    public void write(ParseAmountException value, ByteBuffer buf) {
        // These are the same numbers read switches on, so OutOfRange written as 1 reads back as
        // OutOfRange.
        if (value instanceof ParseAmountException.OutOfRange) {
            buf.putInt(1);
        } else if (value instanceof ParseAmountException.TooPrecise) {
            buf.putInt(2);
        } else if (value instanceof ParseAmountException.MissingDigits) {
            buf.putInt(3);
        } else if (value instanceof ParseAmountException.InputTooLarge) {
            buf.putInt(4);
        } else if (value instanceof ParseAmountException.InvalidCharacter) {
            ParseAmountException.InvalidCharacter obj = (ParseAmountException.InvalidCharacter) value;
            buf.putInt(5);
            // The message goes directly after tag 5, matching read, which reads a string only for
            // that tag.
            FfiConverterString.INSTANCE.write(obj.getErrorMessage(), buf);
        } else if (value instanceof ParseAmountException.OtherParseAmountErr) {
            buf.putInt(6);
        } else {
            CoroutineErrors.noWhenBranchMatched();
        }
    }
}
