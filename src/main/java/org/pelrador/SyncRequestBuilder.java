package org.pelrador;

/**
 * Builds a SyncRequest.
 */
public class SyncRequestBuilder extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public SyncRequestBuilder(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_syncrequestbuilder, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_syncrequestbuilder);
    }
}
