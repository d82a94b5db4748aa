package org.pelrador;

/**
 * A client for an Esplora server.
 */
public class EsploraClient extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public EsploraClient(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_esploraclient, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_esploraclient);
    }
}
