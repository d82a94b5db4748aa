/*
 * Turns a List of Output values into a count-prefixed sequence of encoded elements and back,
 * delegating each element to FfiConverterTypeOutput.INSTANCE. Decoding reads a 4-byte int count
 * and then that many elements in order. The size estimate adds 4 bytes for the count to the
 * per-element sizes so a buffer can be sized before write runs. Encoding goes through
 * SetupUtils.writeSizeAndIterate and then the element converter. Because the interface is
 * implemented raw, Object overloads cast their argument to List or RustBuffer.ByValue and forward
 * to the typed methods.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SetupUtils;

public final class FfiConverterSequenceTypeOutput implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeOutput INSTANCE = new FfiConverterSequenceTypeOutput();

    private FfiConverterSequenceTypeOutput() {
    }

    @Override
    public List<Output> read(ByteBuffer buf) {
        int size = buf.getInt();
        // The count is used directly as the initial capacity; zero gives an empty list and a
        // negative value throws IllegalArgumentException.
        List<Output> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypeOutput.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<Output> value) {
        Iterable thisCollection = value;

        long sizeForLength = 4L;

        Iterable items = thisCollection;

        long sum = 0;
        for (Object element : items) {
            Output it = (Output) element;

            // Summed as long. Example: three elements of 8 bytes each total 4 + 24 = 28.
            sum = sum + FfiConverterTypeOutput.INSTANCE.allocationSize_I7RO_PI(it);
        }
        long sumOfContent = sum;

        return sizeForLength + sumOfContent;
    }

    public void write(List<Output> value, ByteBuffer buf) {
        Iterator iterator = SetupUtils.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            Output item = (Output) iterator.next();
            // The element converter must consume exactly the bytes it writes so that read, walking
            // the same order, lands on each following element.
            FfiConverterTypeOutput.INSTANCE.write(item, buf);
        }
    }

    // Raw-type overloads delegate to the typed ones.
    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public List<Output> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((List) o);
    }

    @Override
    public RustBuffer.ByValue lower(Object o) {
        return lower((List) o);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<Output> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<Output> lift(RustBuffer.ByValue value) {
        // The unchecked cast relies on the default lift having produced the list from read above.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lower(List<Output> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object o, ByteBuffer buf) {
        write((List) o, buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((List) o);
    }
}
