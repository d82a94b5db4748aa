/*
 * Reads and writes an optional BlockHash as a presence byte followed, when present, by the bytes
 * that FfiConverterTypeBlockHash.INSTANCE produces, and sizes it the same way.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional BlockHash: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeBlockHash implements FfiConverterRustBuffer<BlockHash> {
    public static final FfiConverterOptionalTypeBlockHash INSTANCE = new FfiConverterOptionalTypeBlockHash();

    private FfiConverterOptionalTypeBlockHash() {
    }

    @Override
    public BlockHash read(ByteBuffer buf) {
        // Only a 0 tag means null; any other byte value leads to reading a BlockHash.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeBlockHash.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(BlockHash value) {
        if (value == null) {
            return 1L;
        }
        // The result is the tag byte plus the inner converter's size, so the count includes one
        // extra byte over the bare hash encoding.
        return 1L + FfiConverterTypeBlockHash.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(BlockHash value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeBlockHash.INSTANCE.write(value, buf);
        }
    }
}
