package org.pelrador;

/**
 * A Taproot script tree.
 */
public class TapTree extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public TapTree(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_taptree, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_taptree);
    }
}
