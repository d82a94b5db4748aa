package org.pelrador;

/**
 * A node of a Taproot script tree with its leaves.
 */
public class NodeInfo extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public NodeInfo(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_nodeinfo, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_nodeinfo);
    }
}
