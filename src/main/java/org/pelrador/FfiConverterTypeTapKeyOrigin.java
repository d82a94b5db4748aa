/*
 * Converts TapKeyOrigin values to and from a byte buffer. write puts the tap leaf hashes first and
 * the key source second, and read takes them back in that same order. allocationSize_I7RO_PI adds
 * the two parts' sizes, so a buffer can be sized before write fills it.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TapKeyOrigin travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeTapKeyOrigin implements FfiConverterRustBuffer<TapKeyOrigin> {
    public static final FfiConverterTypeTapKeyOrigin INSTANCE = new FfiConverterTypeTapKeyOrigin();

    private FfiConverterTypeTapKeyOrigin() {
    }

    @Override
    public TapKeyOrigin read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the hashes are consumed before
        // the key source, matching the order write uses.
        return new TapKeyOrigin(
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterTypeKeySource.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(TapKeyOrigin value) {
        return FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getTapLeafHashes())
                + FfiConverterTypeKeySource.INSTANCE.allocationSize_I7RO_PI(value.getKeySource());
    }

    @Override
    public void write(TapKeyOrigin value, ByteBuffer buf) {
        FfiConverterSequenceString.INSTANCE.write(value.getTapLeafHashes(), buf);
        FfiConverterTypeKeySource.INSTANCE.write(value.getKeySource(), buf);
    }
}
