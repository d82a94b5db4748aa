/*
 * Encodes and decodes a map from HashableOutPoint to Boolean as a 4-byte entry count followed by
 * each key and its boolean in turn. Keys go through the HashableOutPoint converter and values
 * through FfiConverterBoolean, which is called with primitive booleans, so values are unboxed both
 * on write and when sizing.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.MapBuilder;

public final class FfiConverterMapTypeHashableOutPointBoolean implements FfiConverterRustBuffer<Map<HashableOutPoint, Boolean>> {
    public static final FfiConverterMapTypeHashableOutPointBoolean INSTANCE = new FfiConverterMapTypeHashableOutPointBoolean();

    private FfiConverterMapTypeHashableOutPointBoolean() {}

    @Override
    public Map<HashableOutPoint, Boolean> read(ByteBuffer buf) {
        buf.getClass();
        var len = buf.getInt();
        var builder = new MapBuilder<HashableOutPoint, Boolean>(len);
        for (int i = 0; i < len; i++) {
            var k = FfiConverterTypeHashableOutPoint.INSTANCE.read(buf);
            var v = FfiConverterBoolean.INSTANCE.read(buf);
            builder.put(k, v);
        }
        return builder.build();
    }

    @Override
    public void write(Map<HashableOutPoint, Boolean> value, ByteBuffer buf) {
        // Both arguments are checked for null before anything is written, so a null map or buffer
        // fails without touching the buffer.
        value.getClass();
        buf.getClass();
        buf.putInt(value.size());
        for (Iterator<Map.Entry<HashableOutPoint, Boolean>> itr = value.entrySet().iterator(); itr.hasNext(); ) {
            var entry = itr.next();
            FfiConverterTypeHashableOutPoint.INSTANCE.write(entry.getKey(), buf);
            // booleanValue() unboxes the entry; a null value in the map throws
            // NullPointerException here, after earlier entries have already been written.
            FfiConverterBoolean.INSTANCE.write(entry.getValue().booleanValue(), buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<HashableOutPoint, Boolean> value) {
        var sizeForLength = 4L;
        var sizeForKey = value.keySet().stream()
                .map(FfiConverterTypeHashableOutPoint.INSTANCE::allocationSize_I7RO_PI)
                .collect(Collectors.summarizingLong(Long::longValue)).getSum();
        var sizeForValue = value.values().stream()
                .mapToLong(v -> FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(v.booleanValue()))
                .sum();
        return sizeForLength + sizeForKey + sizeForValue;
    }
}
