/*
 * Serializes a LocalOutput as six fields laid end to end, each written by the converter for its
 * type: outpoint, transaction output, keychain kind, spent flag, derivation index and chain
 * position. read, write and allocationSize_I7RO_PI list the fields in that same order. Nothing
 * separates the fields in the buffer, so a change in order, or a field added to only one method,
 * would shift every later read.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalOutput implements FfiConverterRustBuffer<LocalOutput> {
    public static final FfiConverterTypeLocalOutput INSTANCE = new FfiConverterTypeLocalOutput();

    private FfiConverterTypeLocalOutput() {}

    @Override
    public long allocationSize_I7RO_PI(LocalOutput value) {
        // The size is the sum of the six field sizes, and the keychain part is always 4 bytes from
        // FfiConverterTypeKeychainKind.
        return 
            FfiConverterTypeOutPoint.INSTANCE.allocationSize_I7RO_PI(value.getOutpoint()) +
            FfiConverterTypeTxOut.INSTANCE.allocationSize_I7RO_PI(value.getTxout()) +
            FfiConverterTypeKeychainKind.INSTANCE.allocationSize_I7RO_PI(value.getKeychain()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.isSpent()) +
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getDerivationIndex_pVg5ArA()) +
            FfiConverterTypeChainPosition.INSTANCE.allocationSize_I7RO_PI(value.getChainPosition());
    }

    @Override
    public LocalOutput liftFromRustBuffer(RustBuffer.ByValue bufferValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferValue);
    }

    @Override
    public LocalOutput read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so the buffer is consumed in write
        // order. The final null is supplied without reading any bytes.
        return new LocalOutput(
                FfiConverterTypeOutPoint.INSTANCE.read(buf),
                FfiConverterTypeTxOut.INSTANCE.read(buf),
                FfiConverterTypeKeychainKind.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterTypeChainPosition.INSTANCE.read(buf),
                null
        );
    }

    @Override
    public void write(LocalOutput value, ByteBuffer buf) {
        FfiConverterTypeOutPoint.INSTANCE.write(value.getOutpoint(), buf);
        FfiConverterTypeTxOut.INSTANCE.write(value.getTxout(), buf);
        FfiConverterTypeKeychainKind.INSTANCE.write(value.getKeychain(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isSpent(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getDerivationIndex_pVg5ArA(), buf);
        FfiConverterTypeChainPosition.INSTANCE.write(value.getChainPosition(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LocalOutput value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public LocalOutput lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(LocalOutput value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
