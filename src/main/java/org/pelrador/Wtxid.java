package org.pelrador;

/**
 * A witness transaction id, as the compact block filter client reports broadcasts.
 */
public class Wtxid extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public Wtxid(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_wtxid, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_wtxid);
    }
}
