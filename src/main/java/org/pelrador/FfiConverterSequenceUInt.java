/*
 * Encodes a list of ChainTip as a 4-byte count followed by one entry per element, each handled by
 * FfiConverterUInt. read wraps every decoded int in a new ChainTip. Sizing and writing unwrap the
 * value field, so only that int reaches the buffer.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChainTip;
import unnamed.CborSupport;
import unnamed.IterableUtils;
import unnamed.SetupUtils;

public final class FfiConverterSequenceUInt implements FfiConverterRustBuffer<List<ChainTip>> {
    public static final FfiConverterSequenceUInt INSTANCE = new FfiConverterSequenceUInt();

    private FfiConverterSequenceUInt() {
    }

    @Override
    public List<ChainTip> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<ChainTip> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            int item = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
            // Each decoded int gets its own ChainTip, so no wrapper is shared between list
            // entries.
            list.add(new ChainTip(item));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ChainTip> value) {
        // 4 bytes for the element count, followed by the size of each element.
        long sizeForLength = 4L;
        ArrayList<Long> sizes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(value, 10));
        for (ChainTip item : value) {
            // The element size is taken from the unwrapped int in value, not from the ChainTip
            // object.
            CborSupport.addLong(FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(item.value), sizes);
        }
        long sizeForItems = SetupUtils.totalSize(sizes);

        // For example, if each element reports 4 bytes, three elements give 12 here and 16 in
        // total.
        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<ChainTip> value, ByteBuffer buf) {
        CborSupport.writeSizeAndIterate(value, buf).forEachRemaining((item) -> {
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((ChainTip) item).value, buf);
        });
    }
}
