/*
 * Converts a List of Transaction values to and from a layout of a 4-byte int count followed by
 * each element encoded by FfiConverterTypeTransaction.INSTANCE. The class implements
 * FfiConverterRustBuffer with List<? extends Transaction> as its type argument, so read, write and
 * the size estimate override typed methods directly. The lift and lower methods forward to the
 * interface defaults, which drive these three.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SetupUtils;

public final class FfiConverterSequenceTypeTransaction implements FfiConverterRustBuffer<List<? extends Transaction>> {
    public static final FfiConverterSequenceTypeTransaction INSTANCE = new FfiConverterSequenceTypeTransaction();

    private FfiConverterSequenceTypeTransaction() {
    }

    @Override
    public List<Transaction> read(ByteBuffer buf) {
        int size = buf.getInt();
        // A zero count yields an empty list; a negative count throws IllegalArgumentException from
        // this constructor.
        List<Transaction> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypeTransaction.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends Transaction> value) {
        Iterable thisCollection = value;

        long sizeForLength = 4L;

        Iterable items = thisCollection;

        long sum = 0;
        for (Object element : items) {
            Transaction it = (Transaction) element;

            // Example: transactions measuring 100 and 60 bytes give 4 + 160 = 164. A null list
            // throws NullPointerException on iteration.
            sum = sum + FfiConverterTypeTransaction.INSTANCE.allocationSize_I7RO_PI(it);
        }
        long sumOfContent = sum;

        return sizeForLength + sumOfContent;
    }

    @Override
    public void write(List<? extends Transaction> value, ByteBuffer buf) {
        Iterator iterator = SetupUtils.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            Transaction item = (Transaction) iterator.next();
            // Transactions are written in list order, and read rebuilds them in that same order
            // from the advancing buffer position.
            FfiConverterTypeTransaction.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<Transaction> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends Transaction> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<Transaction> lift(RustBuffer.ByValue value) {
        // Unchecked cast of the raw list returned by the default.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends Transaction> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
}
