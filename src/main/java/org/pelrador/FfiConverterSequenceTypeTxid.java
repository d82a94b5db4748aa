/*
 * Serializes a list of Txid as a 4-byte count followed by each element, with
 * FfiConverterTypeTxid.INSTANCE handling the elements. Sizing and writing accept any List<?
 * extends Txid>. read returns a List<Txid>, which Java allows as a covariant return type.
 * allocationSize_I7RO_PI adds the count field to the sum of the element sizes.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CborSupport;
import unnamed.IterableUtils;
import unnamed.SetupUtils;

public final class FfiConverterSequenceTypeTxid implements FfiConverterRustBuffer<List<? extends Txid>> {
    public static final FfiConverterSequenceTypeTxid INSTANCE = new FfiConverterSequenceTypeTxid();

    private FfiConverterSequenceTypeTxid() {
    }

    @Override
    public List<Txid> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<Txid> list = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            Txid item = FfiConverterTypeTxid.INSTANCE.read(buf);
            list.add(item);
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends Txid> value) {
        // 4 bytes for the element count, followed by the size of each element.
        long sizeForLength = 4L;
        ArrayList<Long> sizes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(value, 10));
        // Elements of a subtype list are all sized as Txid, so one element converter covers the
        // whole list.
        for (Txid item : value) {
            CborSupport.addLong(FfiConverterTypeTxid.INSTANCE.allocationSize_I7RO_PI(item), sizes);
        }
        long sizeForItems = SetupUtils.totalSize(sizes);

        return sizeForLength + sizeForItems;
    }

    @Override
    public void write(List<? extends Txid> value, ByteBuffer buf) {
        CborSupport.writeSizeAndIterate(value, buf).forEachRemaining((item) -> {
            // The cast is needed because the iterator does not carry the element type into the
            // lambda.
            FfiConverterTypeTxid.INSTANCE.write((Txid) item, buf);
        });
    }
}
