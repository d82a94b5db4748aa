/*
 * Converts a list of Tx values to and from a byte buffer by handing each element to
 * FfiConverterTypeTx.INSTANCE. read and write share one layout: a 4-byte element count, then the
 * elements in list order. allocationSize_I7RO_PI adds up the same parts so a caller can size the
 * buffer before writing.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CborSupport;
import unnamed.IterableUtils;
import unnamed.SetupUtils;

@SuppressWarnings("unchecked")
public final class FfiConverterSequenceTypeTx implements FfiConverterRustBuffer<List<Tx>> {
    public static final FfiConverterSequenceTypeTx INSTANCE = new FfiConverterSequenceTypeTx();

    private FfiConverterSequenceTypeTx() {
    }

    @Override
    public List<Tx> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException, and a
        // count of zero returns an empty list.
        int len = buf.getInt();
        List<Tx> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            Tx item = FfiConverterTypeTx.INSTANCE.read(buf);
            list.add(item);
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<Tx> value) {
        // 4 bytes for the element count, followed by the size of each element.
        long sizeForLength = 4L;
        ArrayList<Long> sizes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(value, 10));
        for (Tx item : value) {
            CborSupport.addLong(FfiConverterTypeTx.INSTANCE.allocationSize_I7RO_PI(item), sizes);
        }
        // For example, three elements sized 10, 20 and 5 give 35 here, so the method returns 39.
        long sizeForItems = SetupUtils.totalSize(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<Tx> value, ByteBuffer buf) {
        CborSupport.writeSizeAndIterate(value, buf).forEachRemaining((item) -> {
            FfiConverterTypeTx.INSTANCE.write((Tx) item, buf);
        });
    }
}
