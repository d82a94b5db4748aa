/*
 * Handles a List<Conflict> for the RustBuffer path as a four-byte count followed by each Conflict
 * in order, encoded through FfiConverterTypeConflict.INSTANCE. All three methods depend on that
 * same count-then-elements layout.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of Conflict: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceTypeConflict implements FfiConverterRustBuffer<List<Conflict>> {
    public static final FfiConverterSequenceTypeConflict INSTANCE = new FfiConverterSequenceTypeConflict();

    private FfiConverterSequenceTypeConflict() {
    }

    @Override
    public List<Conflict> read(ByteBuffer buf) {
        // The count is read in the buffer's byte order and then drives exactly that many element
        // reads.
        int len = buf.getInt();
        List<Conflict> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeConflict.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<Conflict> value) {
        // The 4 bytes are for the count; every element then adds its own encoded size, so an empty
        // list costs 4.
        long size = 4L;
        for (Conflict item : value) {
            size += FfiConverterTypeConflict.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<Conflict> value, ByteBuffer buf) {
        // A null list makes value.size() throw NullPointerException before anything is written.
        buf.putInt(value.size());
        for (Conflict item : value) {
            FfiConverterTypeConflict.INSTANCE.write(item, buf);
        }
    }
}
