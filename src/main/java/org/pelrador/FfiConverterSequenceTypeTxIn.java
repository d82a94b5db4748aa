/*
 * Encodes and decodes a list of TxIn as a 4-byte element count followed by each element, written
 * and read through FfiConverterTypeTxIn.INSTANCE in list order. allocationSize_I7RO_PI gives the
 * byte count that write will use: the count field plus the size of every element.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CborSupport;
import unnamed.IterableUtils;
import unnamed.SetupUtils;

@SuppressWarnings("unchecked")
public final class FfiConverterSequenceTypeTxIn implements FfiConverterRustBuffer<List<TxIn>> {
    /**
     * One shared instance, and the private constructor blocks any other. The class holds no
     * fields, so callers can share it.
     */
    public static final FfiConverterSequenceTypeTxIn INSTANCE = new FfiConverterSequenceTypeTxIn();

    private FfiConverterSequenceTypeTxIn() {
    }

    @Override
    public List<TxIn> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<TxIn> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            TxIn item = FfiConverterTypeTxIn.INSTANCE.read(buf);
            list.add(item);
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<TxIn> value) {
        // 4 bytes for the element count, followed by the size of each element.
        long sizeForLength = 4L;
        // The second argument only sets the starting capacity of sizes, so it cannot change the
        // total that is returned.
        ArrayList<Long> sizes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(value, 10));
        for (TxIn item : value) {
            CborSupport.addLong(FfiConverterTypeTxIn.INSTANCE.allocationSize_I7RO_PI(item), sizes);
        }
        long sizeForItems = SetupUtils.totalSize(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<TxIn> value, ByteBuffer buf) {
        // The helper receives buf before any element is written, so whatever it puts there comes
        // before the elements the lambda writes.
        CborSupport.writeSizeAndIterate(value, buf).forEachRemaining((item) -> {
            FfiConverterTypeTxIn.INSTANCE.write((TxIn) item, buf);
        });
    }
}
