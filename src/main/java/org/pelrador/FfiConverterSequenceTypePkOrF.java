/*
 * Reads and writes a List of PkOrF as a 4-byte int count followed by each element encoded by
 * FfiConverterTypePkOrF.INSTANCE. The class implements FfiConverterRustBuffer with the type
 * argument List<? extends PkOrF>, so its overrides take typed lists and need no Object overloads.
 * Lifting and lowering use the interface defaults, which call read, write and the size estimate
 * shown here.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SetupUtils;

public final class FfiConverterSequenceTypePkOrF implements FfiConverterRustBuffer<List<? extends PkOrF>> {
    public static final FfiConverterSequenceTypePkOrF INSTANCE = new FfiConverterSequenceTypePkOrF();

    private FfiConverterSequenceTypePkOrF() {
    }

    @Override
    public List<PkOrF> read(ByteBuffer buf) {
        int size = buf.getInt();
        // A zero count returns an empty list; a negative count throws IllegalArgumentException
        // from the ArrayList constructor.
        List<PkOrF> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypePkOrF.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends PkOrF> value) {
        Iterable thisCollection = value;

        long sizeForLength = 4L;

        Iterable items = thisCollection;

        long sum = 0;
        for (Object element : items) {
            PkOrF it = (PkOrF) element;

            // Each element adds its own encoded size to the 4-byte count field. Example: elements
            // of 12 and 5 bytes give 4 + 17 = 21.
            sum = sum + FfiConverterTypePkOrF.INSTANCE.allocationSize_I7RO_PI(it);
        }
        long sumOfContent = sum;

        return sizeForLength + sumOfContent;
    }

    @Override
    public void write(List<? extends PkOrF> value, ByteBuffer buf) {
        Iterator iterator = SetupUtils.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            PkOrF item = (PkOrF) iterator.next();
            // Elements are written in iteration order, matching the order read consumes them.
            FfiConverterTypePkOrF.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<PkOrF> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends PkOrF> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<PkOrF> lift(RustBuffer.ByValue value) {
        // The default returns a raw List, cast unchecked to List<PkOrF>.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends PkOrF> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
}
