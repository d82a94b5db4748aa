package org.pelrador;

import kotlin.UInt;

/**
 * A FullScanScriptInspector implemented on the native side.
 */
public class FullScanScriptInspectorImpl extends UniffiObject implements FullScanScriptInspector {

    /** Takes over a native handle; it is freed once this object is done with. */
    public FullScanScriptInspectorImpl(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_fullscanscriptinspector, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_fullscanscriptinspector);
    }

    /**
     * Looks at one script of a full scan.
     */
    public void inspect(KeychainKind keychain, UInt index, Script script) {
        this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status -> {
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_fullscanscriptinspector_inspect(
                    ptr,
                    FfiConverterTypeKeychainKind.INSTANCE.lower(keychain),
                    FfiConverterUInt.INSTANCE.lower(index),
                    FfiConverterTypeScript.INSTANCE.lower(script),
                    status);
            return null;
        }));
    }
}
