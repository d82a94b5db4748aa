package org.pelrador;

/**
 * A BIP-39 mnemonic.
 */
public class Mnemonic extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public Mnemonic(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_mnemonic, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_mnemonic);
    }

    /**
     * Parses a mnemonic from its words separated by spaces.
     */
    public static Mnemonic fromString(String mnemonic) {
        return FfiConverterTypeMnemonic.INSTANCE.lift(BdkKt.uniffiRustCallWithError(Bip39Exception.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_mnemonic_from_string(
                        FfiConverterString.INSTANCE.lower(mnemonic),
                        status)));
    }

    /** The native Display text of this mnemonic. */
    @Override
    public String toString() {
        return FfiConverterString.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_mnemonic_uniffi_trait_display(ptr, status))));
    }
}
