package org.pelrador;

import kotlin.ULong;

/**
 * A SyncScriptInspector implemented on the native side.
 */
public class SyncScriptInspectorImpl extends UniffiObject implements SyncScriptInspector {

    /** Takes over a native handle; it is freed once this object is done with. */
    public SyncScriptInspectorImpl(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_syncscriptinspector, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_syncscriptinspector);
    }

    /**
     * Looks at one script of a sync.
     */
    public void inspect(Script script, ULong total) {
        this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status -> {
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_syncscriptinspector_inspect(
                    ptr,
                    FfiConverterTypeScript.INSTANCE.lower(script),
                    FfiConverterULong.INSTANCE.lower(total),
                    status);
            return null;
        }));
    }
}
