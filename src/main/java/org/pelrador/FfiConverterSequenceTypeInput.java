/*
 * Encodes a Java list of Input into a ByteBuffer and decodes it again, delegating every element,
 * in list order, to FfiConverterTypeInput.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of Input: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceTypeInput implements FfiConverterRustBuffer<List<Input>> {
    public static final FfiConverterSequenceTypeInput INSTANCE = new FfiConverterSequenceTypeInput();

    private FfiConverterSequenceTypeInput() {
    }

    @Override
    public List<Input> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<Input> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeInput.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<Input> value) {
        // Four bytes for the count, then each element's own size: for two elements whose converter
        // reports 10 and 12 bytes the total is 26, and an empty list costs 4.
        long size = 4L;
        for (Input item : value) {
            size += FfiConverterTypeInput.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<Input> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (Input item : value) {
            FfiConverterTypeInput.INSTANCE.write(item, buf);
        }
    }
}
