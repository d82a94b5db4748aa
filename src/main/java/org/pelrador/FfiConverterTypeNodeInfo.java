/*
 * Converts NodeInfo objects to and from a 64-bit handle. lift wraps the handle in a new NodeInfo,
 * lower takes a cloned handle from the object, and read and write carry that handle as one long.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNodeInfo implements FfiConverter<NodeInfo, Long> {
    public static final FfiConverterTypeNodeInfo INSTANCE = new FfiConverterTypeNodeInfo();

    private FfiConverterTypeNodeInfo() {}

    @Override
    public NodeInfo lift(Long value) {
        return new NodeInfo(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Long lower(NodeInfo value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public NodeInfo read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(NodeInfo value) {
        // Every value is a single 8-byte long, so the size never depends on the object.
        return 8L;
    }

    @Override
    public void write(NodeInfo value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
