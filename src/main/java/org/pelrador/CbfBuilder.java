package org.pelrador;

/**
 * Configures and builds a compact block filter light client.
 */
public class CbfBuilder extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public CbfBuilder(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_cbfbuilder, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_cbfbuilder);
    }
}
