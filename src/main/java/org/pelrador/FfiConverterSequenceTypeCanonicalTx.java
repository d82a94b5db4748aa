/*
 * Converts a List<CanonicalTx> into a four-byte count followed by each transaction entry as
 * encoded by FfiConverterTypeCanonicalTx.INSTANCE, and decodes it in the same order. Size, write
 * and read must keep that layout in step.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of CanonicalTx: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceTypeCanonicalTx implements FfiConverterRustBuffer<List<CanonicalTx>> {
    public static final FfiConverterSequenceTypeCanonicalTx INSTANCE = new FfiConverterSequenceTypeCanonicalTx();

    private FfiConverterSequenceTypeCanonicalTx() {
    }

    @Override
    public List<CanonicalTx> read(ByteBuffer buf) {
        // The count decides how many CanonicalTx values are read, and it is also used as the
        // list's initial capacity.
        int len = buf.getInt();
        List<CanonicalTx> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeCanonicalTx.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<CanonicalTx> value) {
        // Example: three elements each sized 10 by the element converter give 4 + 30 = 34 bytes.
        long size = 4L;
        for (CanonicalTx item : value) {
            size += FfiConverterTypeCanonicalTx.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<CanonicalTx> value, ByteBuffer buf) {
        // The element count is written before any element, matching the order that read expects.
        buf.putInt(value.size());
        for (CanonicalTx item : value) {
            FfiConverterTypeCanonicalTx.INSTANCE.write(item, buf);
        }
    }
}
