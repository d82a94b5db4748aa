/*
 * Converts a List of PreV1WalletKeychain values into a count-prefixed byte layout and back for
 * transfer through a RustBuffer. Each element is read, sized and written by
 * FfiConverterTypePreV1WalletKeychain.INSTANCE. read takes a 4-byte int count, then that many
 * elements. allocationSize_I7RO_PI returns 4 bytes for the count plus every element's size. write
 * hands the list to SetupUtils.writeSizeAndIterate and writes each yielded element. Since the
 * interface is implemented raw, Object overloads cast to List or RustBuffer.ByValue and forward to
 * the typed methods.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SetupUtils;

public final class FfiConverterSequenceTypePreV1WalletKeychain implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypePreV1WalletKeychain INSTANCE = new FfiConverterSequenceTypePreV1WalletKeychain();

    private FfiConverterSequenceTypePreV1WalletKeychain() {
    }

    @Override
    public List<PreV1WalletKeychain> read(ByteBuffer buf) {
        int size = buf.getInt();
        // A negative count throws IllegalArgumentException here; a zero count gives an empty list.
        List<PreV1WalletKeychain> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypePreV1WalletKeychain.INSTANCE.read(buf));
        }
        return list;
    }

    public long allocationSize_I7RO_PI(List<PreV1WalletKeychain> value) {
        Iterable thisCollection = value;

        long sizeForLength = 4L;

        Iterable items = thisCollection;

        long sum = 0;
        for (Object element : items) {
            PreV1WalletKeychain it = (PreV1WalletKeychain) element;

            // Example: elements of 30 and 42 bytes give 4 + 72 = 76. An element that is not a
            // PreV1WalletKeychain fails at the cast above with ClassCastException.
            sum = sum + FfiConverterTypePreV1WalletKeychain.INSTANCE.allocationSize_I7RO_PI(it);
        }
        long sumOfContent = sum;

        return sizeForLength + sumOfContent;
    }

    public void write(List<PreV1WalletKeychain> value, ByteBuffer buf) {
        Iterator iterator = SetupUtils.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            PreV1WalletKeychain item = (PreV1WalletKeychain) iterator.next();
            // Writing in list order keeps each element where read looks for it.
            FfiConverterTypePreV1WalletKeychain.INSTANCE.write(item, buf);
        }
    }

    // Raw-type overloads delegate to the typed ones.
    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public List<PreV1WalletKeychain> liftFromRustBuffer(RustBuffer.ByValue value) {
        // The raw list from the default is cast unchecked to the element type.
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

    public RustBuffer.ByValue lowerIntoRustBuffer(List<PreV1WalletKeychain> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public List<PreV1WalletKeychain> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    public RustBuffer.ByValue lower(List<PreV1WalletKeychain> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    @Override
    public void write(Object o, ByteBuffer buf) {
        // Passing anything but a List throws ClassCastException here.
        write((List) o, buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((List) o);
    }
}
