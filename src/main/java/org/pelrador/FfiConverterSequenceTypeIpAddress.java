/*
 * Moves a Java list of IpAddress through a ByteBuffer in both directions, with
 * FfiConverterTypeIpAddress.INSTANCE handling every element. read, the size method and write all
 * keep the same count-then-elements order.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of IpAddress: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceTypeIpAddress implements FfiConverterRustBuffer<List<IpAddress>> {
    public static final FfiConverterSequenceTypeIpAddress INSTANCE = new FfiConverterSequenceTypeIpAddress();

    private FfiConverterSequenceTypeIpAddress() {
    }

    @Override
    public List<IpAddress> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<IpAddress> list = new ArrayList<>(len);
        // Each element read advances the buffer position, so the elements must be decoded in the
        // order write emitted them.
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeIpAddress.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<IpAddress> value) {
        long size = 4L;
        for (IpAddress item : value) {
            size += FfiConverterTypeIpAddress.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<IpAddress> value, ByteBuffer buf) {
        // Writes the number of elements, not their byte length.
        buf.putInt(value.size());
        for (IpAddress item : value) {
            FfiConverterTypeIpAddress.INSTANCE.write(item, buf);
        }
    }
}
