/*
 * Serializes a map from String keys to List<FloatEquality> values. The layout is an int entry
 * count, then for each entry the key from FfiConverterString, followed by the list from
 * FfiConverterSequenceULong. read rebuilds the map through a MapBuilder, allocationSize_I7RO_PI
 * sizes it, and write emits it. Both read and write visit the key and then the value of each
 * entry, and the buffer position they share depends on that order. The lift, lower and RustBuffer
 * overloads cast to Map and defer to FfiConverterRustBuffer defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CborSupport;
import unnamed.FloatEquality;
import unnamed.MapBuilder;
import unnamed.SetupUtils;

@SuppressWarnings("NullableProblems")
public final class FfiConverterMapStringSequenceULong implements FfiConverterRustBuffer {
    public static final FfiConverterMapStringSequenceULong INSTANCE = new FfiConverterMapStringSequenceULong();
    private FfiConverterMapStringSequenceULong() {}

    @Override
    public Map<String, List<FloatEquality>> read(ByteBuffer buf) {
        // The loop runs once per entry counted here. A count of 0 yields whatever MapBuilder
        // builds with no puts.
        int len = buf.getInt();
        MapBuilder<String, List<FloatEquality>> map = new MapBuilder<>(len);
        for (int i = 0; i < len; i++) {
            String k = FfiConverterString.INSTANCE.read(buf);
            // The list converter consumes its own encoded length and elements, leaving the buffer
            // at the next key.
            List<FloatEquality> v = FfiConverterSequenceULong.INSTANCE.read(buf);
            map.put(k, v);
        }
        return map.build();
    }

    public long allocationSize_I7RO_PI(Map<String, ? extends List<FloatEquality>> value) {
        // Each entry's key size and list size are summed into one long and passed with pair_sizes
        // to CborSupport.addLong. SetupUtils.totalSize then receives the list.
        ArrayList pair_sizes = new ArrayList<>(value.size());
        value.forEach((k, v) -> {
            long key_size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(k);
            long value_size = FfiConverterSequenceULong.INSTANCE.allocationSize_I7RO_PI(v);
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

    public void write(Map<String, ? extends List<FloatEquality>> value, ByteBuffer buf) {
        // The count always equals value.size(), so read loops exactly once per entry written
        // below.
        buf.putInt(value.size());
        value.forEach((k, v) -> {
            FfiConverterString.INSTANCE.write(k, buf);
            FfiConverterSequenceULong.INSTANCE.write(v, buf);
        });
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        // This is an unchecked cast to a raw Map, so a non-Map argument throws ClassCastException.
        write((Map) value, buf);
    }

    @Override
    public Object lift(Object value) {
        // The Object overload accepts only a RustBuffer.ByValue; any other type throws
        // ClassCastException.
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public Map<String, List<FloatEquality>> lift(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((Map) value);
    }

    public RustBuffer.ByValue lower(Map<String, ? extends List<FloatEquality>> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public Map<String, List<FloatEquality>> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((Map) value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(Map<String, ? extends List<FloatEquality>> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
