/*
 * Converts between a List of OutPoint values and a length-prefixed byte layout carried in a
 * RustBuffer, handing each element to the singleton FfiConverterTypeOutPoint. read expects a
 * 4-byte int count followed by that many elements. allocationSize_I7RO_PI reserves those 4 bytes
 * plus each element's own size. write passes the list to SetupUtils.writeSizeAndIterate and then
 * writes each element it yields. lift and lower defer to the FfiConverterRustBuffer defaults, and
 * the Object overloads exist because the class implements that interface without a type argument.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SetupUtils;

public final class FfiConverterSequenceTypeOutPoint implements FfiConverterRustBuffer {
    /**
     * Stateless shared instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterSequenceTypeOutPoint INSTANCE = new FfiConverterSequenceTypeOutPoint();

    private FfiConverterSequenceTypeOutPoint() {
    }

    @Override
    public List<OutPoint> read(ByteBuffer buf) {
        int size = buf.getInt();
        // A count of zero yields an empty list, while a negative count makes the ArrayList
        // constructor throw IllegalArgumentException before any element is read.
        List<OutPoint> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypeOutPoint.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<OutPoint> value) {
        Iterable thisCollection = value;

        long sizeForLength = 4L;

        Iterable items = thisCollection;

        long sum = 0;
        for (Object element : items) {
            OutPoint it = (OutPoint) element;

            // Example: two elements measuring 10 and 20 bytes give 4 + 30 = 34. A null list throws
            // NullPointerException here, and a non-OutPoint element throws ClassCastException at
            // the cast above.
            sum = sum + FfiConverterTypeOutPoint.INSTANCE.allocationSize_I7RO_PI(it);
        }
        long sumOfContent = sum;

        return sizeForLength + sumOfContent;
    }

    public void write(List<OutPoint> value, ByteBuffer buf) {
        Iterator iterator = SetupUtils.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            OutPoint item = (OutPoint) iterator.next();
            // Elements go out in iteration order because read rebuilds them one after another from
            // the advancing buffer position.
            FfiConverterTypeOutPoint.INSTANCE.write(item, buf);
        }
    }

    // Raw-type overloads delegate to the typed ones.
    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public List<OutPoint> liftFromRustBuffer(RustBuffer.ByValue value) {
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

    public RustBuffer.ByValue lowerIntoRustBuffer(List<OutPoint> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<OutPoint> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lower(List<OutPoint> list) {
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
