/*
 * Converts CreateTxException values to and from a shared byte buffer for the native boundary.
 * write puts the variant's tag with putInt, then its fields through the string or unsigned-long
 * converters. read takes the tag, picks the matching case and rebuilds that variant from the
 * fields that follow. allocationSize_I7RO_PI returns 4 bytes for the tag plus the size of each
 * field, so a caller can size the buffer before write. The tag numbers in read and write must stay
 * in step, variant by variant.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * CreateTxException travels as a 4-byte variant tag, counted from 1 in declaration order, followed
 * by that variant's fields.
 */
public final class FfiConverterTypeCreateTxError implements FfiConverterRustBuffer<CreateTxException> {
    /**
     * Single shared converter; the private constructor below keeps this the only instance.
     */
    public static final FfiConverterTypeCreateTxError INSTANCE = new FfiConverterTypeCreateTxError();

    private FfiConverterTypeCreateTxError() {
    }

    @Override
    public CreateTxException read(ByteBuffer buf) {
        // The tag is consumed before the switch. On a value no case matches, the buffer position
        // has already moved 4 bytes when the exception is thrown.
        switch (buf.getInt()) {
            case 1:
                // Tags 1 to 3 each carry one string. For tag 3 that string fills the kind field
                // rather than an error message.
                return new CreateTxException.Descriptor(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new CreateTxException.Policy(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new CreateTxException.SpendingPolicyRequired(FfiConverterString.INSTANCE.read(buf));
            case 4:
                // Tags 4 and 5 carry no payload, so nothing more is read from the buffer.
                return new CreateTxException.Version0();
            case 5:
                return new CreateTxException.Version1Csv();
            case 6:
                // Two strings follow, requested then required. Java evaluates the arguments left
                // to right, so the first string read becomes requested.
                return new CreateTxException.LockTime(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterString.INSTANCE.read(buf));
            case 7:
                // The sequence string comes before the csv string, matching write's order at tag
                // 7.
                return new CreateTxException.RbfSequenceCsv(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterString.INSTANCE.read(buf));
            case 8:
                // Tags 8 and 9 each carry a single string that fills the required field.
                return new CreateTxException.FeeTooLow(FfiConverterString.INSTANCE.read(buf));
            case 9:
                return new CreateTxException.FeeRateTooLow(FfiConverterString.INSTANCE.read(buf));
            case 10:
                // Tag 10 has no payload.
                return new CreateTxException.NoUtxosSelected();
            case 11:
                // The single field here is an unsigned long index, not a string, so its bytes go
                // through the ULong converter.
                return new CreateTxException.OutputBelowDustLimit(FfiConverterULong.INSTANCE.read(buf));
            case 12:
                return new CreateTxException.ChangePolicyDescriptor();
            case 13:
                return new CreateTxException.CoinSelection(FfiConverterString.INSTANCE.read(buf));
            case 14:
                // For tag 14 the first unsigned long is needed and the second available. write
                // puts 14, then needed, then available, and this case reads them back in that
                // order.
                return new CreateTxException.InsufficientFunds(
                        FfiConverterULong.INSTANCE.read(buf),
                        FfiConverterULong.INSTANCE.read(buf));
            case 15:
                // Tag 15, like 4, 5, 10 and 12, is the tag alone.
                return new CreateTxException.NoRecipients();
            case 16:
                return new CreateTxException.Psbt(FfiConverterString.INSTANCE.read(buf));
            case 17:
                // Tags 16 to 20 each carry one string. Here tag 17 fills key, while 18 and 19 fill
                // outpoint.
                return new CreateTxException.MissingKeyOrigin(FfiConverterString.INSTANCE.read(buf));
            case 18:
                return new CreateTxException.UnknownUtxo(FfiConverterString.INSTANCE.read(buf));
            case 19:
                return new CreateTxException.MissingNonWitnessUtxo(FfiConverterString.INSTANCE.read(buf));
            case 20:
                return new CreateTxException.MiniscriptPsbt(FfiConverterString.INSTANCE.read(buf));
            case 21:
                // Tags 21 and 22 also carry no payload.
                return new CreateTxException.PushBytesError();
            case 22:
                return new CreateTxException.LockTimeConversionError();
            default:
                // Any tag outside 1 to 22 ends here as a RuntimeException, not as a
                // CreateTxException.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CreateTxException value) {
        // Each branch mirrors one write branch: 4 bytes for the tag from putInt, plus the
        // converter-reported size of every field that branch writes.
        if (value instanceof CreateTxException.Descriptor) {
            CreateTxException.Descriptor variant = (CreateTxException.Descriptor) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof CreateTxException.Policy) {
            CreateTxException.Policy variant = (CreateTxException.Policy) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof CreateTxException.SpendingPolicyRequired) {
            CreateTxException.SpendingPolicyRequired variant = (CreateTxException.SpendingPolicyRequired) value;
            // Sizes the kind field, the same accessor write uses for tag 3.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getKind());
        }
        if (value instanceof CreateTxException.Version0) {
            // Variants without fields take exactly the 4 tag bytes.
            return 4L;
        }
        if (value instanceof CreateTxException.Version1Csv) {
            return 4L;
        }
        if (value instanceof CreateTxException.LockTime) {
            CreateTxException.LockTime variant = (CreateTxException.LockTime) value;
            // Two string sizes plus the tag. If the string converter reports a and b bytes, the
            // result is 4 + a + b.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getRequested())
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getRequired());
        }
        if (value instanceof CreateTxException.RbfSequenceCsv) {
            CreateTxException.RbfSequenceCsv variant = (CreateTxException.RbfSequenceCsv) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getSequence())
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getCsv());
        }
        if (value instanceof CreateTxException.FeeTooLow) {
            CreateTxException.FeeTooLow variant = (CreateTxException.FeeTooLow) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getRequired());
        }
        if (value instanceof CreateTxException.FeeRateTooLow) {
            CreateTxException.FeeRateTooLow variant = (CreateTxException.FeeRateTooLow) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getRequired());
        }
        if (value instanceof CreateTxException.NoUtxosSelected) {
            return 4L;
        }
        if (value instanceof CreateTxException.OutputBelowDustLimit) {
            CreateTxException.OutputBelowDustLimit variant = (CreateTxException.OutputBelowDustLimit) value;
            // The index is sized by the ULong converter, matching how tag 11 writes it.
            return 4L
                    + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(variant.getIndex());
        }
        if (value instanceof CreateTxException.ChangePolicyDescriptor) {
            return 4L;
        }
        if (value instanceof CreateTxException.CoinSelection) {
            CreateTxException.CoinSelection variant = (CreateTxException.CoinSelection) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof CreateTxException.InsufficientFunds) {
            CreateTxException.InsufficientFunds variant = (CreateTxException.InsufficientFunds) value;
            // Two unsigned longs plus the tag. If the ULong converter reports n bytes for each,
            // this is 4 + 2n.
            return 4L
                    + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(variant.getNeeded())
                    + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(variant.getAvailable());
        }
        if (value instanceof CreateTxException.NoRecipients) {
            return 4L;
        }
        if (value instanceof CreateTxException.Psbt) {
            CreateTxException.Psbt variant = (CreateTxException.Psbt) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof CreateTxException.MissingKeyOrigin) {
            CreateTxException.MissingKeyOrigin variant = (CreateTxException.MissingKeyOrigin) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getKey());
        }
        if (value instanceof CreateTxException.UnknownUtxo) {
            CreateTxException.UnknownUtxo variant = (CreateTxException.UnknownUtxo) value;
            // UnknownUtxo and the next variant both size their outpoint string.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getOutpoint());
        }
        if (value instanceof CreateTxException.MissingNonWitnessUtxo) {
            CreateTxException.MissingNonWitnessUtxo variant = (CreateTxException.MissingNonWitnessUtxo) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getOutpoint());
        }
        if (value instanceof CreateTxException.MiniscriptPsbt) {
            CreateTxException.MiniscriptPsbt variant = (CreateTxException.MiniscriptPsbt) value;
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getErrorMessage());
        }
        if (value instanceof CreateTxException.PushBytesError) {
            return 4L;
        }
        if (value instanceof CreateTxException.LockTimeConversionError) {
            return 4L;
        }
        // Reached only for a value that matches none of the checked variants, for example null,
        // since instanceof is false for null. The message then ends with null.
        throw new IllegalStateException("unknown CreateTxException variant " + value);
    }

    @Override
    public void write(CreateTxException value, ByteBuffer buf) {
        // Each branch writes its tag first, then its fields, and returns at once so no later
        // branch can add a second tag.
        if (value instanceof CreateTxException.Descriptor) {
            buf.putInt(1);
            CreateTxException.Descriptor variant = (CreateTxException.Descriptor) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof CreateTxException.Policy) {
            buf.putInt(2);
            CreateTxException.Policy variant = (CreateTxException.Policy) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof CreateTxException.SpendingPolicyRequired) {
            // Tag 3 writes kind, which read at case 3 passes back to the constructor.
            buf.putInt(3);
            CreateTxException.SpendingPolicyRequired variant = (CreateTxException.SpendingPolicyRequired) value;
            FfiConverterString.INSTANCE.write(variant.getKind(), buf);
            return;
        }
        if (value instanceof CreateTxException.Version0) {
            buf.putInt(4);
            return;
        }
        if (value instanceof CreateTxException.Version1Csv) {
            buf.putInt(5);
            return;
        }
        if (value instanceof CreateTxException.LockTime) {
            // Requested is written before required; read at tag 6 depends on that order.
            buf.putInt(6);
            CreateTxException.LockTime variant = (CreateTxException.LockTime) value;
            FfiConverterString.INSTANCE.write(variant.getRequested(), buf);
            FfiConverterString.INSTANCE.write(variant.getRequired(), buf);
            return;
        }
        if (value instanceof CreateTxException.RbfSequenceCsv) {
            // Sequence precedes csv, as case 7 in read expects.
            buf.putInt(7);
            CreateTxException.RbfSequenceCsv variant = (CreateTxException.RbfSequenceCsv) value;
            FfiConverterString.INSTANCE.write(variant.getSequence(), buf);
            FfiConverterString.INSTANCE.write(variant.getCsv(), buf);
            return;
        }
        if (value instanceof CreateTxException.FeeTooLow) {
            buf.putInt(8);
            CreateTxException.FeeTooLow variant = (CreateTxException.FeeTooLow) value;
            FfiConverterString.INSTANCE.write(variant.getRequired(), buf);
            return;
        }
        if (value instanceof CreateTxException.FeeRateTooLow) {
            buf.putInt(9);
            CreateTxException.FeeRateTooLow variant = (CreateTxException.FeeRateTooLow) value;
            FfiConverterString.INSTANCE.write(variant.getRequired(), buf);
            return;
        }
        if (value instanceof CreateTxException.NoUtxosSelected) {
            // Tag only; read at 10 builds NoUtxosSelected without consuming more bytes.
            buf.putInt(10);
            return;
        }
        if (value instanceof CreateTxException.OutputBelowDustLimit) {
            // The index goes through the ULong converter, as read expects at tag 11.
            buf.putInt(11);
            CreateTxException.OutputBelowDustLimit variant = (CreateTxException.OutputBelowDustLimit) value;
            FfiConverterULong.INSTANCE.write(variant.getIndex(), buf);
            return;
        }
        if (value instanceof CreateTxException.ChangePolicyDescriptor) {
            buf.putInt(12);
            return;
        }
        if (value instanceof CreateTxException.CoinSelection) {
            buf.putInt(13);
            CreateTxException.CoinSelection variant = (CreateTxException.CoinSelection) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof CreateTxException.InsufficientFunds) {
            // Needed precedes available, and the size branch counts both.
            buf.putInt(14);
            CreateTxException.InsufficientFunds variant = (CreateTxException.InsufficientFunds) value;
            FfiConverterULong.INSTANCE.write(variant.getNeeded(), buf);
            FfiConverterULong.INSTANCE.write(variant.getAvailable(), buf);
            return;
        }
        if (value instanceof CreateTxException.NoRecipients) {
            buf.putInt(15);
            return;
        }
        if (value instanceof CreateTxException.Psbt) {
            buf.putInt(16);
            CreateTxException.Psbt variant = (CreateTxException.Psbt) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof CreateTxException.MissingKeyOrigin) {
            // MissingKeyOrigin writes its key string, which read at 17 hands back to the
            // constructor.
            buf.putInt(17);
            CreateTxException.MissingKeyOrigin variant = (CreateTxException.MissingKeyOrigin) value;
            FfiConverterString.INSTANCE.write(variant.getKey(), buf);
            return;
        }
        if (value instanceof CreateTxException.UnknownUtxo) {
            buf.putInt(18);
            CreateTxException.UnknownUtxo variant = (CreateTxException.UnknownUtxo) value;
            FfiConverterString.INSTANCE.write(variant.getOutpoint(), buf);
            return;
        }
        if (value instanceof CreateTxException.MissingNonWitnessUtxo) {
            buf.putInt(19);
            CreateTxException.MissingNonWitnessUtxo variant = (CreateTxException.MissingNonWitnessUtxo) value;
            FfiConverterString.INSTANCE.write(variant.getOutpoint(), buf);
            return;
        }
        if (value instanceof CreateTxException.MiniscriptPsbt) {
            buf.putInt(20);
            CreateTxException.MiniscriptPsbt variant = (CreateTxException.MiniscriptPsbt) value;
            FfiConverterString.INSTANCE.write(variant.getErrorMessage(), buf);
            return;
        }
        if (value instanceof CreateTxException.PushBytesError) {
            buf.putInt(21);
            return;
        }
        if (value instanceof CreateTxException.LockTimeConversionError) {
            buf.putInt(22);
            return;
        }
        // Like the size method, this rejects null or any other unmatched value before anything is
        // written, so buf is left untouched.
        throw new IllegalStateException("unknown CreateTxException variant " + value);
    }
}
