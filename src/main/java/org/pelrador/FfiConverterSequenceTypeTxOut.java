/*
 * Turns a list of TxOut into bytes and back. The layout is a 4-byte count followed by the
 * elements, and each element is delegated to FfiConverterTypeTxOut.INSTANCE.
 * allocationSize_I7RO_PI sums the 4-byte count and the size of every element, which lets a buffer
 * be sized before write fills it.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CborSupport;
import unnamed.IterableUtils;
import unnamed.SetupUtils;

@SuppressWarnings("unchecked")
public final class FfiConverterSequenceTypeTxOut implements FfiConverterRustBuffer<List<TxOut>> {
    public static final FfiConverterSequenceTypeTxOut INSTANCE = new FfiConverterSequenceTypeTxOut();

    private FfiConverterSequenceTypeTxOut() {
    }

    @Override
    public List<TxOut> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<TxOut> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            // Elements are decoded one after another from the same buffer, so they come back in
            // the order write put them in.
            TxOut item = FfiConverterTypeTxOut.INSTANCE.read(buf);
            list.add(item);
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<TxOut> value) {
        // 4 bytes for the element count, followed by the size of each element.
        long sizeForLength = 4L;
        ArrayList<Long> sizes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(value, 10));
        for (TxOut item : value) {
            CborSupport.addLong(FfiConverterTypeTxOut.INSTANCE.allocationSize_I7RO_PI(item), sizes);
        }
        long sizeForItems = SetupUtils.totalSize(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<TxOut> value, ByteBuffer buf) {
        CborSupport.writeSizeAndIterate(value, buf).forEachRemaining((item) -> {
            // Writing in iteration order keeps the element order that read restores.
            FfiConverterTypeTxOut.INSTANCE.write((TxOut) item, buf);
        });
    }
}
