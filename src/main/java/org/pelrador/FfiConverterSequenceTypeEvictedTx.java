/*
 * Turns a Java list of EvictedTx into bytes in a ByteBuffer and back, handing each element to
 * FfiConverterTypeEvictedTx.INSTANCE. allocationSize_I7RO_PI gives the room that write will need.
 * read must consume exactly what write produced, so the three methods share one layout and one
 * element converter.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of EvictedTx: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceTypeEvictedTx implements FfiConverterRustBuffer<List<EvictedTx>> {
    public static final FfiConverterSequenceTypeEvictedTx INSTANCE = new FfiConverterSequenceTypeEvictedTx();

    private FfiConverterSequenceTypeEvictedTx() {
    }

    @Override
    public List<EvictedTx> read(ByteBuffer buf) {
        // The count comes first; a negative value makes the ArrayList constructor below throw
        // IllegalArgumentException.
        int len = buf.getInt();
        List<EvictedTx> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeEvictedTx.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<EvictedTx> value) {
        long size = 4L;
        for (EvictedTx item : value) {
            size += FfiConverterTypeEvictedTx.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<EvictedTx> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (EvictedTx item : value) {
            FfiConverterTypeEvictedTx.INSTANCE.write(item, buf);
        }
    }
}
