package org.pelrador;

import com.sun.jna.Pointer;

/**
 * Carries native calls into Java-implemented FullScanScriptInspector objects, found in
 * FfiConverterTypeFullScanScriptInspector's handle map. An exception thrown by the inspector is
 * reported as an unexpected error carrying its text.
 */
public final class uniffiCallbackInterfaceFullScanScriptInspector {
    public static final uniffiCallbackInterfaceFullScanScriptInspector INSTANCE = new uniffiCallbackInterfaceFullScanScriptInspector();

    /** Registered with the native side, which keeps its address; it stays reachable here. */
    private final UniffiVTableCallbackInterfaceFullScanScriptInspector vtable = new UniffiVTableCallbackInterfaceFullScanScriptInspector(
            handle -> FfiConverterTypeFullScanScriptInspector.INSTANCE.getHandleMap$lib_release().remove(handle),
            handle -> FfiConverterTypeFullScanScriptInspector.INSTANCE.getHandleMap$lib_release().clone(handle),
            uniffiCallbackInterfaceFullScanScriptInspector::inspect);

    private uniffiCallbackInterfaceFullScanScriptInspector() {
    }

    private static void inspect(long uniffiHandle, RustBuffer.ByValue keychain, int index, long script, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
        try {
            FullScanScriptInspector inspector = FfiConverterTypeFullScanScriptInspector.INSTANCE.getHandleMap$lib_release().get(uniffiHandle);
            inspector.inspect(FfiConverterTypeKeychainKind.INSTANCE.lift(keychain), Unsigned.uint(index), FfiConverterTypeScript.INSTANCE.lift(script));
        } catch (Exception e) {
            uniffiCallStatus.code = UniffiRustCallStatus.UNIFFI_CALL_UNEXPECTED_ERROR;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
        }
    }

    /** Hands the function table to the native library. */
    public final void register$lib_release(UniffiLib lib) {
        lib.uniffi_bdkffi_fn_init_callback_vtable_fullscanscriptinspector(this.vtable);
    }
}
