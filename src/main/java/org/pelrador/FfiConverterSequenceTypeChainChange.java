/*
 * Serializes a List<ChainChange> in the RustBuffer format: a four-byte count, then each
 * ChainChange encoded in order by FfiConverterTypeChainChange.INSTANCE. read reverses that layout,
 * and the size method adds up what write will emit.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of ChainChange: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceTypeChainChange implements FfiConverterRustBuffer<List<ChainChange>> {
    public static final FfiConverterSequenceTypeChainChange INSTANCE = new FfiConverterSequenceTypeChainChange();

    private FfiConverterSequenceTypeChainChange() {
    }

    @Override
    public List<ChainChange> read(ByteBuffer buf) {
        // getInt consumes four bytes, and a negative count leads the ArrayList constructor to
        // throw IllegalArgumentException.
        int len = buf.getInt();
        List<ChainChange> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeChainChange.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ChainChange> value) {
        // Starts at 4 for the count; an empty list therefore needs exactly 4 bytes.
        long size = 4L;
        for (ChainChange item : value) {
            size += FfiConverterTypeChainChange.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ChainChange> value, ByteBuffer buf) {
        // value.size() on a null list throws NullPointerException; this converter has no null tag
        // of its own.
        buf.putInt(value.size());
        for (ChainChange item : value) {
            FfiConverterTypeChainChange.INSTANCE.write(item, buf);
        }
    }
}
