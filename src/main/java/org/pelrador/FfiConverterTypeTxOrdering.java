/*
 * Converts TxOrdering constants to and from a 4-byte tag, so every value has the fixed size of 4.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Each TxOrdering constant travels as a 4-byte int, its ordinal plus one.
 */
public final class FfiConverterTypeTxOrdering implements FfiConverterRustBuffer<TxOrdering> {
    public static final FfiConverterTypeTxOrdering INSTANCE = new FfiConverterTypeTxOrdering();

    private FfiConverterTypeTxOrdering() {
    }

    @Override
    public TxOrdering read(ByteBuffer buf) {
        int tag = buf.getInt();
        TxOrdering[] values = TxOrdering.values();
        // Tag 0, negative tags and anything past the last constant are rejected here instead of
        // causing an out-of-bounds index. For example, tag 1 maps to values[0].
        if (tag < 1 || tag > values.length) {
            throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
        return values[tag - 1];
    }

    @Override
    public long allocationSize_I7RO_PI(TxOrdering value) {
        return 4L;
    }

    @Override
    public void write(TxOrdering value, ByteBuffer buf) {
        // Tags follow declaration order, so reordering or inserting constants changes what each
        // tag means on the wire.
        buf.putInt(value.ordinal() + 1);
    }
}
