/*
 * Converts a list of WalletEvent to and from a byte buffer: a 4-byte count followed by each event,
 * encoded by FfiConverterTypeWalletEvent.INSTANCE. The sizing and writing methods take List<?
 * extends WalletEvent>, and read returns a plain List<WalletEvent>. allocationSize_I7RO_PI adds up
 * the same count field and per-element sizes that write produces.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CborSupport;
import unnamed.IterableUtils;
import unnamed.SetupUtils;

public final class FfiConverterSequenceTypeWalletEvent implements FfiConverterRustBuffer<List<? extends WalletEvent>> {
    public static final FfiConverterSequenceTypeWalletEvent INSTANCE = new FfiConverterSequenceTypeWalletEvent();

    private FfiConverterSequenceTypeWalletEvent() {
    }

    @Override
    public List<WalletEvent> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<WalletEvent> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            // The loop runs exactly len times, so the count field alone decides how many events
            // are taken from buf.
            WalletEvent item = FfiConverterTypeWalletEvent.INSTANCE.read(buf);
            list.add(item);
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends WalletEvent> value) {
        // 4 bytes for the element count, followed by the size of each element.
        long sizeForLength = 4L;
        ArrayList<Long> sizes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(value, 10));
        for (WalletEvent item : value) {
            // Each element's size comes from the element converter, so events of different sizes
            // add up correctly.
            CborSupport.addLong(FfiConverterTypeWalletEvent.INSTANCE.allocationSize_I7RO_PI(item), sizes);
        }
        long sizeForItems = SetupUtils.totalSize(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<? extends WalletEvent> value, ByteBuffer buf) {
        CborSupport.writeSizeAndIterate(value, buf).forEachRemaining((item) -> {
            // The cast restores the element type that the iterator does not carry into the lambda.
            FfiConverterTypeWalletEvent.INSTANCE.write((WalletEvent) item, buf);
        });
    }
}
