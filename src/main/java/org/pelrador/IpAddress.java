package org.pelrador;

/**
 * An IPv4 or IPv6 address of a compact block filter peer.
 */
public class IpAddress extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public IpAddress(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_ipaddress, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_ipaddress);
    }
}
