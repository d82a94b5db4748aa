/*
 * Converts DescriptorException values to and from a shared byte buffer for the native boundary.
 * write sends a tag through putInt, followed by at most one string field. read switches on that
 * tag to rebuild the variant. The size method returns 4 tag bytes plus the string's size when
 * there is one. Tags 1 to 5 and 15 carry no payload, and 6 to 14 carry a single string, so all
 * three methods must be changed together when a variant is added.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * DescriptorException travels as a 4-byte variant tag, counted from 1 in declaration order,
 * followed by that variant's fields.
 */
public final class FfiConverterTypeDescriptorError implements FfiConverterRustBuffer<DescriptorException> {
    /**
     * Single shared converter; the private constructor keeps it the only instance.
     */
    public static final FfiConverterTypeDescriptorError INSTANCE = new FfiConverterTypeDescriptorError();

    private FfiConverterTypeDescriptorError() {
    }

    @Override
    public DescriptorException read(ByteBuffer buf) {
        // The tag is consumed before the switch, so an unknown value leaves the position 4 bytes
        // further on when the RuntimeException is thrown.
        switch (buf.getInt()) {
            case 1:
                // Tags 1 to 5 build their variant without reading further.
                return new DescriptorException.InvalidHdKeyPath();
            case 2:
                return new DescriptorException.MissingPrivateData();
            case 3:
                return new DescriptorException.InvalidDescriptorChecksum();
            case 4:
                return new DescriptorException.HardenedDerivationXpub();
            case 5:
                return new DescriptorException.MultiPath();
            case 6:
                // Tags 6 to 14 each read one string. Because they share that shape, the tag alone
                // decides which variant is built, so a mismatched number in write would silently
                // produce the wrong variant.
                return new DescriptorException.Key(FfiConverterString.INSTANCE.read(buf));
            case 7:
                return new DescriptorException.Generic(FfiConverterString.INSTANCE.read(buf));
            case 8:
                return new DescriptorException.Policy(FfiConverterString.INSTANCE.read(buf));
            case 9:
                // For tag 9 the string fills the charector field rather than an error message.
                return new DescriptorException.InvalidDescriptorCharacter(FfiConverterString.INSTANCE.read(buf));
            case 10:
                return new DescriptorException.Bip32(FfiConverterString.INSTANCE.read(buf));
            case 11:
                return new DescriptorException.Base58(FfiConverterString.INSTANCE.read(buf));
            case 12:
                return new DescriptorException.Pk(FfiConverterString.INSTANCE.read(buf));
            case 13:
                return new DescriptorException.Miniscript(FfiConverterString.INSTANCE.read(buf));
            case 14:
                return new DescriptorException.Hex(FfiConverterString.INSTANCE.read(buf));
            case 15:
                // Tag 15 comes after the string variants but, like 1 to 5, has no payload.
                return new DescriptorException.ExternalAndInternalAreTheSame();
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DescriptorException value) {
        // Every branch is 4 bytes for the tag plus any field. For example, a Key variant whose
        // string the converter sizes at s bytes gives 4 + s.
        if (value instanceof DescriptorException.InvalidHdKeyPath) {
            return 4L;
        }
        if (value instanceof DescriptorException.MissingPrivateData) {
            return 4L;
        }
        if (value instanceof DescriptorException.InvalidDescriptorChecksum) {
            return 4L;
        }
        if (value instanceof DescriptorException.HardenedDerivationXpub) {
            return 4L;
        }
        if (value instanceof DescriptorException.MultiPath) {
            return 4L;
        }
        // From here through Hex, each branch adds one string size to the tag.
        if (value instanceof DescriptorException.Key) {
            DescriptorException.Key variant = (DescriptorException.Key) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof DescriptorException.Generic) {
            DescriptorException.Generic variant = (DescriptorException.Generic) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof DescriptorException.Policy) {
            DescriptorException.Policy variant = (DescriptorException.Policy) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof DescriptorException.InvalidDescriptorCharacter) {
            DescriptorException.InvalidDescriptorCharacter variant = (DescriptorException.InvalidDescriptorCharacter) value;
            // Uses getCharector, the same accessor write uses at tag 9.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getCharector());
        }
        if (value instanceof DescriptorException.Bip32) {
            DescriptorException.Bip32 variant = (DescriptorException.Bip32) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof DescriptorException.Base58) {
            DescriptorException.Base58 variant = (DescriptorException.Base58) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof DescriptorException.Pk) {
            DescriptorException.Pk variant = (DescriptorException.Pk) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof DescriptorException.Miniscript) {
            DescriptorException.Miniscript variant = (DescriptorException.Miniscript) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof DescriptorException.Hex) {
            DescriptorException.Hex variant = (DescriptorException.Hex) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof DescriptorException.ExternalAndInternalAreTheSame) {
            // Payload-free, like the first five branches.
            return 4L;
        }
        // Null or any unmatched value ends here, since instanceof is false for null.
        throw new IllegalStateException("unknown DescriptorException variant " + value);
    }

    @Override
    public void write(DescriptorException value, ByteBuffer buf) {
        // Branches run in tag order 1 to 15. Each writes its tag, then its field if it has one,
        // and returns.
        if (value instanceof DescriptorException.InvalidHdKeyPath) {
            buf.putInt(1);
            return;
        }
        if (value instanceof DescriptorException.MissingPrivateData) {
            buf.putInt(2);
            return;
        }
        if (value instanceof DescriptorException.InvalidDescriptorChecksum) {
            buf.putInt(3);
            return;
        }
        if (value instanceof DescriptorException.HardenedDerivationXpub) {
            buf.putInt(4);
            return;
        }
        if (value instanceof DescriptorException.MultiPath) {
            buf.putInt(5);
            return;
        }
        // The first branch with a payload: the tag, then the message string.
        if (value instanceof DescriptorException.Key) {
            buf.putInt(6);
            DescriptorException.Key variant = (DescriptorException.Key) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof DescriptorException.Generic) {
            buf.putInt(7);
            DescriptorException.Generic variant = (DescriptorException.Generic) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof DescriptorException.Policy) {
            buf.putInt(8);
            DescriptorException.Policy variant = (DescriptorException.Policy) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof DescriptorException.InvalidDescriptorCharacter) {
            // Tag 9 pairs with case 9 in read, which puts this string back into the charector
            // field.
            buf.putInt(9);
            DescriptorException.InvalidDescriptorCharacter variant = (DescriptorException.InvalidDescriptorCharacter) value;
            FfiConverterString.INSTANCE.write(variant.getCharector(), buf);
            return;
        }
        if (value instanceof DescriptorException.Bip32) {
            buf.putInt(10);
            DescriptorException.Bip32 variant = (DescriptorException.Bip32) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof DescriptorException.Base58) {
            buf.putInt(11);
            DescriptorException.Base58 variant = (DescriptorException.Base58) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof DescriptorException.Pk) {
            buf.putInt(12);
            DescriptorException.Pk variant = (DescriptorException.Pk) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof DescriptorException.Miniscript) {
            buf.putInt(13);
            DescriptorException.Miniscript variant = (DescriptorException.Miniscript) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof DescriptorException.Hex) {
            buf.putInt(14);
            DescriptorException.Hex variant = (DescriptorException.Hex) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof DescriptorException.ExternalAndInternalAreTheSame) {
            // Tag 15 is the last value read accepts, so a new variant needs a new tag in all three
            // methods.
            buf.putInt(15);
            return;
        }
        // Nothing is written before this throw, so buf is unchanged when the value matches no
        // variant.
        throw new IllegalStateException("unknown DescriptorException variant " + value);
    }
}
