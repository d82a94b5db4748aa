/*
 * Serializes a List<String> as a four-byte count and then each string in order, through
 * FfiConverterString.INSTANCE. The three methods must all agree on that count-then-elements
 * layout.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of String: a 4-byte element count followed by the elements in order.
 */
public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        // The count is read first and also sets the list's initial capacity, then exactly that
        // many strings are decoded one after another.
        int len = buf.getInt();
        List<String> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterString.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> value) {
        // Example: the strings sized 5 and 6 by FfiConverterString give 4 + 5 + 6 = 15, and an
        // empty list costs only the 4-byte count.
        long size = 4L;
        for (String item : value) {
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<String> value, ByteBuffer buf) {
        // The count goes first so that read knows how many elements to decode.
        buf.putInt(value.size());
        for (String item : value) {
            FfiConverterString.INSTANCE.write(item, buf);
        }
    }
}
