/*
 * Encodes and decodes a map from HashableOutPoint to TxOut as a 4-byte entry count followed by
 * each key and its TxOut in turn, handing every element to that type's own converter.
 * allocationSize_I7RO_PI adds the count's four bytes to the summed sizes of all keys and all
 * values.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.MapBuilder;

public final class FfiConverterMapTypeHashableOutPointTypeTxOut implements FfiConverterRustBuffer<Map<HashableOutPoint, TxOut>> {
    public static final FfiConverterMapTypeHashableOutPointTypeTxOut INSTANCE = new FfiConverterMapTypeHashableOutPointTypeTxOut();

    private FfiConverterMapTypeHashableOutPointTypeTxOut() {}

    @Override
    public Map<HashableOutPoint, TxOut> read(ByteBuffer buf) {
        buf.getClass();
        // A count of zero yields an empty map without reading anything more from the buffer.
        var len = buf.getInt();
        var builder = new MapBuilder<HashableOutPoint, TxOut>(len);
        for (int i = 0; i < len; i++) {
            var k = FfiConverterTypeHashableOutPoint.INSTANCE.read(buf);
            var v = FfiConverterTypeTxOut.INSTANCE.read(buf);
            builder.put(k, v);
        }
        return builder.build();
    }

    @Override
    public void write(Map<HashableOutPoint, TxOut> value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // The count is written from value.size() before the entries, so a reader knows how many
        // pairs follow.
        buf.putInt(value.size());
        for (Iterator<Map.Entry<HashableOutPoint, TxOut>> itr = value.entrySet().iterator(); itr.hasNext(); ) {
            var entry = itr.next();
            FfiConverterTypeHashableOutPoint.INSTANCE.write(entry.getKey(), buf);
            FfiConverterTypeTxOut.INSTANCE.write(entry.getValue(), buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<HashableOutPoint, TxOut> value) {
        var sizeForLength = 4L;
        var sizeForKey = value.keySet().stream()
                .map(FfiConverterTypeHashableOutPoint.INSTANCE::allocationSize_I7RO_PI)
                .collect(Collectors.summarizingLong(Long::longValue)).getSum();
        var sizeForValue = value.values().stream()
                .map(FfiConverterTypeTxOut.INSTANCE::allocationSize_I7RO_PI)
                .collect(Collectors.summarizingLong(Long::longValue)).getSum();
        // For example, two entries whose keys take 10 and 12 bytes and whose values take 20 and 30
        // bytes give 4 + 22 + 50 = 76.
        return sizeForLength + sizeForKey + sizeForValue;
    }
}
