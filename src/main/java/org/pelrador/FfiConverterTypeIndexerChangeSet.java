/*
 * Encodes an IndexerChangeSet whose only field, lastRevealed, is a map handled by
 * FfiConverterMapTypeDescriptorIdUInt. The struct adds no bytes of its own around the map's
 * encoding.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeIndexerChangeSet implements FfiConverterRustBuffer<IndexerChangeSet> {
    public static final FfiConverterTypeIndexerChangeSet INSTANCE = new FfiConverterTypeIndexerChangeSet();

    private FfiConverterTypeIndexerChangeSet() {
    }

    @Override
    public IndexerChangeSet read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        return new IndexerChangeSet(
                FfiConverterMapTypeDescriptorIdUInt.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(IndexerChangeSet value) {
        Objects.requireNonNull(value);
        // Size equals the map's size alone; an empty map costs whatever the map converter reports
        // for zero entries.
        return FfiConverterMapTypeDescriptorIdUInt.INSTANCE.allocationSize_I7RO_PI(value.getLastRevealed());
    }

    @Override
    public void write(IndexerChangeSet value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterMapTypeDescriptorIdUInt.INSTANCE.write(value.getLastRevealed(), buf);
    }
}
