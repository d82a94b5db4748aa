/*
 * Encodes and decodes a map from Key to raw byte arrays as a 4-byte entry count followed by each
 * key and its bytes in turn. Byte-array values are read, written and sized by
 * FfiConverterByteArray, and keys by FfiConverterTypeKey.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.MapBuilder;

public final class FfiConverterMapTypeKeyByteArray implements FfiConverterRustBuffer<Map<Key, byte[]>> {
    public static final FfiConverterMapTypeKeyByteArray INSTANCE = new FfiConverterMapTypeKeyByteArray();

    private FfiConverterMapTypeKeyByteArray() {}

    @Override
    public Map<Key, byte[]> read(ByteBuffer buf) {
        buf.getClass();
        var len = buf.getInt();
        var builder = new MapBuilder<Key, byte[]>(len);
        for (int i = 0; i < len; i++) {
            var k = FfiConverterTypeKey.INSTANCE.read(buf);
            // Each value's bytes are consumed before the next key is read, so the pairs must stay
            // interleaved exactly as write emits them.
            var v = FfiConverterByteArray.INSTANCE.read(buf);
            builder.put(k, v);
        }
        return builder.build();
    }

    @Override
    public void write(Map<Key, byte[]> value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putInt(value.size());
        for (Iterator<Map.Entry<Key, byte[]>> itr = value.entrySet().iterator(); itr.hasNext(); ) {
            var entry = itr.next();
            FfiConverterTypeKey.INSTANCE.write(entry.getKey(), buf);
            FfiConverterByteArray.INSTANCE.write(entry.getValue(), buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<Key, byte[]> value) {
        var sizeForLength = 4L;
        var sizeForKey = value.keySet().stream()
                .map(FfiConverterTypeKey.INSTANCE::allocationSize_I7RO_PI)
                .collect(Collectors.summarizingLong(Long::longValue)).getSum();
        var sizeForValue = value.values().stream()
                .mapToLong(FfiConverterByteArray.INSTANCE::allocationSize_I7RO_PI)
                .sum();
        return sizeForLength + sizeForKey + sizeForValue;
    }
}
