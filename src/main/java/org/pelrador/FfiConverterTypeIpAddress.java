/*
 * Passes IpAddress objects across the foreign-function boundary as a 64-bit handle. lower and
 * write send the handle returned by uniffiCloneHandle. lift and read wrap an incoming handle in a
 * new IpAddress built with UniffiWithHandle.INSTANCE.
 */
package org.pelrador;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeIpAddress implements FfiConverter<IpAddress, Long> {
    public static final FfiConverterTypeIpAddress INSTANCE = new FfiConverterTypeIpAddress();

    private FfiConverterTypeIpAddress() {
    }

    @Override
    public Long lower(IpAddress value) {
        Objects.requireNonNull(value);
        return value.uniffiCloneHandle();
    }

    @Override
    public IpAddress lift(Long handle) {
        return lift(handle.longValue());
    }

    public IpAddress lift(long handle) {
        return new IpAddress(UniffiWithHandle.INSTANCE, handle);
    }

    @Override
    public IpAddress read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // The handle is the whole encoding, which is why allocationSize_I7RO_PI reports a fixed 8
        // bytes.
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(IpAddress value) {
        Objects.requireNonNull(value);
        return 8;
    }

    @Override
    public void write(IpAddress value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        buf.putLong(lower(value));
    }
}
