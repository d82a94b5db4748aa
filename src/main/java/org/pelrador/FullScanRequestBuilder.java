package org.pelrador;

/**
 * Builds a FullScanRequest.
 */
public class FullScanRequestBuilder extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public FullScanRequestBuilder(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_fullscanrequestbuilder, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_fullscanrequestbuilder);
    }

    /**
     * The request; the builder is used up by this call.
     */
    public FullScanRequest build() {
        return FfiConverterTypeFullScanRequest.INSTANCE.lift((long) this.callWithHandle(ptr -> BdkKt.uniffiRustCallWithError(RequestBuilderException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_fullscanrequestbuilder_build(ptr, status))));
    }
}
