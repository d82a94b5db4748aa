/*
 * Passes Persistence objects across as 64-bit handles in two ways. A PersistenceImpl hands over a
 * clone of its own handle, while any other implementation is stored in a static handle map and
 * represented by the handle the map returns. lift reverses this by checking the handle's low bit.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypePersistence implements FfiConverter<Persistence, Long> {
    public static final FfiConverterTypePersistence INSTANCE = new FfiConverterTypePersistence();

    private static final UniffiHandleMap<Persistence> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypePersistence() {}

    /**
     * Returns the static map that lift and lower use, so callers see the same entries.
     */
    public final UniffiHandleMap<Persistence> getHandleMap$lib_release() {
        return handleMap;
    }

    @Override
    public Persistence lift(Long value) {
        // Even handles belong to Rust-side objects; odd ones to foreign implementations in the handle map
        if ((value & 1L) == 0L) {
            return new PersistenceImpl(UniffiWithHandle.INSTANCE, value);
        }
        // The entry is taken out of the map here, pairing with the insert in lower.
        return handleMap.remove(value);
    }

    @Override
    public Long lower(Persistence value) {
        if (value instanceof PersistenceImpl) {
            return ((PersistenceImpl) value).uniffiCloneHandle();
        }
        // Implementations other than PersistenceImpl are stored in the map, and lift later uses
        // the returned handle to recover the same object.
        return handleMap.insert(value);
    }

    @Override
    public Persistence read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Persistence value) {
        return 8L;
    }

    @Override
    public void write(Persistence value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
