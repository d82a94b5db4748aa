/*
 * Converts Persister objects to and from 64-bit handles. lift wraps a handle in a new Persister,
 * lower takes a cloned handle from the object, and read and write carry that handle through the
 * buffer as one long.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypePersister implements FfiConverter<Persister, Long> {
    public static final FfiConverterTypePersister INSTANCE = new FfiConverterTypePersister();

    private FfiConverterTypePersister() {}

    @Override
    public Persister lift(Long value) {
        return new Persister(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Long lower(Persister value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Persister read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Persister value) {
        // The size is a fixed 8 bytes, the width of the long handle that write puts into the
        // buffer.
        return 8L;
    }

    @Override
    public void write(Persister value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
