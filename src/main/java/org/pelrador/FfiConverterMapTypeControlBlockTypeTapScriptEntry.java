/*
 * Encodes and decodes a map from ControlBlock to TapScriptEntry as a 4-byte entry count followed
 * by each key and its value in turn, passing each element to its own type's converter. read and
 * write walk the pairs in the same key-then-value order, and allocationSize_I7RO_PI adds four
 * bytes for the count to the sizes the element converters report.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.MapBuilder;

public final class FfiConverterMapTypeControlBlockTypeTapScriptEntry implements FfiConverterRustBuffer<Map<ControlBlock, TapScriptEntry>> {
    /**
     * One stateless shared instance serves all callers; the private constructor keeps it the only
     * one.
     */
    public static final FfiConverterMapTypeControlBlockTypeTapScriptEntry INSTANCE = new FfiConverterMapTypeControlBlockTypeTapScriptEntry();

    private FfiConverterMapTypeControlBlockTypeTapScriptEntry() {}

    @Override
    public Map<ControlBlock, TapScriptEntry> read(ByteBuffer buf) {
        buf.getClass();
        // The count is read in the buffer's byte order and fixes how many key/value pairs are
        // consumed; a count of zero yields an empty map.
        var len = buf.getInt();
        var builder = new MapBuilder<ControlBlock, TapScriptEntry>(len);
        for (int i = 0; i < len; i++) {
            var k = FfiConverterTypeControlBlock.INSTANCE.read(buf);
            var v = FfiConverterTypeTapScriptEntry.INSTANCE.read(buf);
            builder.put(k, v);
        }
        return builder.build();
    }

    @Override
    public void write(Map<ControlBlock, TapScriptEntry> value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putInt(value.size());
        // Each entry is written key first, then value, the same order read expects.
        for (Iterator<Map.Entry<ControlBlock, TapScriptEntry>> itr = value.entrySet().iterator(); itr.hasNext(); ) {
            var entry = itr.next();
            FfiConverterTypeControlBlock.INSTANCE.write(entry.getKey(), buf);
            FfiConverterTypeTapScriptEntry.INSTANCE.write(entry.getValue(), buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<ControlBlock, TapScriptEntry> value) {
        var sizeForLength = 4L;
        var sizeForKey = value.keySet().stream()
                .map(FfiConverterTypeControlBlock.INSTANCE::allocationSize_I7RO_PI)
                .collect(Collectors.summarizingLong(Long::longValue)).getSum();
        var sizeForValue = value.values().stream()
                .map(FfiConverterTypeTapScriptEntry.INSTANCE::allocationSize_I7RO_PI)
                .collect(Collectors.summarizingLong(Long::longValue)).getSum();
        return sizeForLength + sizeForKey + sizeForValue;
    }
}
