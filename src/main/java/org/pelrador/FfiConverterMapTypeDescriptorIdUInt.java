/*
 * Encodes and decodes a map from DescriptorId to ChainTip, writing a 4-byte entry count and then,
 * for each entry, the key followed by the ChainTip's number through FfiConverterUInt. On read each
 * decoded number is wrapped in a new ChainTip, and on write it is taken back out through the value
 * field, so only the number goes into the buffer.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.ChainTip;
import unnamed.MapBuilder;

public final class FfiConverterMapTypeDescriptorIdUInt implements FfiConverterRustBuffer<Map<DescriptorId, ChainTip>> {
    public static final FfiConverterMapTypeDescriptorIdUInt INSTANCE = new FfiConverterMapTypeDescriptorIdUInt();

    private FfiConverterMapTypeDescriptorIdUInt() {}

    @Override
    public Map<DescriptorId, ChainTip> read(ByteBuffer buf) {
        buf.getClass();
        var len = buf.getInt();
        var builder = new MapBuilder<DescriptorId, ChainTip>(len);
        for (int i = 0; i < len; i++) {
            var k = FfiConverterTypeDescriptorId.INSTANCE.read(buf);
            // The value half of each pair is a bare number, boxed into a ChainTip here to fit the
            // map's value type.
            var v = new ChainTip(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf));
            builder.put(k, v);
        }
        return builder.build();
    }

    @Override
    public void write(Map<DescriptorId, ChainTip> value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putInt(value.size());
        for (Iterator<Map.Entry<DescriptorId, ChainTip>> itr = value.entrySet().iterator(); itr.hasNext(); ) {
            var entry = itr.next();
            FfiConverterTypeDescriptorId.INSTANCE.write(entry.getKey(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(entry.getValue().value, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<DescriptorId, ChainTip> value) {
        var sizeForLength = 4L;
        var sizeForKey = value.keySet().stream()
                .map(FfiConverterTypeDescriptorId.INSTANCE::allocationSize_I7RO_PI)
                .collect(Collectors.summarizingLong(Long::longValue)).getSum();
        // Value sizes come from the wrapped number, the same field write emits for each ChainTip.
        var sizeForValue = value.values().stream()
                .mapToLong(v -> FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(v.value))
                .sum();
        return sizeForLength + sizeForKey + sizeForValue;
    }
}
