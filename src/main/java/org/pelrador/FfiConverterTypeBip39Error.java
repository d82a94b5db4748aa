/*
 * Converts Bip39Exception values to and from a ByteBuffer using tags 1 to 5. read,
 * allocationSize_I7RO_PI and write each hard-code these tags, so they must stay in step. Three
 * variants carry a number written through FfiConverterULong, one carries a string, and
 * InvalidChecksum carries nothing.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Bip39Exception travels as a 4-byte variant tag, counted from 1 in declaration order, followed by
 * that variant's fields.
 */
public final class FfiConverterTypeBip39Error implements FfiConverterRustBuffer<Bip39Exception> {
    public static final FfiConverterTypeBip39Error INSTANCE = new FfiConverterTypeBip39Error();

    private FfiConverterTypeBip39Error() {
    }

    @Override
    public Bip39Exception read(ByteBuffer buf) {
        // The tag decides which field, if any, is read next; a tag-4 value consumes only its 4 tag
        // bytes.
        switch (buf.getInt()) {
            case 1:
                return new Bip39Exception.BadWordCount(FfiConverterULong.INSTANCE.read(buf));
            case 2:
                return new Bip39Exception.UnknownWord(FfiConverterULong.INSTANCE.read(buf));
            case 3:
                return new Bip39Exception.BadEntropyBitCount(FfiConverterULong.INSTANCE.read(buf));
            case 4:
                return new Bip39Exception.InvalidChecksum();
            case 5:
                // The languages field is a single length-prefixed UTF-8 string, not a list.
                return new Bip39Exception.AmbiguousLanguages(FfiConverterString.INSTANCE.read(buf));
            default:
                // Any tag other than 1 to 5 stops decoding with an unchecked exception.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Bip39Exception value) {
        if (value instanceof Bip39Exception.BadWordCount) {
            Bip39Exception.BadWordCount variant = (Bip39Exception.BadWordCount) value;
            // Tag plus the size FfiConverterULong reports for the word count; the other number
            // variants are sized the same way.
            return 4L
                    + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(variant.getWordCount());
        }
        if (value instanceof Bip39Exception.UnknownWord) {
            Bip39Exception.UnknownWord variant = (Bip39Exception.UnknownWord) value;
            return 4L
                    + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(variant.getIndex());
        }
        if (value instanceof Bip39Exception.BadEntropyBitCount) {
            Bip39Exception.BadEntropyBitCount variant = (Bip39Exception.BadEntropyBitCount) value;
            return 4L
                    + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(variant.getBitCount());
        }
        if (value instanceof Bip39Exception.InvalidChecksum) {
            return 4L;
        }
        if (value instanceof Bip39Exception.AmbiguousLanguages) {
            Bip39Exception.AmbiguousLanguages variant = (Bip39Exception.AmbiguousLanguages) value;
            // Uses the string upper bound: a languages value of 10 characters is sized 4 + 4 + 30
            // = 38 bytes, though ASCII text writes 4 + 4 + 10 = 18.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getLanguages());
        }
        // Null or an unlisted subtype matches no branch and is rejected here.
        throw new IllegalStateException("unknown Bip39Exception variant " + value);
    }

    @Override
    public void write(Bip39Exception value, ByteBuffer buf) {
        if (value instanceof Bip39Exception.BadWordCount) {
            // The tag goes first so read can pick this variant before decoding the word count.
            buf.putInt(1);
            Bip39Exception.BadWordCount variant = (Bip39Exception.BadWordCount) value;
            FfiConverterULong.INSTANCE.write(variant.getWordCount(), buf);
            return;
        }
        if (value instanceof Bip39Exception.UnknownWord) {
            buf.putInt(2);
            Bip39Exception.UnknownWord variant = (Bip39Exception.UnknownWord) value;
            FfiConverterULong.INSTANCE.write(variant.getIndex(), buf);
            return;
        }
        if (value instanceof Bip39Exception.BadEntropyBitCount) {
            buf.putInt(3);
            Bip39Exception.BadEntropyBitCount variant = (Bip39Exception.BadEntropyBitCount) value;
            FfiConverterULong.INSTANCE.write(variant.getBitCount(), buf);
            return;
        }
        // InvalidChecksum writes only its tag, matching the 4 bytes the size method gives it.
        if (value instanceof Bip39Exception.InvalidChecksum) {
            buf.putInt(4);
            return;
        }
        if (value instanceof Bip39Exception.AmbiguousLanguages) {
            buf.putInt(5);
            Bip39Exception.AmbiguousLanguages variant = (Bip39Exception.AmbiguousLanguages) value;
            FfiConverterString.INSTANCE.write(variant.getLanguages(), buf);
            return;
        }
        // Reached with nothing written, for null or an unlisted subtype.
        throw new IllegalStateException("unknown Bip39Exception variant " + value);
    }
}
