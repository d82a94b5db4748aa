package org.pelrador;

import java.nio.ByteBuffer;

import kotlin.ULong;

/**
 * Unsigned 64-bit values, eight bytes on the wire. The generic methods take and give Kotlin's
 * ULong; the _-suffixed ones work on the raw long, so values of 2^63 and above are negative.
 */
public final class FfiConverterULong implements FfiConverter<ULong, Long> {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    @Override
    public ULong lift(Long value) {
        return Unsigned.ulong(value);
    }

    public long lift_I7RO_PI(long value) {
        return value;
    }

    @Override
    public Long lower(ULong value) {
        return Unsigned.bits(value);
    }

    public long lower_VKZWuLQ(long value) {
        return value;
    }

    @Override
    public ULong read(ByteBuffer buf) {
        return Unsigned.ulong(read_I7RO_PI(buf));
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        return buf.getLong();
    }

    @Override
    public long allocationSize_I7RO_PI(ULong value) {
        return 8L;
    }

    public long allocationSize_PUiSbYQ(long value) {
        return 8L;
    }

    @Override
    public void write(ULong value, ByteBuffer buf) {
        write_4PLdz1A(Unsigned.bits(value), buf);
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        buf.putLong(value);
    }
}
