/*
 * Packs a BlockId as its height followed by its block hash handle, and reads them back in the same
 * order. The size is FfiConverterUInt's size for the height plus 8 bytes for the hash handle.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * BlockId travels as its fields one after the other, in declaration order, each in its own
 * converter's form.
 */
public final class FfiConverterTypeBlockId implements FfiConverterRustBuffer<BlockId> {
    public static final FfiConverterTypeBlockId INSTANCE = new FfiConverterTypeBlockId();

    private FfiConverterTypeBlockId() {
    }

    @Override
    public BlockId read(ByteBuffer buf) {
        // Argument evaluation is left to right, so the height is read before the hash, matching
        // the order write stores them in.
        return new BlockId(
                FfiConverterUInt.INSTANCE.read(buf),
                FfiConverterTypeBlockHash.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(BlockId value) {
        return FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(value.getHeight())
                + FfiConverterTypeBlockHash.INSTANCE.allocationSize_I7RO_PI(value.getHash());
    }

    @Override
    public void write(BlockId value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write(value.getHeight(), buf);
        FfiConverterTypeBlockHash.INSTANCE.write(value.getHash(), buf);
    }
}
