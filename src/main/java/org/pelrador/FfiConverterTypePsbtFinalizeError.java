/*
 * Converts PsbtFinalizeException to and from bytes. read takes a 4-byte tag to choose one of three
 * variants and then reads that variant's two fields. write emits the same tag and fields, and
 * allocationSize_I7RO_PI returns the byte count write will produce, so all three must agree on tag
 * numbers and field order. One shared instance does all the work.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * PsbtFinalizeException travels as a 4-byte variant tag, counted from 1 in declaration order,
 * followed by that variant's fields.
 */
public final class FfiConverterTypePsbtFinalizeError implements FfiConverterRustBuffer<PsbtFinalizeException> {
    /**
     * The only instance, since the constructor is private; the class has no fields, so every
     * caller shares this one.
     */
    public static final FfiConverterTypePsbtFinalizeError INSTANCE = new FfiConverterTypePsbtFinalizeError();

    private FfiConverterTypePsbtFinalizeError() {
    }

    @Override
    public PsbtFinalizeException read(ByteBuffer buf) {
        // The tag uses the first 4 bytes, and each case then reads its fields in the order write
        // puts them. This relies on Java evaluating constructor arguments left to right. For tag
        // 2, the first UInt read becomes the constructor's first argument, which must be the field
        // write emits first, inTx.
        switch (buf.getInt()) {
            case 1:
                return new PsbtFinalizeException.InputError(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterUInt.INSTANCE.read(buf));
            case 2:
                return new PsbtFinalizeException.WrongInputCount(
                        FfiConverterUInt.INSTANCE.read(buf),
                        FfiConverterUInt.INSTANCE.read(buf));
            case 3:
                return new PsbtFinalizeException.InputIdxOutofBounds(
                        FfiConverterUInt.INSTANCE.read(buf),
                        FfiConverterUInt.INSTANCE.read(buf));
            // Any tag outside 1 to 3, including 0, ends here with the buffer already 4 bytes past
            // where it started.
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PsbtFinalizeException value) {
        if (value instanceof PsbtFinalizeException.InputError) {
            PsbtFinalizeException.InputError variant = (PsbtFinalizeException.InputError) value;
            // 4 bytes of tag plus the sizes of the reason string and the index, matching what
            // write emits for this variant.
            return 4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getReason())
                    + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(variant.getIndex());
        }
        if (value instanceof PsbtFinalizeException.WrongInputCount) {
            PsbtFinalizeException.WrongInputCount variant = (PsbtFinalizeException.WrongInputCount) value;
            return 4L
                    + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(variant.getInTx())
                    + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(variant.getInMap());
        }
        if (value instanceof PsbtFinalizeException.InputIdxOutofBounds) {
            PsbtFinalizeException.InputIdxOutofBounds variant = (PsbtFinalizeException.InputIdxOutofBounds) value;
            return 4L
                    + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(variant.getPsbtInp())
                    + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(variant.getRequested());
        }
        // Also reached for a null value, because instanceof is false for null.
        throw new IllegalStateException("unknown PsbtFinalizeException variant " + value);
    }

    @Override
    public void write(PsbtFinalizeException value, ByteBuffer buf) {
        if (value instanceof PsbtFinalizeException.InputError) {
            // Tag numbers here must match the cases in read; renumbering a variant means changing
            // both places together.
            buf.putInt(1);
            PsbtFinalizeException.InputError variant = (PsbtFinalizeException.InputError) value;
            FfiConverterString.INSTANCE.write(variant.getReason(), buf);
            FfiConverterUInt.INSTANCE.write(variant.getIndex(), buf);
            return;
        }
        if (value instanceof PsbtFinalizeException.WrongInputCount) {
            buf.putInt(2);
            PsbtFinalizeException.WrongInputCount variant = (PsbtFinalizeException.WrongInputCount) value;
            FfiConverterUInt.INSTANCE.write(variant.getInTx(), buf);
            FfiConverterUInt.INSTANCE.write(variant.getInMap(), buf);
            return;
        }
        if (value instanceof PsbtFinalizeException.InputIdxOutofBounds) {
            buf.putInt(3);
            PsbtFinalizeException.InputIdxOutofBounds variant = (PsbtFinalizeException.InputIdxOutofBounds) value;
            FfiConverterUInt.INSTANCE.write(variant.getPsbtInp(), buf);
            FfiConverterUInt.INSTANCE.write(variant.getRequested(), buf);
            return;
        }
        throw new IllegalStateException("unknown PsbtFinalizeException variant " + value);
    }
}
