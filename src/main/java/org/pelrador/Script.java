package org.pelrador;

/**
 * A Bitcoin script, such as an output's locking script.
 */
public class Script extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public Script(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_script, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_script);
    }

    /**
     * The raw script bytes.
     */
    public byte[] toBytes() {
        return FfiConverterByteArray.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_script_to_bytes(ptr, status))));
    }
}
