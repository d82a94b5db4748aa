/*
 * Serialises a List of ScriptAmount values as an int count followed by each element, using
 * FfiConverterTypeScriptAmount.INSTANCE per element, and parses that layout back into an
 * ArrayList. allocationSize_I7RO_PI gives the byte total write needs: 4 for the count plus each
 * element's size. write starts with SetupUtils.writeSizeAndIterate, then writes what its iterator
 * returns. Lifting and lowering use the FfiConverterRustBuffer defaults; the raw interface
 * requires Object overloads that cast and forward to the typed ones.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SetupUtils;

public final class FfiConverterSequenceTypeScriptAmount implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeScriptAmount INSTANCE = new FfiConverterSequenceTypeScriptAmount();

    private FfiConverterSequenceTypeScriptAmount() {
    }

    @Override
    public List<ScriptAmount> read(ByteBuffer buf) {
        int size = buf.getInt();
        // Capacity comes from the count read off the buffer, so a negative value throws
        // IllegalArgumentException and zero returns an empty list.
        List<ScriptAmount> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypeScriptAmount.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<ScriptAmount> value) {
        Iterable thisCollection = value;

        long sizeForLength = 4L;

        Iterable items = thisCollection;

        long sum = 0;
        for (Object element : items) {
            ScriptAmount it = (ScriptAmount) element;

            // Example: an empty list measures 4 bytes; two elements of 9 and 11 bytes measure 4 +
            // 20 = 24. The running total is a long.
            sum = sum + FfiConverterTypeScriptAmount.INSTANCE.allocationSize_I7RO_PI(it);
        }
        long sumOfContent = sum;

        return sizeForLength + sumOfContent;
    }

    public void write(List<ScriptAmount> value, ByteBuffer buf) {
        Iterator iterator = SetupUtils.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            ScriptAmount item = (ScriptAmount) iterator.next();
            // Elements are written back to back in iteration order, which read depends on.
            FfiConverterTypeScriptAmount.INSTANCE.write(item, buf);
        }
    }

    // Raw-type overloads delegate to the typed ones.
    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public List<ScriptAmount> liftFromRustBuffer(RustBuffer.ByValue value) {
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

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ScriptAmount> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<ScriptAmount> lift(RustBuffer.ByValue value) {
        // The default result is cast unchecked to List<ScriptAmount>.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lower(List<ScriptAmount> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object o, ByteBuffer buf) {
        // A non-List argument throws ClassCastException.
        write((List) o, buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        // Casts and forwards to the typed size estimate.
        return allocationSize_I7RO_PI((List) o);
    }
}
