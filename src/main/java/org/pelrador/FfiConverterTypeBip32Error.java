/*
 * Encodes Bip32Exception variants into a ByteBuffer and decodes them back. read turns a leading
 * tag into one of eleven variants, write emits that tag and the variant's single field if it has
 * one, and allocationSize_I7RO_PI predicts the room write needs. The tag numbers 1 to 11 appear
 * independently in read and write, so all three methods must be edited together when a variant is
 * added, removed or reordered. Each field is either a length-prefixed UTF-8 string or a value
 * passed through FfiConverterUInt.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Bip32Exception travels as a 4-byte variant tag, counted from 1 in declaration order, followed by
 * that variant's fields.
 */
public final class FfiConverterTypeBip32Error implements FfiConverterRustBuffer<Bip32Exception> {
    public static final FfiConverterTypeBip32Error INSTANCE = new FfiConverterTypeBip32Error();

    private FfiConverterTypeBip32Error() {
    }

    @Override
    public Bip32Exception read(ByteBuffer buf) {
        // The tag is taken before any field, so a buffer positioned anywhere but at the start of
        // an encoded error decodes as the wrong variant or fails below.
        switch (buf.getInt()) {
            case 1:
                return new Bip32Exception.CannotDeriveFromHardenedKey();
            case 2:
                // String fields (tags 2, 6, 8, 9 and 11) are read as a 4-byte length followed by
                // UTF-8 bytes.
                return new Bip32Exception.Secp256k1(FfiConverterString.INSTANCE.read(buf));
            case 3:
                // Number fields (tags 3, 7 and 10) are decoded by FfiConverterUInt, which must
                // read exactly what its write produced for the later bytes to stay aligned.
                return new Bip32Exception.InvalidChildNumber(FfiConverterUInt.INSTANCE.read(buf));
            case 4:
                return new Bip32Exception.InvalidChildNumberFormat();
            case 5:
                return new Bip32Exception.InvalidDerivationPathFormat();
            case 6:
                return new Bip32Exception.UnknownVersion(FfiConverterString.INSTANCE.read(buf));
            case 7:
                return new Bip32Exception.WrongExtendedKeyLength(FfiConverterUInt.INSTANCE.read(buf));
            case 8:
                return new Bip32Exception.Base58(FfiConverterString.INSTANCE.read(buf));
            case 9:
                return new Bip32Exception.Hex(FfiConverterString.INSTANCE.read(buf));
            case 10:
                return new Bip32Exception.InvalidPublicKeyHexLength(FfiConverterUInt.INSTANCE.read(buf));
            case 11:
                return new Bip32Exception.UnknownError(FfiConverterString.INSTANCE.read(buf));
            default:
                // A tag of 0, any negative value and anything above 11 end decoding here with an
                // unchecked exception.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Bip32Exception value) {
        // Field-free variants (tags 1, 4 and 5) need only the 4-byte tag.
        if (value instanceof Bip32Exception.CannotDeriveFromHardenedKey) {
            return 4L;
        }
        if (value instanceof Bip32Exception.Secp256k1) {
            Bip32Exception.Secp256k1 variant = (Bip32Exception.Secp256k1) value;
            // Tag plus the string bound: a five-character ASCII message is sized 4 + 4 + 15 = 23
            // bytes, while write emits 4 + 4 + 5 = 13.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof Bip32Exception.InvalidChildNumber) {
            Bip32Exception.InvalidChildNumber variant = (Bip32Exception.InvalidChildNumber) value;
            // Tag plus whatever FfiConverterUInt reports for the child number.
            return 4L
                    + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(variant.getChildNumber());
        }
        if (value instanceof Bip32Exception.InvalidChildNumberFormat) {
            return 4L;
        }
        if (value instanceof Bip32Exception.InvalidDerivationPathFormat) {
            return 4L;
        }
        if (value instanceof Bip32Exception.UnknownVersion) {
            Bip32Exception.UnknownVersion variant = (Bip32Exception.UnknownVersion) value;
            // UnknownVersion sizes its version string, the same field that write uses, not an
            // error message.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getVersion());
        }
        if (value instanceof Bip32Exception.WrongExtendedKeyLength) {
            Bip32Exception.WrongExtendedKeyLength variant = (Bip32Exception.WrongExtendedKeyLength) value;
            return 4L
                    + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(variant.getLength());
        }
        if (value instanceof Bip32Exception.Base58) {
            Bip32Exception.Base58 variant = (Bip32Exception.Base58) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof Bip32Exception.Hex) {
            Bip32Exception.Hex variant = (Bip32Exception.Hex) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof Bip32Exception.InvalidPublicKeyHexLength) {
            Bip32Exception.InvalidPublicKeyHexLength variant = (Bip32Exception.InvalidPublicKeyHexLength) value;
            return 4L
                    + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(variant.getLength());
        }
        if (value instanceof Bip32Exception.UnknownError) {
            Bip32Exception.UnknownError variant = (Bip32Exception.UnknownError) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        // A null value or an unlisted subtype falls through every check and is rejected. The
        // message then includes the value's toString, or null.
        throw new IllegalStateException("unknown Bip32Exception variant " + value);
    }

    @Override
    public void write(Bip32Exception value, ByteBuffer buf) {
        // Checks run in the same order as the tags. Each branch writes its tag, then its field,
        // then returns.
        if (value instanceof Bip32Exception.CannotDeriveFromHardenedKey) {
            buf.putInt(1);
            return;
        }
        if (value instanceof Bip32Exception.Secp256k1) {
            buf.putInt(2);
            Bip32Exception.Secp256k1 variant = (Bip32Exception.Secp256k1) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof Bip32Exception.InvalidChildNumber) {
            buf.putInt(3);
            Bip32Exception.InvalidChildNumber variant = (Bip32Exception.InvalidChildNumber) value;
            FfiConverterUInt.INSTANCE.write(variant.getChildNumber(), buf);
            return;
        }
        if (value instanceof Bip32Exception.InvalidChildNumberFormat) {
            buf.putInt(4);
            return;
        }
        if (value instanceof Bip32Exception.InvalidDerivationPathFormat) {
            buf.putInt(5);
            return;
        }
        if (value instanceof Bip32Exception.UnknownVersion) {
            buf.putInt(6);
            Bip32Exception.UnknownVersion variant = (Bip32Exception.UnknownVersion) value;
            // Must use getVersion, matching the size method, or the computed size and the bytes
            // written would disagree.
            FfiConverterString.INSTANCE.write(variant.getVersion(), buf);
            return;
        }
        if (value instanceof Bip32Exception.WrongExtendedKeyLength) {
            buf.putInt(7);
            Bip32Exception.WrongExtendedKeyLength variant = (Bip32Exception.WrongExtendedKeyLength) value;
            FfiConverterUInt.INSTANCE.write(variant.getLength(), buf);
            return;
        }
        if (value instanceof Bip32Exception.Base58) {
            buf.putInt(8);
            Bip32Exception.Base58 variant = (Bip32Exception.Base58) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof Bip32Exception.Hex) {
            buf.putInt(9);
            Bip32Exception.Hex variant = (Bip32Exception.Hex) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof Bip32Exception.InvalidPublicKeyHexLength) {
            buf.putInt(10);
            Bip32Exception.InvalidPublicKeyHexLength variant = (Bip32Exception.InvalidPublicKeyHexLength) value;
            // For tag 10 the field is the length value passed through FfiConverterUInt, the same
            // getter the size method reads.
            FfiConverterUInt.INSTANCE.write(variant.getLength(), buf);
            return;
        }
        if (value instanceof Bip32Exception.UnknownError) {
            buf.putInt(11);
            Bip32Exception.UnknownError variant = (Bip32Exception.UnknownError) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        // Nothing is written before this throw, so the buffer position is unchanged.
        throw new IllegalStateException("unknown Bip32Exception variant " + value);
    }
}
