/*
 * Serializes a Map<String, TapKeyOrigin>. The layout is an int entry count, then for each entry
 * the key from FfiConverterString followed by the value from FfiConverterTypeTapKeyOrigin. read
 * reassembles the map through a MapBuilder, allocationSize_I7RO_PI sizes it, and write emits
 * entries in the map's iteration order. The element converters share one advancing buffer
 * position, so read must take key then value exactly as write puts them. The other overloads cast
 * to Map and defer to FfiConverterRustBuffer defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import unnamed.CborSupport;
import unnamed.MapBuilder;
import unnamed.SetupUtils;

@SuppressWarnings("NullableProblems")
public final class FfiConverterMapStringTypeTapKeyOrigin implements FfiConverterRustBuffer {
    public static final FfiConverterMapStringTypeTapKeyOrigin INSTANCE = new FfiConverterMapStringTypeTapKeyOrigin();
    private FfiConverterMapStringTypeTapKeyOrigin() {}

    @Override
    public Map<String, TapKeyOrigin> read(ByteBuffer buf) {
        // The count prefix fixes how many key and TapKeyOrigin pairs follow.
        int len = buf.getInt();
        MapBuilder<String, TapKeyOrigin> map = new MapBuilder<>(len);
        for (int i = 0; i < len; i++) {
            String k = FfiConverterString.INSTANCE.read(buf);
            // The value is read only after the key string has been consumed.
            TapKeyOrigin v = FfiConverterTypeTapKeyOrigin.INSTANCE.read(buf);
            map.put(k, v);
        }
        return map.build();
    }

    public long allocationSize_I7RO_PI(Map<String, TapKeyOrigin> value) {
        // Each entry yields one key-plus-value size added through CborSupport.addLong. The list is
        // then passed to SetupUtils.totalSize.
        ArrayList pair_sizes = new ArrayList<>(value.size());
        value.forEach((k, v) -> {
            long key_size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(k);
            long value_size = FfiConverterTypeTapKeyOrigin.INSTANCE.allocationSize_I7RO_PI(v);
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

    public void write(Map<String, TapKeyOrigin> value, ByteBuffer buf) {
        // The count written is value.size(), so it matches the entries forEach emits. For 2
        // entries the output is 2, key, origin, key, origin.
        buf.putInt(value.size());
        value.forEach((k, v) -> {
            FfiConverterString.INSTANCE.write(k, buf);
            FfiConverterTypeTapKeyOrigin.INSTANCE.write(v, buf);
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
    public Map<String, TapKeyOrigin> lift(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((Map) value);
    }

    public RustBuffer.ByValue lower(Map<String, TapKeyOrigin> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public Map<String, TapKeyOrigin> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((Map) value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(Map<String, TapKeyOrigin> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
