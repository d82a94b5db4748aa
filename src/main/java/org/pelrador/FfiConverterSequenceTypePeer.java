/*
 * Encodes a List of Peer values as an int count followed by each Peer written by
 * FfiConverterTypePeer.INSTANCE, and decodes that layout back into an ArrayList. The size estimate
 * counts 4 bytes for the count plus each element's reported size and is the amount write is
 * expected to fill. Lifting from and lowering into RustBuffer.ByValue go through the
 * FfiConverterRustBuffer defaults. Because the interface is implemented without a type argument,
 * Object overloads cast and forward to the typed methods.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SetupUtils;

public final class FfiConverterSequenceTypePeer implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypePeer INSTANCE = new FfiConverterSequenceTypePeer();

    private FfiConverterSequenceTypePeer() {
    }

    @Override
    public List<Peer> read(ByteBuffer buf) {
        int size = buf.getInt();
        // Negative counts make this constructor throw IllegalArgumentException; a zero count
        // returns an empty list without touching the buffer again.
        List<Peer> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypePeer.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<Peer> value) {
        Iterable thisCollection = value;

        long sizeForLength = 4L;

        Iterable items = thisCollection;

        long sum = 0;
        for (Object element : items) {
            Peer it = (Peer) element;

            // Example: an empty list gives 4, and a single 50-byte element gives 54. A null
            // element is passed to the element converter, which decides what happens.
            sum = sum + FfiConverterTypePeer.INSTANCE.allocationSize_I7RO_PI(it);
        }
        long sumOfContent = sum;

        return sizeForLength + sumOfContent;
    }

    public void write(List<Peer> value, ByteBuffer buf) {
        Iterator iterator = SetupUtils.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            Peer item = (Peer) iterator.next();
            // Order matters: read restores Peers in the sequence they are written here.
            FfiConverterTypePeer.INSTANCE.write(item, buf);
        }
    }

    // Raw-type overloads delegate to the typed ones.
    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public List<Peer> liftFromRustBuffer(RustBuffer.ByValue value) {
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

    public RustBuffer.ByValue lowerIntoRustBuffer(List<Peer> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<Peer> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lower(List<Peer> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object o, ByteBuffer buf) {
        // A non-List argument throws ClassCastException at this cast.
        write((List) o, buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((List) o);
    }
}
