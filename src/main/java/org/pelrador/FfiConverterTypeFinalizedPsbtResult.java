/*
 * Serializes a FinalizedPsbtResult as three consecutive fields: the Psbt, the couldFinalize
 * boolean, and an optional sequence of PsbtFinalizeError. Each field is delegated to its own
 * converter, and the size is the sum of the three.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFinalizedPsbtResult implements FfiConverterRustBuffer<FinalizedPsbtResult> {
    public static final FfiConverterTypeFinalizedPsbtResult INSTANCE = new FfiConverterTypeFinalizedPsbtResult();

    private FfiConverterTypeFinalizedPsbtResult() {
    }

    @Override
    public long allocationSize_I7RO_PI(FinalizedPsbtResult value) {
        return (
        FfiConverterTypePsbt.INSTANCE.allocationSize_I7RO_PI(value.getPsbt()) + 
        FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCouldFinalize()) + 
        FfiConverterOptionalSequenceTypePsbtFinalizeError.INSTANCE.allocationSize_I7RO_PI(value.getErrors()));
    }

    @Override
    public void write(FinalizedPsbtResult value, ByteBuffer buf) {
        // The field order here must match read's constructor arguments and the allocation sum. No
        // tags or lengths separate the fields, so swapping any two would misread the buffer.
        FfiConverterTypePsbt.INSTANCE.write(value.getPsbt(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCouldFinalize(), buf);
        FfiConverterOptionalSequenceTypePsbtFinalizeError.INSTANCE.write(value.getErrors(), buf);
    }

    @Override
    public FinalizedPsbtResult read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, which gives the psbt, boolean,
        // errors read order that the buffer needs.
        return new FinalizedPsbtResult(
            FfiConverterTypePsbt.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalSequenceTypePsbtFinalizeError.INSTANCE.read(buf)
        );
    }
}
