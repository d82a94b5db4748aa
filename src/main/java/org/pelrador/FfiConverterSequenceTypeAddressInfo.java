/*
 * Reads and writes a List<AddressInfo> as an element count followed by each AddressInfo encoded in
 * turn by FfiConverterTypeAddressInfo.INSTANCE. The size computation mirrors write, so a buffer
 * sized from it fits the written bytes.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of AddressInfo: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceTypeAddressInfo implements FfiConverterRustBuffer<List<AddressInfo>> {
    public static final FfiConverterSequenceTypeAddressInfo INSTANCE = new FfiConverterSequenceTypeAddressInfo();

    private FfiConverterSequenceTypeAddressInfo() {
    }

    @Override
    public List<AddressInfo> read(ByteBuffer buf) {
        // The count comes from getInt in the buffer's byte order; a negative count makes new
        // ArrayList throw IllegalArgumentException.
        int len = buf.getInt();
        List<AddressInfo> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeAddressInfo.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AddressInfo> value) {
        // The 4 covers the count itself, and each element then adds its own size, so an empty list
        // gives 4.
        long size = 4L;
        for (AddressInfo item : value) {
            size += FfiConverterTypeAddressInfo.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<AddressInfo> value, ByteBuffer buf) {
        // The elements are written in iteration order, and read rebuilds them in that same order.
        buf.putInt(value.size());
        for (AddressInfo item : value) {
            FfiConverterTypeAddressInfo.INSTANCE.write(item, buf);
        }
    }
}
