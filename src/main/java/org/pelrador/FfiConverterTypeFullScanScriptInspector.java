/*
 * Converts FullScanScriptInspector objects to and from 8-byte handles, covering both
 * FullScanScriptInspectorImpl and other Java implementations. Lowering an Impl sends its cloned
 * handle. Any other implementation is inserted into the static handleMap, and the map's handle is
 * sent. Lifting splits on the handle's low bit. Even handles become a new
 * FullScanScriptInspectorImpl, and odd handles are taken out of handleMap.
 */
package org.pelrador;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFullScanScriptInspector implements FfiConverter {
    public static final FfiConverterTypeFullScanScriptInspector INSTANCE = new FfiConverterTypeFullScanScriptInspector();
    /**
     * This map is shared by every lift and lower call on this converter, and it holds Java
     * implementations between lower and the matching odd-handle lift.
     */
    private static final UniffiHandleMap<FullScanScriptInspector> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeFullScanScriptInspector() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((FullScanScriptInspector) value);
    }

    /**
     * Returns the same static map that lift and lower use.
     */
    public final UniffiHandleMap<FullScanScriptInspector> getHandleMap$lib_release() {
        return handleMap;
    }

    public FullScanScriptInspector lift(long value) {
        // Even handles come from Rust; odd ones were issued by the local handle map.
        if ((1L & value) == 0L) {
            return new FullScanScriptInspectorImpl(UniffiWithHandle.INSTANCE, value);
        }
        // The handle is resolved with handleMap.remove rather than a lookup that keeps the entry.
        return handleMap.remove(value);
    }

    @Override
    public FullScanScriptInspector liftFromRustBuffer(RustBuffer.ByValue value) {
        return (FullScanScriptInspector) FfiConverter.super.liftFromRustBuffer(value);
    }

    public Long lower(FullScanScriptInspector value) {
        // Only an Impl has a handle of its own to clone; a custom Java class implementing the
        // interface is registered in handleMap instead.
        if (value instanceof FullScanScriptInspectorImpl) {
            return ((FullScanScriptInspectorImpl) value).uniffiCloneHandle();
        }
        return handleMap.insert(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((FullScanScriptInspector) value);
    }

    @Override
    public FullScanScriptInspector read(ByteBuffer byteBuf) {
        return lift(byteBuf.getLong());
    }

    public void write(FullScanScriptInspector value, ByteBuffer byteBuf) {
        byteBuf.putLong(lower(value).longValue());
    }

    public long allocationSize_I7RO_PI(FullScanScriptInspector value) {
        // The size is a fixed 8 bytes on both paths, because either kind of handle is a single
        // long.
        return 8L;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(FullScanScriptInspector value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuf) {
        write((FullScanScriptInspector) value, byteBuf);
    }

    @Override
    public Object lift(Object value) {
        return lift(((Number) value).longValue());
    }

    @Override
    public Object lower(Object value) {
        return lower((FullScanScriptInspector) value);
    }
}
