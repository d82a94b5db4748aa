/*
 * Serializes an Output record field by field into a buffer and back. The fields are two optional
 * scripts, a derivation map, an optional internal key, an optional tap tree, a key-origin map, and
 * proprietary and unknown byte maps, each handled by its own converter. read, allocationSize and
 * write all walk the same eight fields in the same order, which keeps the byte layout consistent.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOutput implements FfiConverterRustBuffer<Output> {
    public static final FfiConverterTypeOutput INSTANCE = new FfiConverterTypeOutput();

    private FfiConverterTypeOutput() {}

    @Override
    public Output read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read takes the next field from the buffer
        // in exactly the order write emits them. Reordering this call would misparse every field
        // after the change.
        return new Output(FfiConverterOptionalTypeScript.INSTANCE.read(buf), FfiConverterOptionalTypeScript.INSTANCE.read(buf), FfiConverterMapStringTypeKeySource.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeTapTree.INSTANCE.read(buf), FfiConverterMapStringTypeTapKeyOrigin.INSTANCE.read(buf), FfiConverterMapTypeProprietaryKeyByteArray.INSTANCE.read(buf), FfiConverterMapTypeKeyByteArray.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(Output value) {
        // The total is the sum of the per-field sizes, so a caller can size the buffer before
        // write; the optional and map converters report their own variable lengths.
        return (FfiConverterOptionalTypeScript.INSTANCE.allocationSize_I7RO_PI(value.getRedeemScript()) + FfiConverterOptionalTypeScript.INSTANCE.allocationSize_I7RO_PI(value.getWitnessScript()) + FfiConverterMapStringTypeKeySource.INSTANCE.allocationSize_I7RO_PI(value.getBip32Derivation()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTapInternalKey()) + FfiConverterOptionalTypeTapTree.INSTANCE.allocationSize_I7RO_PI(value.getTapTree()) + FfiConverterMapStringTypeTapKeyOrigin.INSTANCE.allocationSize_I7RO_PI(value.getTapKeyOrigins()) + FfiConverterMapTypeProprietaryKeyByteArray.INSTANCE.allocationSize_I7RO_PI(value.getProprietary()) + FfiConverterMapTypeKeyByteArray.INSTANCE.allocationSize_I7RO_PI(value.getUnknown()));
    }

    @Override
    public void write(Output value, ByteBuffer buf) {
        // This order must match read: swapping any two of these lines would shift every later
        // field on decode.
        FfiConverterOptionalTypeScript.INSTANCE.write(value.getRedeemScript(), buf);
        FfiConverterOptionalTypeScript.INSTANCE.write(value.getWitnessScript(), buf);
        FfiConverterMapStringTypeKeySource.INSTANCE.write(value.getBip32Derivation(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTapInternalKey(), buf);
        FfiConverterOptionalTypeTapTree.INSTANCE.write(value.getTapTree(), buf);
        FfiConverterMapStringTypeTapKeyOrigin.INSTANCE.write(value.getTapKeyOrigins(), buf);
        FfiConverterMapTypeProprietaryKeyByteArray.INSTANCE.write(value.getProprietary(), buf);
        FfiConverterMapTypeKeyByteArray.INSTANCE.write(value.getUnknown(), buf);
    }
}
