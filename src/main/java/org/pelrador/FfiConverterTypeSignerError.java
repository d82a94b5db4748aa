/*
 * Converts SignerException to and from bytes using a 4-byte tag from 1 to 17. Tags 1 to 11 are
 * variants with no fields and travel as the tag alone. Tags 12 to 17 each carry one error message
 * string after the tag. read picks the variant from the tag, write emits the tag and any message,
 * and allocationSize_I7RO_PI returns the size write will use, so all three must keep the same
 * numbering.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * SignerException travels as a 4-byte variant tag, counted from 1 in declaration order, followed
 * by that variant's fields.
 */
public final class FfiConverterTypeSignerError implements FfiConverterRustBuffer<SignerException> {
    /**
     * The single instance; the private constructor stops others being made, and the class has no
     * fields to share.
     */
    public static final FfiConverterTypeSignerError INSTANCE = new FfiConverterTypeSignerError();

    private FfiConverterTypeSignerError() {
    }

    @Override
    public SignerException read(ByteBuffer buf) {
        // One switch covers all 17 tags; the numbering must stay aligned, case for case, with the
        // putInt values in write.
        switch (buf.getInt()) {
            case 1:
                // Tags 1 to 11 build a variant without reading further, so the next value in the
                // buffer starts right after the tag.
                return new SignerException.MissingKey();
            case 2:
                return new SignerException.InvalidKey();
            case 3:
                return new SignerException.UserCanceled();
            case 4:
                return new SignerException.InputIndexOutOfRange();
            case 5:
                return new SignerException.MissingNonWitnessUtxo();
            case 6:
                return new SignerException.InvalidNonWitnessUtxo();
            case 7:
                return new SignerException.MissingWitnessUtxo();
            case 8:
                return new SignerException.MissingWitnessScript();
            case 9:
                return new SignerException.MissingHdKeypath();
            case 10:
                return new SignerException.NonStandardSighash();
            case 11:
                return new SignerException.InvalidSighash();
            case 12:
                // From tag 12 on, each variant reads one string. For example, tag 14 followed by a
                // message yields TxInputsIndexError carrying that message.
                return new SignerException.SighashP2wpkh(FfiConverterString.INSTANCE.read(buf));
            case 13:
                return new SignerException.SighashTaproot(FfiConverterString.INSTANCE.read(buf));
            case 14:
                return new SignerException.TxInputsIndexError(FfiConverterString.INSTANCE.read(buf));
            case 15:
                return new SignerException.MiniscriptPsbt(FfiConverterString.INSTANCE.read(buf));
            case 16:
                return new SignerException.External(FfiConverterString.INSTANCE.read(buf));
            case 17:
                return new SignerException.Psbt(FfiConverterString.INSTANCE.read(buf));
            // Tag 0, negative tags and anything above 17 throw here, with 4 bytes already read.
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(SignerException value) {
        // The first eleven branches all return 4, the tag alone, because those variants have no
        // fields.
        if (value instanceof SignerException.MissingKey) {
            return 4L;
        }
        if (value instanceof SignerException.InvalidKey) {
            return 4L;
        }
        if (value instanceof SignerException.UserCanceled) {
            return 4L;
        }
        if (value instanceof SignerException.InputIndexOutOfRange) {
            return 4L;
        }
        if (value instanceof SignerException.MissingNonWitnessUtxo) {
            return 4L;
        }
        if (value instanceof SignerException.InvalidNonWitnessUtxo) {
            return 4L;
        }
        if (value instanceof SignerException.MissingWitnessUtxo) {
            return 4L;
        }
        if (value instanceof SignerException.MissingWitnessScript) {
            return 4L;
        }
        if (value instanceof SignerException.MissingHdKeypath) {
            return 4L;
        }
        if (value instanceof SignerException.NonStandardSighash) {
            return 4L;
        }
        if (value instanceof SignerException.InvalidSighash) {
            return 4L;
        }
        // The last six branches add the message size to the 4 tag bytes, so a message whose
        // encoded form takes 10 bytes gives 14.
        if (value instanceof SignerException.SighashP2wpkh) {
            SignerException.SighashP2wpkh variant = (SignerException.SighashP2wpkh) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof SignerException.SighashTaproot) {
            SignerException.SighashTaproot variant = (SignerException.SighashTaproot) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof SignerException.TxInputsIndexError) {
            SignerException.TxInputsIndexError variant = (SignerException.TxInputsIndexError) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof SignerException.MiniscriptPsbt) {
            SignerException.MiniscriptPsbt variant = (SignerException.MiniscriptPsbt) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof SignerException.External) {
            SignerException.External variant = (SignerException.External) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof SignerException.Psbt) {
            SignerException.Psbt variant = (SignerException.Psbt) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        // A null value, or a subclass not listed above, falls through every instanceof check to
        // this throw.
        throw new IllegalStateException("unknown SignerException variant " + value);
    }

    @Override
    public void write(SignerException value, ByteBuffer buf) {
        // Each branch writes its tag and returns at once, so exactly one tag is written per call.
        if (value instanceof SignerException.MissingKey) {
            buf.putInt(1);
            return;
        }
        if (value instanceof SignerException.InvalidKey) {
            buf.putInt(2);
            return;
        }
        if (value instanceof SignerException.UserCanceled) {
            buf.putInt(3);
            return;
        }
        if (value instanceof SignerException.InputIndexOutOfRange) {
            buf.putInt(4);
            return;
        }
        if (value instanceof SignerException.MissingNonWitnessUtxo) {
            buf.putInt(5);
            return;
        }
        if (value instanceof SignerException.InvalidNonWitnessUtxo) {
            buf.putInt(6);
            return;
        }
        if (value instanceof SignerException.MissingWitnessUtxo) {
            buf.putInt(7);
            return;
        }
        if (value instanceof SignerException.MissingWitnessScript) {
            buf.putInt(8);
            return;
        }
        if (value instanceof SignerException.MissingHdKeypath) {
            buf.putInt(9);
            return;
        }
        if (value instanceof SignerException.NonStandardSighash) {
            buf.putInt(10);
            return;
        }
        if (value instanceof SignerException.InvalidSighash) {
            buf.putInt(11);
            return;
        }
        // From here on, each branch writes the tag before the message, which is the order read
        // expects.
        if (value instanceof SignerException.SighashP2wpkh) {
            buf.putInt(12);
            SignerException.SighashP2wpkh variant = (SignerException.SighashP2wpkh) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof SignerException.SighashTaproot) {
            buf.putInt(13);
            SignerException.SighashTaproot variant = (SignerException.SighashTaproot) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof SignerException.TxInputsIndexError) {
            buf.putInt(14);
            SignerException.TxInputsIndexError variant = (SignerException.TxInputsIndexError) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof SignerException.MiniscriptPsbt) {
            buf.putInt(15);
            SignerException.MiniscriptPsbt variant = (SignerException.MiniscriptPsbt) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof SignerException.External) {
            buf.putInt(16);
            SignerException.External variant = (SignerException.External) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof SignerException.Psbt) {
            buf.putInt(17);
            SignerException.Psbt variant = (SignerException.Psbt) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        // Nothing has been written when this throws, because every branch that writes returns
        // first.
        throw new IllegalStateException("unknown SignerException variant " + value);
    }
}
