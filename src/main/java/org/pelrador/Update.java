package org.pelrador;

/**
 * Chain data fetched by a scan or sync, ready to be applied to a wallet.
 */
public class Update extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public Update(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_update, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_update);
    }
}
