/*
 * Carries a HashableOutPoint as one 64-bit handle instead of its fields. lower and write send the
 * handle returned by uniffiCloneHandle. lift and read wrap an incoming handle in a new
 * HashableOutPoint built with UniffiWithHandle.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeHashableOutPoint implements FfiConverter<HashableOutPoint, Long> {
    public static final FfiConverterTypeHashableOutPoint INSTANCE = new FfiConverterTypeHashableOutPoint();

    private FfiConverterTypeHashableOutPoint() {
    }

    @Override
    public Long lower(HashableOutPoint value) {
        Objects.requireNonNull(value);
        return value.uniffiCloneHandle();
    }

    @Override
    public HashableOutPoint lift(Long handle) {
        // Unboxing a null Long here throws NullPointerException before any object is built.
        return lift(handle.longValue());
    }

    public HashableOutPoint lift(long handle) {
        return new HashableOutPoint(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public HashableOutPoint read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(HashableOutPoint value) {
        Objects.requireNonNull(value);
        // Fixed at 8 because write stores exactly one long, the handle, and nothing else.
        return 8;
    }

    @Override
    public void write(HashableOutPoint value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        buf.putLong(lower(value));
    }
}
