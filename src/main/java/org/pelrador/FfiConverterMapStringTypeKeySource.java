/*
 * Serializes a Map<String, KeySource>. The layout is an int entry count, then for each entry the
 * key from FfiConverterString followed by the value from FfiConverterTypeKeySource. read
 * reassembles the map through a MapBuilder, allocationSize_I7RO_PI sizes it, and write emits
 * entries in the map's iteration order. Each element converter moves the shared buffer position,
 * so the key-then-value order must match on both sides. The lift, lower and RustBuffer overloads
 * cast to Map and defer to FfiConverterRustBuffer defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import unnamed.CborSupport;
import unnamed.MapBuilder;
import unnamed.SetupUtils;

@SuppressWarnings("NullableProblems")
public final class FfiConverterMapStringTypeKeySource implements FfiConverterRustBuffer {
    public static final FfiConverterMapStringTypeKeySource INSTANCE = new FfiConverterMapStringTypeKeySource();
    private FfiConverterMapStringTypeKeySource() {}

    @Override
    public Map<String, KeySource> read(ByteBuffer buf) {
        // This count sets how many key and KeySource pairs the loop reads.
        int len = buf.getInt();
        MapBuilder<String, KeySource> map = new MapBuilder<>(len);
        for (int i = 0; i < len; i++) {
            String k = FfiConverterString.INSTANCE.read(buf);
            // The KeySource is read only after the key string has moved the buffer past it.
            KeySource v = FfiConverterTypeKeySource.INSTANCE.read(buf);
            map.put(k, v);
        }
        return map.build();
    }

    public long allocationSize_I7RO_PI(Map<String, KeySource> value) {
        // Each entry contributes one key-plus-value size via CborSupport.addLong. With an empty
        // map, no element converter is called.
        ArrayList pair_sizes = new ArrayList<>(value.size());
        value.forEach((k, v) -> {
            long key_size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(k);
            long value_size = FfiConverterTypeKeySource.INSTANCE.allocationSize_I7RO_PI(v);
            long pair_size = key_size + value_size;
            CborSupport.addLong(pair_size, pair_sizes);
        });
        // 4 bytes for the entry count prefix
        return SetupUtils.totalSize(pair_sizes) + 4L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((Map) value);
    }

    public void write(Map<String, KeySource> value, ByteBuffer buf) {
        // The count is written before any entry. A 1-entry map gives the int 1, then one string,
        // then one KeySource.
        buf.putInt(value.size());
        value.forEach((k, v) -> {
            FfiConverterString.INSTANCE.write(k, buf);
            FfiConverterTypeKeySource.INSTANCE.write(v, buf);
        });
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        // A non-Map argument throws ClassCastException.
        write((Map) value, buf);
    }

    @Override
    public Object lift(Object value) {
        // The Object overload accepts only a RustBuffer.ByValue; any other type throws
        // ClassCastException.
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public Map<String, KeySource> lift(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((Map) value);
    }

    public RustBuffer.ByValue lower(Map<String, KeySource> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public Map<String, KeySource> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((Map) value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(Map<String, KeySource> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
