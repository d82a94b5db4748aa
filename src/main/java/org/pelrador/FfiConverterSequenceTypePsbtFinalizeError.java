/*
 * Encodes a List of PsbtFinalizeException values as a 4-byte int count followed by each element as
 * written by FfiConverterTypePsbtFinalizeError.INSTANCE, and decodes the same layout back. The
 * class implements FfiConverterRustBuffer with List<? extends PsbtFinalizeException> as its type
 * argument, so the overrides are typed and no Object overloads appear. Lifting and lowering go
 * through the interface defaults, which rely on read, write and the size estimate.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SetupUtils;

public final class FfiConverterSequenceTypePsbtFinalizeError
        implements FfiConverterRustBuffer<List<? extends PsbtFinalizeException>> {
    public static final FfiConverterSequenceTypePsbtFinalizeError INSTANCE = new FfiConverterSequenceTypePsbtFinalizeError();

    private FfiConverterSequenceTypePsbtFinalizeError() {
    }

    @Override
    public List<PsbtFinalizeException> read(ByteBuffer buf) {
        int size = buf.getInt();
        // Zero elements produce an empty list; a negative count throws IllegalArgumentException
        // before any element is decoded.
        List<PsbtFinalizeException> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypePsbtFinalizeError.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends PsbtFinalizeException> value) {
        Iterable thisCollection = value;

        long sizeForLength = 4L;

        Iterable items = thisCollection;

        long sum = 0;
        for (Object element : items) {
            PsbtFinalizeException it = (PsbtFinalizeException) element;

            // Adds each element's encoded size to the 4 bytes taken by the count. Example: three
            // elements of 16 bytes give 4 + 48 = 52.
            sum = sum + FfiConverterTypePsbtFinalizeError.INSTANCE.allocationSize_I7RO_PI(it);
        }
        long sumOfContent = sum;

        return sizeForLength + sumOfContent;
    }

    @Override
    public void write(List<? extends PsbtFinalizeException> value, ByteBuffer buf) {
        Iterator iterator = SetupUtils.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            PsbtFinalizeException item = (PsbtFinalizeException) iterator.next();
            // Each exception value is written in list order so read reconstructs the list in the
            // same order.
            FfiConverterTypePsbtFinalizeError.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<PsbtFinalizeException> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends PsbtFinalizeException> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<PsbtFinalizeException> lift(RustBuffer.ByValue value) {
        // Unchecked cast of the raw list returned by the default lift.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends PsbtFinalizeException> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
}
