/*
 * Turns each NetworkKind into a 1-based int tag and back. The size method always answers 4, since
 * write emits one int and nothing else.
 */
package org.pelrador;

import java.nio.ByteBuffer;

/**
 * Each NetworkKind constant travels as a 4-byte int, its ordinal plus one.
 */
public final class FfiConverterTypeNetworkKind implements FfiConverterRustBuffer<NetworkKind> {
    public static final FfiConverterTypeNetworkKind INSTANCE = new FfiConverterTypeNetworkKind();

    private FfiConverterTypeNetworkKind() {
    }

    @Override
    public NetworkKind read(ByteBuffer buf) {
        int tag = buf.getInt();
        NetworkKind[] values = NetworkKind.values();
        // Tag 1 picks values[0] and tag values.length picks the last constant. Zero, negative or
        // larger tags throw instead of indexing out of range.
        if (tag < 1 || tag > values.length) {
            throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
        return values[tag - 1];
    }

    @Override
    public long allocationSize_I7RO_PI(NetworkKind value) {
        return 4L;
    }

    @Override
    public void write(NetworkKind value, ByteBuffer buf) {
        // Ordinal plus one, so the first constant goes out as 1; the tags follow declaration
        // order.
        buf.putInt(value.ordinal() + 1);
    }
}
