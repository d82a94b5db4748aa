package org.pelrador;

/**
 * A BIP-32 derivation path such as m/84'/0'/0'.
 */
public class DerivationPath extends UniffiObject {

    /**
     * Parses a derivation path.
     */
    public DerivationPath(String path) {
        this(UniffiWithHandle.INSTANCE, BdkKt.uniffiRustCallWithError(Bip32Exception.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_derivationpath_new(
                        FfiConverterString.INSTANCE.lower(path),
                        status)));
    }

    /** Takes over a native handle; it is freed once this object is done with. */
    public DerivationPath(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_derivationpath, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_derivationpath);
    }
}
