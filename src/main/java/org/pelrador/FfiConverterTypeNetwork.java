/*
 * Maps Network constants to 1-based int tags and back, and checks the range on the way in.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Each Network constant travels as a 4-byte int, its ordinal plus one.
 */
public final class FfiConverterTypeNetwork implements FfiConverterRustBuffer<Network> {
    public static final FfiConverterTypeNetwork INSTANCE = new FfiConverterTypeNetwork();

    private FfiConverterTypeNetwork() {
    }

    @Override
    public Network read(ByteBuffer buf) {
        int tag = buf.getInt();
        Network[] values = Network.values();
        // Rejects zero, negative numbers and anything past the constant count. Tag 1 gives
        // values[0], the first constant, and a tag equal to values.length gives the last one.
        if (tag < 1 || tag > values.length) {
            throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
        return values[tag - 1];
    }

    @Override
    public long allocationSize_I7RO_PI(Network value) {
        return 4L;
    }

    @Override
    public void write(Network value, ByteBuffer buf) {
        // Adding 1 makes the wire values start at 1; reordering the enum would change every tag.
        buf.putInt(value.ordinal() + 1);
    }
}
