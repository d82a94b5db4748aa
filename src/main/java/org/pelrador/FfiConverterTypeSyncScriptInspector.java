package org.pelrador;

import java.nio.ByteBuffer;

/**
 * A SyncScriptInspector crosses the boundary as a handle: a native one (even) for a
 * SyncScriptInspectorImpl, otherwise an odd handle under which handleMap keeps the Java object
 * while the native side holds it.
 */
public final class FfiConverterTypeSyncScriptInspector implements FfiConverter<SyncScriptInspector, Long> {
    public static final FfiConverterTypeSyncScriptInspector INSTANCE = new FfiConverterTypeSyncScriptInspector();
    private static final UniffiHandleMap<SyncScriptInspector> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeSyncScriptInspector() {
    }

    public final UniffiHandleMap<SyncScriptInspector> getHandleMap$lib_release() {
        return handleMap;
    }

    @Override
    public SyncScriptInspector lift(Long value) {
        if ((value & 1L) == 0L) {
            return new SyncScriptInspectorImpl(UniffiWithHandle.INSTANCE, value);
        }
        return handleMap.remove(value);
    }

    @Override
    public Long lower(SyncScriptInspector value) {
        if (value instanceof SyncScriptInspectorImpl) {
            return ((SyncScriptInspectorImpl) value).uniffiCloneHandle();
        }
        return handleMap.insert(value);
    }

    @Override
    public SyncScriptInspector read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(SyncScriptInspector value) {
        return 8L;
    }

    @Override
    public void write(SyncScriptInspector value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
