package org.pelrador;

/**
 * The id of a descriptor, as the wallet indexes its keychains by.
 */
public class DescriptorId extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public DescriptorId(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_descriptorid, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_descriptorid);
    }
}
