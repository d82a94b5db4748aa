package org.pelrador;

import com.sun.jna.Pointer;

/**
 * Carries native calls into Java-implemented SyncScriptInspector objects, found in
 * FfiConverterTypeSyncScriptInspector's handle map. An exception thrown by the inspector is
 * reported as an unexpected error carrying its text.
 */
public final class uniffiCallbackInterfaceSyncScriptInspector {
    public static final uniffiCallbackInterfaceSyncScriptInspector INSTANCE = new uniffiCallbackInterfaceSyncScriptInspector();

    /** Registered with the native side, which keeps its address; it stays reachable here. */
    private final UniffiVTableCallbackInterfaceSyncScriptInspector vtable = new UniffiVTableCallbackInterfaceSyncScriptInspector(
            handle -> FfiConverterTypeSyncScriptInspector.INSTANCE.getHandleMap$lib_release().remove(handle),
            handle -> FfiConverterTypeSyncScriptInspector.INSTANCE.getHandleMap$lib_release().clone(handle),
            uniffiCallbackInterfaceSyncScriptInspector::inspect);

    private uniffiCallbackInterfaceSyncScriptInspector() {
    }

    private static void inspect(long uniffiHandle, long script, long total, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
        try {
            SyncScriptInspector inspector = FfiConverterTypeSyncScriptInspector.INSTANCE.getHandleMap$lib_release().get(uniffiHandle);
            inspector.inspect(FfiConverterTypeScript.INSTANCE.lift(script), Unsigned.ulong(total));
        } catch (Exception e) {
            uniffiCallStatus.code = UniffiRustCallStatus.UNIFFI_CALL_UNEXPECTED_ERROR;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
        }
    }

    /** Hands the function table to the native library. */
    public final void register$lib_release(UniffiLib lib) {
        lib.uniffi_bdkffi_fn_init_callback_vtable_syncscriptinspector(this.vtable);
    }
}
