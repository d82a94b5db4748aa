/*
 * Maps a List of Policy values to and from a count-prefixed byte sequence, with
 * FfiConverterTypePolicy.INSTANCE handling each element. Decoding reads an int count and then that
 * many Policy values in order. The size estimate is 4 bytes for the count plus the sum of element
 * sizes. The typed interface parameter List<? extends Policy> lets these overrides accept lists of
 * Policy subtypes, while read returns a plain List<Policy>.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SetupUtils;

public final class FfiConverterSequenceTypePolicy implements FfiConverterRustBuffer<List<? extends Policy>> {
    public static final FfiConverterSequenceTypePolicy INSTANCE = new FfiConverterSequenceTypePolicy();

    private FfiConverterSequenceTypePolicy() {
    }

    @Override
    public List<Policy> read(ByteBuffer buf) {
        int size = buf.getInt();
        // The count sets the initial capacity, so a negative count throws IllegalArgumentException
        // and zero yields an empty list.
        List<Policy> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypePolicy.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends Policy> value) {
        Iterable thisCollection = value;

        long sizeForLength = 4L;

        Iterable items = thisCollection;

        long sum = 0;
        for (Object element : items) {
            Policy it = (Policy) element;

            // Example: four elements of 25 bytes each give 4 + 100 = 104. A null list throws
            // NullPointerException when the loop starts.
            sum = sum + FfiConverterTypePolicy.INSTANCE.allocationSize_I7RO_PI(it);
        }
        long sumOfContent = sum;

        return sizeForLength + sumOfContent;
    }

    @Override
    public void write(List<? extends Policy> value, ByteBuffer buf) {
        Iterator iterator = SetupUtils.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            Policy item = (Policy) iterator.next();
            // Sequential writes keep the layout read expects: each element follows the previous
            // one directly.
            FfiConverterTypePolicy.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<Policy> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends Policy> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<Policy> lift(RustBuffer.ByValue value) {
        // Unchecked cast of the default's raw result.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends Policy> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
}
