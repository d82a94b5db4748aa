/*
 * Converts float values for foreign calls, either as a boxed value through lift and lower or as 4
 * raw bytes in a ByteBuffer through read and write. Each Object overload narrows or widens its
 * argument with Number.floatValue and forwards to the matching float overload. The RustBuffer
 * methods defer to the FfiConverter interface defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;

@SuppressWarnings("NullableProblems")
public final class FfiConverterFloat implements FfiConverter {
    public static final FfiConverterFloat INSTANCE = new FfiConverterFloat();
    private FfiConverterFloat() {}

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        // A Double 1.5 becomes 1.5f before sizing. A non-Number argument throws
        // ClassCastException, and null throws NullPointerException.
        return allocationSize_I7RO_PI(((Number) value).floatValue());
    }

    @Override
    public Object lift(Object value) {
        return lift(((Number) value).floatValue());
    }

    @Override
    public Float liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Float) FfiConverter.super.liftFromRustBuffer(value);
    }

    @Override
    public Object lower(Object value) {
        return lower(((Number) value).floatValue());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((Number) value).floatValue());
    }

    public Float lift(float value) {
        return value;
    }

    @Override
    public Float read(ByteBuffer buf) {
        return buf.getFloat();
    }

    public long allocationSize_I7RO_PI(float value) {
        // The size is fixed, whatever the value, and matches the 4 bytes that putFloat writes and
        // getFloat reads back.
        return 4L;
    }

    public Float lower(float value) {
        return value;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write(((Number) value).floatValue(), buf);
    }

    public void write(float value, ByteBuffer buf) {
        buf.putFloat(value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(float value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }
}
