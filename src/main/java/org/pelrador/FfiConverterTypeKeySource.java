/*
 * Converts a KeySource to and from the flat byte layout used inside a RustBuffer: the fingerprint
 * string first, then the derivation path, each handled by its own converter.
 * allocationSize_I7RO_PI, write and read must all walk these two fields in that same order. The
 * RustBuffer-level methods defer to the interface defaults, which build on those three.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeKeySource implements FfiConverterRustBuffer<KeySource> {
    /**
     * Single shared instance; the private constructor leaves INSTANCE as the way to reach this
     * converter.
     */
    public static final FfiConverterTypeKeySource INSTANCE = new FfiConverterTypeKeySource();

    private FfiConverterTypeKeySource() {}

    @Override
    public long allocationSize_I7RO_PI(KeySource value) {
        return 
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFingerprint()) +
            FfiConverterTypeDerivationPath.INSTANCE.allocationSize_I7RO_PI(value.getPath());
    }

    @Override
    public KeySource liftFromRustBuffer(RustBuffer.ByValue bufferValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferValue);
    }

    @Override
    public KeySource read(ByteBuffer buf) {
        // Java evaluates the arguments left to right, so the fingerprint bytes are consumed before
        // the path, matching write.
        return new KeySource(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeDerivationPath.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(KeySource value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getFingerprint(), buf);
        FfiConverterTypeDerivationPath.INSTANCE.write(value.getPath(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(KeySource value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public KeySource lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(KeySource value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
