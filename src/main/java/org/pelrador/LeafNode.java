package org.pelrador;

/**
 * A leaf of a Taproot script tree.
 */
public class LeafNode extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public LeafNode(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_leafnode, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_leafnode);
    }
}
