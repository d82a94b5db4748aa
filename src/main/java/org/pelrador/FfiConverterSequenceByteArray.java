/*
 * Encodes a List<byte[]> as a count followed by each array in list order, with the bytes of each
 * array left to FfiConverterByteArray.INSTANCE. read, the size method and write all walk the
 * elements in the same sequence.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of byte[]: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceByteArray implements FfiConverterRustBuffer<List<byte[]>> {
    public static final FfiConverterSequenceByteArray INSTANCE = new FfiConverterSequenceByteArray();

    private FfiConverterSequenceByteArray() {
    }

    @Override
    public List<byte[]> read(ByteBuffer buf) {
        // getInt reads four bytes in the buffer's byte order, and a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<byte[]> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterByteArray.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<byte[]> value) {
        // Example: two arrays that the element converter sizes at 7 and 9 give 4 + 7 + 9 = 20, and
        // an empty list gives 4.
        long size = 4L;
        for (byte[] item : value) {
            size += FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<byte[]> value, ByteBuffer buf) {
        // value.size() throws NullPointerException on a null list;
        // FfiConverterOptionalSequenceByteArray handles null before this is reached.
        buf.putInt(value.size());
        for (byte[] item : value) {
            FfiConverterByteArray.INSTANCE.write(item, buf);
        }
    }
}
