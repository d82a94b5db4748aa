/*
 * Converts ScriptAmount by putting the script's 8-byte native handle first and then the amount,
 * and reads them back in that same order.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * ScriptAmount travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeScriptAmount implements FfiConverterRustBuffer<ScriptAmount> {
    public static final FfiConverterTypeScriptAmount INSTANCE = new FfiConverterTypeScriptAmount();

    private FfiConverterTypeScriptAmount() {
    }

    @Override
    public ScriptAmount read(ByteBuffer buf) {
        // The script comes first; its handle is wrapped in a new Script that owns it, and the
        // amount starts 8 bytes further on.
        return new ScriptAmount(
                FfiConverterTypeScript.INSTANCE.read(buf),
                FfiConverterTypeAmount.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ScriptAmount value) {
        // The Script part is always 8 bytes, so the total is 8 plus the amount's size.
        return FfiConverterTypeScript.INSTANCE.allocationSize_I7RO_PI(value.getScript())
                + FfiConverterTypeAmount.INSTANCE.allocationSize_I7RO_PI(value.getAmount());
    }

    @Override
    public void write(ScriptAmount value, ByteBuffer buf) {
        // Writes a cloned handle, so the native side gets a handle of its own to take over.
        FfiConverterTypeScript.INSTANCE.write(value.getScript(), buf);
        FfiConverterTypeAmount.INSTANCE.write(value.getAmount(), buf);
    }
}
