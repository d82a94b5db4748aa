/*
 * Converts int values for foreign calls, either as a boxed Integer through lift and lower or as 4
 * raw bytes in a ByteBuffer through read and write. Each Object overload coerces its argument with
 * Number.intValue and forwards to the int overload. The RustBuffer methods defer to the
 * FfiConverter defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;

@SuppressWarnings("NullableProblems")
public final class FfiConverterInt implements FfiConverter {
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();
    private FfiConverterInt() {}

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        // intValue keeps only the low 32 bits, so a Long 3000000000L becomes -1294967296. A
        // non-Number argument throws ClassCastException.
        return allocationSize_I7RO_PI(((Number) value).intValue());
    }

    @Override
    public Object lift(Object value) {
        return lift(((Number) value).intValue());
    }

    @Override
    public Integer liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Integer) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public Object lower(Object value) {
        return lower(((Number) value).intValue());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((Number) value).intValue());
    }

    public Integer lift(int value) {
        return value;
    }

    @Override
    public Integer read(ByteBuffer buf) {
        return buf.getInt();
    }

    public long allocationSize_I7RO_PI(int value) {
        // The size is constant, equal to the 4 bytes that putInt writes and getInt consumes.
        return 4L;
    }

    public Integer lower(int value) {
        return value;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write(((Number) value).intValue(), buf);
    }

    public void write(int value, ByteBuffer buf) {
        buf.putInt(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(int value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }
}
