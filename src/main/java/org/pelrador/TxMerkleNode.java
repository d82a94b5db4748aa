package org.pelrador;

/**
 * The merkle root of a block's transactions.
 */
public class TxMerkleNode extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public TxMerkleNode(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_txmerklenode, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_txmerklenode);
    }
}
