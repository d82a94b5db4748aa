package org.pelrador;

/**
 * A request to scan every keychain of a wallet until a gap of unused scripts.
 */
public class FullScanRequest extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public FullScanRequest(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_fullscanrequest, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_fullscanrequest);
    }
}
