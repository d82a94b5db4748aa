package org.pelrador;

import java.nio.ByteBuffer;

import kotlin.UInt;

/**
 * Unsigned 32-bit values, four bytes on the wire. The generic methods take and give Kotlin's
 * UInt; the _-suffixed ones work on the raw int, so 4294967295 is the int -1.
 */
public final class FfiConverterUInt implements FfiConverter<UInt, Integer> {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {
    }

    @Override
    public UInt lift(Integer value) {
        return Unsigned.uint(value);
    }

    @Override
    public Integer lower(UInt value) {
        return Unsigned.bits(value);
    }

    public int lower_WZ4Q5Ns(int value) {
        return value;
    }

    @Override
    public UInt read(ByteBuffer buf) {
        return Unsigned.uint(read_OGnWXxg(buf));
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        return buf.getInt();
    }

    @Override
    public long allocationSize_I7RO_PI(UInt value) {
        return 4L;
    }

    public long allocationSize_j8A87jM(int value) {
        return 4L;
    }

    @Override
    public void write(UInt value, ByteBuffer buf) {
        write_qim9Vi0(Unsigned.bits(value), buf);
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        buf.putInt(value);
    }
}
