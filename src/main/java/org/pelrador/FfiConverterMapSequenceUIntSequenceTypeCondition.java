/*
 * Serializes a map from List<ChainTip> keys to List<Condition> values. The layout is an int entry
 * count, then for each entry the key as FfiConverterSequenceUInt writes it, followed by the value
 * as FfiConverterSequenceTypeCondition writes it. read rebuilds the map through a MapBuilder,
 * allocationSize_I7RO_PI sizes it, and write emits it. read must consume fields in exactly the
 * order write produces them. The lift, lower and RustBuffer methods cast to Map and defer to the
 * FfiConverterRustBuffer defaults.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ChainTip;
import unnamed.CborSupport;
import unnamed.MapBuilder;
import unnamed.SetupUtils;

@SuppressWarnings("NullableProblems")
public final class FfiConverterMapSequenceUIntSequenceTypeCondition implements FfiConverterRustBuffer {
    public static final FfiConverterMapSequenceUIntSequenceTypeCondition INSTANCE = new FfiConverterMapSequenceUIntSequenceTypeCondition();
    private FfiConverterMapSequenceUIntSequenceTypeCondition() {}

    @Override
    public Map<List<ChainTip>, List<Condition>> read(ByteBuffer buf) {
        // The count is read first. For a 2-entry map, read then consumes key 1, value 1, key 2 and
        // value 2 in turn.
        int len = buf.getInt();
        MapBuilder<List<ChainTip>, List<Condition>> map = new MapBuilder<>(len);
        for (int i = 0; i < len; i++) {
            // The key is read before the value because each element converter advances the shared
            // buffer position. Reading them the other way round would misparse every later byte.
            List<ChainTip> k = FfiConverterSequenceUInt.INSTANCE.read(buf);
            List<Condition> v = FfiConverterSequenceTypeCondition.INSTANCE.read(buf);
            map.put(k, v);
        }
        return map.build();
    }

    public long allocationSize_I7RO_PI(Map<List<ChainTip>, ? extends List<Condition>> value) {
        // The key size and value size of each entry are added into one figure and passed with
        // pair_sizes to CborSupport.addLong. The finished list goes to SetupUtils.totalSize.
        ArrayList pair_sizes = new ArrayList<>(value.size());
        value.forEach((k, v) -> {
            long key_size = FfiConverterSequenceUInt.INSTANCE.allocationSize_I7RO_PI(k);
            long value_size = FfiConverterSequenceTypeCondition.INSTANCE.allocationSize_I7RO_PI(v);
            long pair_size = key_size + value_size;
            CborSupport.addLong(pair_size, pair_sizes);
        });
        // 4 bytes for the entry count prefix
        return SetupUtils.totalSize(pair_sizes) + 4L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        // This is an unchecked cast, so a non-Map argument throws ClassCastException here.
        return allocationSize_I7RO_PI((Map) value);
    }

    public void write(Map<List<ChainTip>, ? extends List<Condition>> value, ByteBuffer buf) {
        // The count written is value.size(), so it always matches the number of entries that
        // forEach emits. Entries follow the map's own iteration order.
        buf.putInt(value.size());
        value.forEach((k, v) -> {
            FfiConverterSequenceUInt.INSTANCE.write(k, buf);
            FfiConverterSequenceTypeCondition.INSTANCE.write(v, buf);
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
    public Map<List<ChainTip>, List<Condition>> lift(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((Map) value);
    }

    public RustBuffer.ByValue lower(Map<List<ChainTip>, ? extends List<Condition>> value) {
        // The (Object) cast hands the map to the interface's default lower as a plain object.
        return FfiConverterRustBuffer.super.lower((Object) value);
    }

    @Override
    public Map<List<ChainTip>, List<Condition>> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((Map) value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(Map<List<ChainTip>, ? extends List<Condition>> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer((Object) value);
    }
}
