/*
 * Converts TapScriptSigKey values to and from a byte buffer as two strings: the x-only public key,
 * then the tap leaf hash. Both go through the same string converter, so only their position tells
 * them apart.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TapScriptSigKey travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeTapScriptSigKey implements FfiConverterRustBuffer<TapScriptSigKey> {
    public static final FfiConverterTypeTapScriptSigKey INSTANCE = new FfiConverterTypeTapScriptSigKey();

    private FfiConverterTypeTapScriptSigKey() {
    }

    @Override
    public TapScriptSigKey read(ByteBuffer buf) {
        // The first string read becomes the x-only key and the second the leaf hash; swapping the
        // arguments would silently exchange the two without any error.
        return new TapScriptSigKey(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(TapScriptSigKey value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getXonlyPubkey())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTapLeafHash());
    }

    @Override
    public void write(TapScriptSigKey value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getXonlyPubkey(), buf);
        FfiConverterString.INSTANCE.write(value.getTapLeafHash(), buf);
    }
}
