/*
 * Reads and writes a list of UnconfirmedTx using the shared count-then-elements layout. A 4-byte
 * count comes first, then each element is encoded by FfiConverterTypeUnconfirmedTx.INSTANCE in
 * list order. allocationSize_I7RO_PI returns the 4-byte count plus the size of every element.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CborSupport;
import unnamed.IterableUtils;
import unnamed.SetupUtils;

@SuppressWarnings("unchecked")
public final class FfiConverterSequenceTypeUnconfirmedTx implements FfiConverterRustBuffer<List<UnconfirmedTx>> {
    public static final FfiConverterSequenceTypeUnconfirmedTx INSTANCE = new FfiConverterSequenceTypeUnconfirmedTx();

    private FfiConverterSequenceTypeUnconfirmedTx() {
    }

    @Override
    public List<UnconfirmedTx> read(ByteBuffer buf) {
        // getInt needs 4 remaining bytes, and with fewer it throws BufferUnderflowException before
        // anything is allocated.
        int len = buf.getInt();
        // The list capacity is set from the decoded count before any element is read, so a large
        // count reserves that space up front.
        List<UnconfirmedTx> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            UnconfirmedTx item = FfiConverterTypeUnconfirmedTx.INSTANCE.read(buf);
            list.add(item);
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<UnconfirmedTx> value) {
        // 4 bytes for the element count, followed by the size of each element.
        long sizeForLength = 4L;
        ArrayList<Long> sizes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(value, 10));
        for (UnconfirmedTx item : value) {
            CborSupport.addLong(FfiConverterTypeUnconfirmedTx.INSTANCE.allocationSize_I7RO_PI(item), sizes);
        }
        // For an empty list, sizes stays empty, so the method returns just the 4 bytes of the
        // count.
        long sizeForItems = SetupUtils.totalSize(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<UnconfirmedTx> value, ByteBuffer buf) {
        CborSupport.writeSizeAndIterate(value, buf).forEachRemaining((item) -> {
            FfiConverterTypeUnconfirmedTx.INSTANCE.write((UnconfirmedTx) item, buf);
        });
    }
}
