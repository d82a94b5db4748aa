/*
 * Serializes a list of FloatEquality as a 4-byte count followed by one long per element, through
 * FfiConverterULong. read wraps each decoded long in a new FloatEquality. allocationSize_I7RO_PI
 * and write both unwrap the value field, so the buffer holds only the longs and their count.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CborSupport;
import unnamed.FloatEquality;
import unnamed.IterableUtils;
import unnamed.SetupUtils;

public final class FfiConverterSequenceULong implements FfiConverterRustBuffer<List<FloatEquality>> {
    public static final FfiConverterSequenceULong INSTANCE = new FfiConverterSequenceULong();

    private FfiConverterSequenceULong() {
    }

    @Override
    public List<FloatEquality> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<FloatEquality> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            long item = FfiConverterULong.INSTANCE.read_I7RO_PI(buf);
            // A fresh FloatEquality is built for every decoded long, so each list entry holds its
            // own wrapper.
            list.add(new FloatEquality(item));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<FloatEquality> value) {
        // 4 bytes for the element count, followed by the size of each element.
        long sizeForLength = 4L;
        ArrayList<Long> sizes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(value, 10));
        for (FloatEquality item : value) {
            // Only the long in value is sized, which matches write sending just that long.
            CborSupport.addLong(FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(item.value), sizes);
        }
        long sizeForItems = SetupUtils.totalSize(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<FloatEquality> value, ByteBuffer buf) {
        CborSupport.writeSizeAndIterate(value, buf).forEachRemaining((item) -> {
            // The cast and the unwrap to value must stay in step with the sizing loop, or the
            // computed size would not match the bytes written.
            FfiConverterULong.INSTANCE.write_4PLdz1A(((FloatEquality) item).value, buf);
        });
    }
}
