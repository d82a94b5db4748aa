/*
 * Encodes and decodes a map from ProprietaryKey to raw byte arrays as a 4-byte entry count
 * followed by each key and its bytes in turn. Keys use FfiConverterTypeProprietaryKey and values
 * FfiConverterByteArray, and allocationSize_I7RO_PI totals the sizes those converters report plus
 * four bytes for the count.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.MapBuilder;

public final class FfiConverterMapTypeProprietaryKeyByteArray implements FfiConverterRustBuffer<Map<ProprietaryKey, byte[]>> {
    public static final FfiConverterMapTypeProprietaryKeyByteArray INSTANCE = new FfiConverterMapTypeProprietaryKeyByteArray();

    private FfiConverterMapTypeProprietaryKeyByteArray() {}

    @Override
    public Map<ProprietaryKey, byte[]> read(ByteBuffer buf) {
        buf.getClass();
        // The count bounds the loop; each pass consumes one key and then one byte array from the
        // buffer's current position.
        var len = buf.getInt();
        var builder = new MapBuilder<ProprietaryKey, byte[]>(len);
        for (int i = 0; i < len; i++) {
            var k = FfiConverterTypeProprietaryKey.INSTANCE.read(buf);
            var v = FfiConverterByteArray.INSTANCE.read(buf);
            builder.put(k, v);
        }
        return builder.build();
    }

    @Override
    public void write(Map<ProprietaryKey, byte[]> value, ByteBuffer buf) {
        // The null checks on the map and buffer run before the count is written.
        value.getClass();
        buf.getClass();
        buf.putInt(value.size());
        for (Iterator<Map.Entry<ProprietaryKey, byte[]>> itr = value.entrySet().iterator(); itr.hasNext(); ) {
            var entry = itr.next();
            FfiConverterTypeProprietaryKey.INSTANCE.write(entry.getKey(), buf);
            FfiConverterByteArray.INSTANCE.write(entry.getValue(), buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<ProprietaryKey, byte[]> value) {
        var sizeForLength = 4L;
        var sizeForKey = value.keySet().stream()
                .map(FfiConverterTypeProprietaryKey.INSTANCE::allocationSize_I7RO_PI)
                .collect(Collectors.summarizingLong(Long::longValue)).getSum();
        var sizeForValue = value.values().stream()
                .mapToLong(FfiConverterByteArray.INSTANCE::allocationSize_I7RO_PI)
                .sum();
        // Example: one entry whose key takes 8 bytes and whose value takes 5 gives 4 + 8 + 5 = 17.
        return sizeForLength + sizeForKey + sizeForValue;
    }
}
