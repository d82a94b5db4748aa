package org.pelrador;

/**
 * A request to sync the scripts a wallet has revealed.
 */
public class SyncRequest extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public SyncRequest(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_syncrequest, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_syncrequest);
    }
}
