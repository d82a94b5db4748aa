package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Script crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeScript implements FfiConverter<Script, Long> {
    public static final FfiConverterTypeScript INSTANCE = new FfiConverterTypeScript();

    private FfiConverterTypeScript() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public Script lift(Long value) {
        return new Script(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(Script value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Script read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Script value) {
        return 8L;
    }

    @Override
    public void write(Script value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
