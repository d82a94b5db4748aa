/*
 * Passes a LeafNode across the boundary as a 64-bit handle rather than by its contents. lower
 * takes the handle from uniffiCloneHandle, and write stores it as an 8-byte long. read and lift
 * wrap a handle into a new LeafNode with UniffiWithHandle.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLeafNode implements FfiConverter<LeafNode, Long> {
    public static final FfiConverterTypeLeafNode INSTANCE = new FfiConverterTypeLeafNode();

    private FfiConverterTypeLeafNode() {}

    @Override
    public long allocationSize_I7RO_PI(LeafNode value) {
        return 8L;
    }

    @Override
    public LeafNode liftFromRustBuffer(RustBuffer.ByValue bufferValue) {
        return FfiConverter.super.liftFromRustBuffer(bufferValue);
    }

    public Long lower(LeafNode value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public LeafNode read(ByteBuffer buf) {
        // getLong yields a primitive, so this calls lift(long) directly; lift(Long) unboxes and
        // forwards to the same overload.
        return lift(buf.getLong());
    }

    public void write(LeafNode value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LeafNode value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public LeafNode lift(Long value) {
        return lift(value.longValue());
    }

    public LeafNode lift(long value) {
        return new LeafNode(UniffiWithHandle.INSTANCE, value);
    }
}
