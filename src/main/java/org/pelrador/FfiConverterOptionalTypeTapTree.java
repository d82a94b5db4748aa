/*
 * Turns an optional TapTree into buffer bytes and back: one presence byte, then the encoding from
 * FfiConverterTypeTapTree.INSTANCE when the value is not null.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * An optional TapTree: one byte, 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeTapTree implements FfiConverterRustBuffer<TapTree> {
    public static final FfiConverterOptionalTypeTapTree INSTANCE = new FfiConverterOptionalTypeTapTree();

    private FfiConverterOptionalTypeTapTree() {
    }

    @Override
    public TapTree read(ByteBuffer buf) {
        // Null is returned without touching the TapTree converter, and only one byte is consumed.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeTapTree.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(TapTree value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeTapTree.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(TapTree value, ByteBuffer buf) {
        // Writing null emits 1 byte, matching the 1L returned for null by allocationSize_I7RO_PI.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeTapTree.INSTANCE.write(value, buf);
        }
    }
}
