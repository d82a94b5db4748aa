package org.pelrador;

/**
 * An extended private key with its origin, as written in descriptors.
 */
public class DescriptorSecretKey extends UniffiObject {

    /**
     * The master key of a mnemonic and its BIP-39 passphrase (empty for none).
     */
    public DescriptorSecretKey(NetworkKind networkKind, Mnemonic mnemonic, String password) {
        this(UniffiWithHandle.INSTANCE, BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_descriptorsecretkey_new(
                        FfiConverterTypeNetworkKind.INSTANCE.lower(networkKind),
                        FfiConverterTypeMnemonic.INSTANCE.lower(mnemonic),
                        FfiConverterString.INSTANCE.lower(password),
                        status)));
    }

    /** Takes over a native handle; it is freed once this object is done with. */
    public DescriptorSecretKey(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_descriptorsecretkey, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_descriptorsecretkey);
    }

    /**
     * The key derived along path, keeping its origin.
     */
    public DescriptorSecretKey derive(DerivationPath path) {
        return FfiConverterTypeDescriptorSecretKey.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCallWithError(DescriptorKeyException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_descriptorsecretkey_derive(
                        ptr,
                        FfiConverterTypeDerivationPath.INSTANCE.lower(path),
                        status))));
    }

    /**
     * The matching public key.
     */
    public DescriptorPublicKey asPublic() {
        return FfiConverterTypeDescriptorPublicKey.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_descriptorsecretkey_as_public(ptr, status))));
    }

    /** The native Display text of this key. */
    @Override
    public String toString() {
        return FfiConverterString.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_descriptorsecretkey_uniffi_trait_display(
                        ptr,
                        status))));
    }
}
