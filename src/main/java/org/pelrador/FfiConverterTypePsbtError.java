/*
 * Converts PsbtException values to and from a byte buffer and sizes them before writing. All three
 * methods cover the same thirty-three variants in tag order 1 to 33. read builds the variant for a
 * tag, and write emits that tag and then the payload. allocationSize_I7RO_PI counts the 4-byte tag
 * plus the payload, so a buffer sized by it holds what write puts. Twenty variants carry nothing
 * and twelve carry one string. NonStandardSighashType carries one value through the UInt
 * converter. The three methods must change together, or a tag will land on the wrong variant.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * PsbtException travels as a 4-byte variant tag, counted from 1 in declaration order, followed by
 * that variant's fields.
 */
public final class FfiConverterTypePsbtError implements FfiConverterRustBuffer<PsbtException> {
    /**
     * The converter has no fields, so this one instance serves every call.
     */
    public static final FfiConverterTypePsbtError INSTANCE = new FfiConverterTypePsbtError();

    private FfiConverterTypePsbtError() {
    }

    @Override
    public PsbtException read(ByteBuffer buf) {
        // Reading the tag moves the buffer 4 bytes forward. Payload cases then decode from the
        // next position, and unit cases leave the buffer right after the tag.
        switch (buf.getInt()) {
            case 1:
                // Tags 1 to 4 are unit variants with no payload.
                return new PsbtException.InvalidMagic();
            case 2:
                return new PsbtException.MissingUtxo();
            case 3:
                return new PsbtException.InvalidSeparator();
            case 4:
                return new PsbtException.PsbtUtxoOutOfBounds();
            case 5:
                // Tags 5 and 7 each read one string, which write takes from getKey.
                return new PsbtException.InvalidKey(FfiConverterString.INSTANCE.read(buf));
            case 6:
                return new PsbtException.InvalidProprietaryKey();
            case 7:
                return new PsbtException.DuplicateKey(FfiConverterString.INSTANCE.read(buf));
            case 8:
                return new PsbtException.UnsignedTxHasScriptSigs();
            case 9:
                return new PsbtException.UnsignedTxHasScriptWitnesses();
            case 10:
                return new PsbtException.MustHaveUnsignedTx();
            case 11:
                return new PsbtException.NoMorePairs();
            case 12:
                return new PsbtException.UnexpectedUnsignedTx();
            case 13:
                // Tag 13 is the only case that does not decode a string. Its payload goes through
                // the UInt converter, matching getSighash on the write side.
                return new PsbtException.NonStandardSighashType(FfiConverterUInt.INSTANCE.read(buf));
            case 14:
                return new PsbtException.InvalidHash(FfiConverterString.INSTANCE.read(buf));
            case 15:
                return new PsbtException.InvalidPreimageHashPair();
            case 16:
                // The string for tag 16 is the one write takes from getXpub, and the string for
                // tag 17 comes from getEncodingError.
                return new PsbtException.CombineInconsistentKeySources(FfiConverterString.INSTANCE.read(buf));
            case 17:
                return new PsbtException.ConsensusEncoding(FfiConverterString.INSTANCE.read(buf));
            case 18:
                return new PsbtException.NegativeFee();
            case 19:
                return new PsbtException.FeeOverflow();
            case 20:
                return new PsbtException.InvalidPublicKey(FfiConverterString.INSTANCE.read(buf));
            case 21:
                // The string for tag 21 pairs with getSecp256k1Error on the write side; the string
                // variants around it use getErrorMessage.
                return new PsbtException.InvalidSecp256k1PublicKey(FfiConverterString.INSTANCE.read(buf));
            case 22:
                return new PsbtException.InvalidXOnlyPublicKey();
            case 23:
                return new PsbtException.InvalidEcdsaSignature(FfiConverterString.INSTANCE.read(buf));
            case 24:
                return new PsbtException.InvalidTaprootSignature(FfiConverterString.INSTANCE.read(buf));
            case 25:
                return new PsbtException.InvalidControlBlock();
            case 26:
                return new PsbtException.InvalidLeafVersion();
            case 27:
                return new PsbtException.Taproot();
            case 28:
                return new PsbtException.TapTree(FfiConverterString.INSTANCE.read(buf));
            case 29:
                return new PsbtException.XPubKey();
            case 30:
                return new PsbtException.Version(FfiConverterString.INSTANCE.read(buf));
            case 31:
                return new PsbtException.PartialDataConsumption();
            case 32:
                return new PsbtException.Io(FfiConverterString.INSTANCE.read(buf));
            case 33:
                // OtherPsbtErr, tag 33, is the highest tag read accepts.
                return new PsbtException.OtherPsbtErr();
            default:
                // Any other tag, for example 0 or 34, throws an unchecked exception instead of
                // returning a value.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PsbtException value) {
        // Unit variants size to exactly 4, the tag alone. Payload variants add their field's
        // converter count to that 4.
        if (value instanceof PsbtException.InvalidMagic) {
            return 4L;
        }
        if (value instanceof PsbtException.MissingUtxo) {
            return 4L;
        }
        if (value instanceof PsbtException.InvalidSeparator) {
            return 4L;
        }
        if (value instanceof PsbtException.PsbtUtxoOutOfBounds) {
            return 4L;
        }
        if (value instanceof PsbtException.InvalidKey) {
            PsbtException.InvalidKey variant = (PsbtException.InvalidKey) value;
            // For example, InvalidKey needs 4 bytes plus the string converter's size for getKey,
            // the same field write encodes after tag 5.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getKey());
        }
        if (value instanceof PsbtException.InvalidProprietaryKey) {
            return 4L;
        }
        if (value instanceof PsbtException.DuplicateKey) {
            PsbtException.DuplicateKey variant = (PsbtException.DuplicateKey) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getKey());
        }
        if (value instanceof PsbtException.UnsignedTxHasScriptSigs) {
            return 4L;
        }
        if (value instanceof PsbtException.UnsignedTxHasScriptWitnesses) {
            return 4L;
        }
        if (value instanceof PsbtException.MustHaveUnsignedTx) {
            return 4L;
        }
        if (value instanceof PsbtException.NoMorePairs) {
            return 4L;
        }
        if (value instanceof PsbtException.UnexpectedUnsignedTx) {
            return 4L;
        }
        if (value instanceof PsbtException.NonStandardSighashType) {
            PsbtException.NonStandardSighashType variant = (PsbtException.NonStandardSighashType) value;
            // The sighash payload is sized by the UInt converter, not the string converter,
            // matching how write and read handle tag 13.
            return 4L
                    + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(variant.getSighash());
        }
        if (value instanceof PsbtException.InvalidHash) {
            PsbtException.InvalidHash variant = (PsbtException.InvalidHash) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getHash());
        }
        if (value instanceof PsbtException.InvalidPreimageHashPair) {
            return 4L;
        }
        if (value instanceof PsbtException.CombineInconsistentKeySources) {
            PsbtException.CombineInconsistentKeySources variant = (PsbtException.CombineInconsistentKeySources) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getXpub());
        }
        if (value instanceof PsbtException.ConsensusEncoding) {
            PsbtException.ConsensusEncoding variant = (PsbtException.ConsensusEncoding) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getEncodingError());
        }
        if (value instanceof PsbtException.NegativeFee) {
            return 4L;
        }
        if (value instanceof PsbtException.FeeOverflow) {
            return 4L;
        }
        if (value instanceof PsbtException.InvalidPublicKey) {
            PsbtException.InvalidPublicKey variant = (PsbtException.InvalidPublicKey) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof PsbtException.InvalidSecp256k1PublicKey) {
            PsbtException.InvalidSecp256k1PublicKey variant = (PsbtException.InvalidSecp256k1PublicKey) value;
            // Field getters differ from variant to variant. Each size branch must read the same
            // getter as its write branch, here getSecp256k1Error, or the size and the written
            // bytes drift apart.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getSecp256k1Error());
        }
        if (value instanceof PsbtException.InvalidXOnlyPublicKey) {
            return 4L;
        }
        if (value instanceof PsbtException.InvalidEcdsaSignature) {
            PsbtException.InvalidEcdsaSignature variant = (PsbtException.InvalidEcdsaSignature) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof PsbtException.InvalidTaprootSignature) {
            PsbtException.InvalidTaprootSignature variant = (PsbtException.InvalidTaprootSignature) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof PsbtException.InvalidControlBlock) {
            return 4L;
        }
        if (value instanceof PsbtException.InvalidLeafVersion) {
            return 4L;
        }
        if (value instanceof PsbtException.Taproot) {
            return 4L;
        }
        if (value instanceof PsbtException.TapTree) {
            PsbtException.TapTree variant = (PsbtException.TapTree) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof PsbtException.XPubKey) {
            return 4L;
        }
        if (value instanceof PsbtException.Version) {
            PsbtException.Version variant = (PsbtException.Version) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof PsbtException.PartialDataConsumption) {
            return 4L;
        }
        if (value instanceof PsbtException.Io) {
            PsbtException.Io variant = (PsbtException.Io) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof PsbtException.OtherPsbtErr) {
            return 4L;
        }
        // Reached for null, since instanceof is false for null, or for any variant no branch
        // lists; the message then includes the value's string form.
        throw new IllegalStateException("unknown PsbtException variant " + value);
    }

    @Override
    public void write(PsbtException value, ByteBuffer buf) {
        // Each branch writes its tag before any payload, the order read expects. It then returns
        // at once, so no later branch and no final exception runs.
        if (value instanceof PsbtException.InvalidMagic) {
            buf.putInt(1);
            return;
        }
        if (value instanceof PsbtException.MissingUtxo) {
            buf.putInt(2);
            return;
        }
        if (value instanceof PsbtException.InvalidSeparator) {
            buf.putInt(3);
            return;
        }
        if (value instanceof PsbtException.PsbtUtxoOutOfBounds) {
            buf.putInt(4);
            return;
        }
        // Tag 5 is followed by the string from getKey; DuplicateKey at tag 7 has the same layout.
        if (value instanceof PsbtException.InvalidKey) {
            buf.putInt(5);
            PsbtException.InvalidKey variant = (PsbtException.InvalidKey) value;
            FfiConverterString.INSTANCE.write(variant.getKey(), buf);
            return;
        }
        if (value instanceof PsbtException.InvalidProprietaryKey) {
            buf.putInt(6);
            return;
        }
        if (value instanceof PsbtException.DuplicateKey) {
            buf.putInt(7);
            PsbtException.DuplicateKey variant = (PsbtException.DuplicateKey) value;
            FfiConverterString.INSTANCE.write(variant.getKey(), buf);
            return;
        }
        if (value instanceof PsbtException.UnsignedTxHasScriptSigs) {
            buf.putInt(8);
            return;
        }
        if (value instanceof PsbtException.UnsignedTxHasScriptWitnesses) {
            buf.putInt(9);
            return;
        }
        if (value instanceof PsbtException.MustHaveUnsignedTx) {
            buf.putInt(10);
            return;
        }
        if (value instanceof PsbtException.NoMorePairs) {
            buf.putInt(11);
            return;
        }
        if (value instanceof PsbtException.UnexpectedUnsignedTx) {
            buf.putInt(12);
            return;
        }
        // Writes the sighash through the UInt converter after tag 13, the one payload here that is
        // not a string.
        if (value instanceof PsbtException.NonStandardSighashType) {
            buf.putInt(13);
            PsbtException.NonStandardSighashType variant = (PsbtException.NonStandardSighashType) value;
            FfiConverterUInt.INSTANCE.write(variant.getSighash(), buf);
            return;
        }
        if (value instanceof PsbtException.InvalidHash) {
            buf.putInt(14);
            PsbtException.InvalidHash variant = (PsbtException.InvalidHash) value;
            FfiConverterString.INSTANCE.write(variant.getHash(), buf);
            return;
        }
        if (value instanceof PsbtException.InvalidPreimageHashPair) {
            buf.putInt(15);
            return;
        }
        // Tags 16 and 17 take their strings from getXpub and getEncodingError rather than
        // getErrorMessage.
        if (value instanceof PsbtException.CombineInconsistentKeySources) {
            buf.putInt(16);
            PsbtException.CombineInconsistentKeySources variant = (PsbtException.CombineInconsistentKeySources) value;
            FfiConverterString.INSTANCE.write(variant.getXpub(), buf);
            return;
        }
        if (value instanceof PsbtException.ConsensusEncoding) {
            buf.putInt(17);
            PsbtException.ConsensusEncoding variant = (PsbtException.ConsensusEncoding) value;
            FfiConverterString.INSTANCE.write(variant.getEncodingError(), buf);
            return;
        }
        // Tags 18 and 19 are unit variants, so only the tag is written, 4 bytes in all.
        if (value instanceof PsbtException.NegativeFee) {
            buf.putInt(18);
            return;
        }
        if (value instanceof PsbtException.FeeOverflow) {
            buf.putInt(19);
            return;
        }
        if (value instanceof PsbtException.InvalidPublicKey) {
            buf.putInt(20);
            PsbtException.InvalidPublicKey variant = (PsbtException.InvalidPublicKey) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof PsbtException.InvalidSecp256k1PublicKey) {
            buf.putInt(21);
            PsbtException.InvalidSecp256k1PublicKey variant = (PsbtException.InvalidSecp256k1PublicKey) value;
            FfiConverterString.INSTANCE.write(variant.getSecp256k1Error(), buf);
            return;
        }
        if (value instanceof PsbtException.InvalidXOnlyPublicKey) {
            buf.putInt(22);
            return;
        }
        if (value instanceof PsbtException.InvalidEcdsaSignature) {
            buf.putInt(23);
            PsbtException.InvalidEcdsaSignature variant = (PsbtException.InvalidEcdsaSignature) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof PsbtException.InvalidTaprootSignature) {
            buf.putInt(24);
            PsbtException.InvalidTaprootSignature variant = (PsbtException.InvalidTaprootSignature) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof PsbtException.InvalidControlBlock) {
            buf.putInt(25);
            return;
        }
        if (value instanceof PsbtException.InvalidLeafVersion) {
            buf.putInt(26);
            return;
        }
        // Taproot at tag 27 carries no payload. TapTree at tag 28 is followed by a string from
        // getErrorMessage.
        if (value instanceof PsbtException.Taproot) {
            buf.putInt(27);
            return;
        }
        if (value instanceof PsbtException.TapTree) {
            buf.putInt(28);
            PsbtException.TapTree variant = (PsbtException.TapTree) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof PsbtException.XPubKey) {
            buf.putInt(29);
            return;
        }
        if (value instanceof PsbtException.Version) {
            buf.putInt(30);
            PsbtException.Version variant = (PsbtException.Version) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof PsbtException.PartialDataConsumption) {
            buf.putInt(31);
            return;
        }
        if (value instanceof PsbtException.Io) {
            buf.putInt(32);
            PsbtException.Io variant = (PsbtException.Io) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        // OtherPsbtErr has the last tag, 33. A new variant would need a new tag here, a case in
        // read and a branch in the size method.
        if (value instanceof PsbtException.OtherPsbtErr) {
            buf.putInt(33);
            return;
        }
        // Nothing has been written when this throws, because each matched branch returned before
        // it.
        throw new IllegalStateException("unknown PsbtException variant " + value);
    }
}
