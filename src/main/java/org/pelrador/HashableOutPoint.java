package org.pelrador;

/**
 * An outpoint usable as a map key on the native side.
 */
public class HashableOutPoint extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public HashableOutPoint(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_hashableoutpoint, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_hashableoutpoint);
    }
}
