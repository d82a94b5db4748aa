/*
 * Serializes a Map<String, byte[]>. The layout is an int entry count, then for each entry the key
 * as FfiConverterString writes it, followed by the bytes as FfiConverterByteArray writes them.
 * read rebuilds the map with a MapBuilder, allocationSize_I7RO_PI sizes it, and write emits
 * entries in the map's iteration order. read and write must keep the same key-then-value order.
 * The remaining overloads cast to Map and defer to FfiConverterRustBuffer defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import unnamed.CborSupport;
import unnamed.MapBuilder;
import unnamed.SetupUtils;

@SuppressWarnings("NullableProblems")
public final class FfiConverterMapStringByteArray implements FfiConverterRustBuffer {
    public static final FfiConverterMapStringByteArray INSTANCE = new FfiConverterMapStringByteArray();
    private FfiConverterMapStringByteArray() {}

    @Override
    public Map<String, byte[]> read(ByteBuffer buf) {
        // The entry count prefix tells the loop how many key and value pairs follow in the buffer.
        int len = buf.getInt();
        MapBuilder<String, byte[]> map = new MapBuilder<>(len);
        for (int i = 0; i < len; i++) {
            String k = FfiConverterString.INSTANCE.read(buf);
            // The value is read only after the key has advanced the buffer past the string.
            byte[] v = FfiConverterByteArray.INSTANCE.read(buf);
            map.put(k, v);
        }
        return map.build();
    }

    public long allocationSize_I7RO_PI(Map<String, byte[]> value) {
        // Each entry adds one key-plus-value figure. With no entries, forEach never runs and
        // pair_sizes stays empty.
        ArrayList pair_sizes = new ArrayList<>(value.size());
        value.forEach((k, v) -> {
            long key_size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(k);
            long value_size = FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(v);
            long pair_size = key_size + value_size;
            CborSupport.addLong(pair_size, pair_sizes);
        });
        // 4 bytes for the entry count prefix
        return SetupUtils.totalSize(pair_sizes) + 4L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        // A non-Map argument throws ClassCastException.
        return allocationSize_I7RO_PI((Map) value);
    }

    public void write(Map<String, byte[]> value, ByteBuffer buf) {
        // For a map with 3 entries, this puts the int 3 followed by three string and byte-array
        // pairs.
        buf.putInt(value.size());
        value.forEach((k, v) -> {
            FfiConverterString.INSTANCE.write(k, buf);
            FfiConverterByteArray.INSTANCE.write(v, buf);
        });
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((Map) value, buf);
    }

    @Override
    public Object lift(Object value) {
        // The Object overload accepts only a RustBuffer.ByValue; any other type throws
        // ClassCastException.
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    public Map<String, byte[]> lift(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((Map) value);
    }

    public RustBuffer.ByValue lower(Map<String, byte[]> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public Map<String, byte[]> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((Map) value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(Map<String, byte[]> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
