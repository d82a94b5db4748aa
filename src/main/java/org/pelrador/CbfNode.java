package org.pelrador;

/**
 * The node half of a compact block filter light client, to be run on its own thread.
 */
public class CbfNode extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public CbfNode(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_cbfnode, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_cbfnode);
    }
}
