/*
 * Encodes a List<Condition> as an element count followed by each Condition written by
 * FfiConverterTypeCondition.INSTANCE, and reads it back in the same order. The computed size
 * equals the bytes that write produces.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of Condition: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceTypeCondition implements FfiConverterRustBuffer<List<Condition>> {
    public static final FfiConverterSequenceTypeCondition INSTANCE = new FfiConverterSequenceTypeCondition();

    private FfiConverterSequenceTypeCondition() {
    }

    @Override
    public List<Condition> read(ByteBuffer buf) {
        // The count is read before any element and also presizes the list; a negative count makes
        // the ArrayList constructor throw.
        int len = buf.getInt();
        List<Condition> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeCondition.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<Condition> value) {
        // Example: conditions sized 8 and 12 by the element converter give 4 + 8 + 12 = 24.
        long size = 4L;
        for (Condition item : value) {
            size += FfiConverterTypeCondition.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<Condition> value, ByteBuffer buf) {
        // Writing the count first is what lets read know where the list ends.
        buf.putInt(value.size());
        for (Condition item : value) {
            FfiConverterTypeCondition.INSTANCE.write(item, buf);
        }
    }
}
