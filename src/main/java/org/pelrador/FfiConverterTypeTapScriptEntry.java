/*
 * Converts TapScriptEntry values to and from a byte buffer, with the script first and the leaf
 * version second. allocationSize_I7RO_PI returns the sum of both parts' sizes, so it matches
 * exactly what write puts in.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * TapScriptEntry travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeTapScriptEntry implements FfiConverterRustBuffer<TapScriptEntry> {
    public static final FfiConverterTypeTapScriptEntry INSTANCE = new FfiConverterTypeTapScriptEntry();

    private FfiConverterTypeTapScriptEntry() {
    }

    @Override
    public TapScriptEntry read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the script is consumed before the leaf
        // version; swapping them would misread every byte that follows.
        return new TapScriptEntry(
                FfiConverterTypeScript.INSTANCE.read(buf),
                FfiConverterUByte.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(TapScriptEntry value) {
        return FfiConverterTypeScript.INSTANCE.allocationSize_I7RO_PI(value.getScript())
                + FfiConverterUByte.INSTANCE.allocationSize_I7RO_PI(value.getLeafVersion());
    }

    @Override
    public void write(TapScriptEntry value, ByteBuffer buf) {
        FfiConverterTypeScript.INSTANCE.write(value.getScript(), buf);
        FfiConverterUByte.INSTANCE.write(value.getLeafVersion(), buf);
    }
}
