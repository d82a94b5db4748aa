package org.pelrador;

import java.nio.ByteBuffer;

/**
 * SyncRequest crosses the boundary as its 64-bit native handle; inside a buffer the handle takes 8
 * bytes.
 */
public final class FfiConverterTypeSyncRequest implements FfiConverter<SyncRequest, Long> {
    public static final FfiConverterTypeSyncRequest INSTANCE = new FfiConverterTypeSyncRequest();

    private FfiConverterTypeSyncRequest() {
    }

    /** Wraps a handle received from the native side; the new object owns it. */
    @Override
    public SyncRequest lift(Long value) {
        return new SyncRequest(UniffiWithHandle.INSTANCE, value);
    }

    /** A fresh handle for the native side to take over. */
    @Override
    public Long lower(SyncRequest value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public SyncRequest read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(SyncRequest value) {
        return 8L;
    }

    @Override
    public void write(SyncRequest value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
