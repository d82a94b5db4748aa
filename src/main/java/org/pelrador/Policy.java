package org.pelrador;

/**
 * A spending policy node of a descriptor.
 */
public class Policy extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public Policy(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_policy, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_policy);
    }
}
