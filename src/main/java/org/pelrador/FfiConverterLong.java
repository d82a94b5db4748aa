/*
 * Converts long values for foreign calls, either as a boxed Long through lift and lower or as 8
 * raw bytes in a ByteBuffer through read and write. Each Object overload coerces its argument with
 * Number.longValue and forwards to the long overload. The RustBuffer methods defer to the
 * FfiConverter defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;

@SuppressWarnings("NullableProblems")
public final class FfiConverterLong implements FfiConverter {
    public static final FfiConverterLong INSTANCE = new FfiConverterLong();
    private FfiConverterLong() {}

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        // longValue truncates toward zero, so a Double 2.9 becomes 2. A non-Number argument throws
        // ClassCastException.
        return allocationSize_I7RO_PI(((Number) value).longValue());
    }

    @Override
    public Object lift(Object value) {
        return lift(((Number) value).longValue());
    }

    @Override
    public Long liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Long) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public Object lower(Object value) {
        return lower(((Number) value).longValue());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((Number) value).longValue());
    }

    public Long lift(long value) {
        return value;
    }

    @Override
    public Long read(ByteBuffer buf) {
        return buf.getLong();
    }

    public long allocationSize_I7RO_PI(long value) {
        // The size is constant, equal to the 8 bytes that putLong writes and getLong consumes.
        return 8L;
    }

    public Long lower(long value) {
        return value;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write(((Number) value).longValue(), buf);
    }

    public void write(long value, ByteBuffer buf) {
        buf.putLong(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(long value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }
}
