/*
 * Converts booleans to and from a single byte, both as a bare native value and inside a serialized
 * buffer. The boxed interface methods unbox their argument and forward to the primitive overloads.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Booleans travel as one byte, 0 for false and anything else read as true.
 */
public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    @Override
    public Boolean lift(Byte value) {
        return lift(value.byteValue());
    }

    public boolean lift(byte value) {
        // Any nonzero byte lifts to true, so 1, 2 and -1 all read as true; only 0 reads as false.
        return value != 0;
    }

    @Override
    public Byte lower(Boolean value) {
        // Unboxing a null Boolean here throws NullPointerException, and the boxed write follows
        // the same rule.
        return lower(value.booleanValue());
    }

    public byte lower(boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        return lift(buf.get());
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean value) {
        return 1L;
    }

    public long allocationSize_I7RO_PI(boolean value) {
        return 1L;
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        write(value.booleanValue(), buf);
    }

    public void write(boolean value, ByteBuffer buf) {
        buf.put(lower(value));
    }
}
