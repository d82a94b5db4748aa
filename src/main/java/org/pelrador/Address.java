package org.pelrador;

/**
 * A Bitcoin address of one network.
 */
public class Address extends UniffiObject {

    /**
     * Parses an address and checks that it belongs to network.
     */
    public Address(String address, Network network) {
        this(UniffiWithHandle.INSTANCE, BdkKt.uniffiRustCallWithError(AddressParseException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_address_new(
                        FfiConverterString.INSTANCE.lower(address),
                        FfiConverterTypeNetwork.INSTANCE.lower(network),
                        status)));
    }

    /** Takes over a native handle; it is freed once this object is done with. */
    public Address(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_address, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_address);
    }

    /**
     * The address that script pays to on network; fails for scripts without an address form.
     */
    public static Address fromScript(Script script, Network network) {
        return FfiConverterTypeAddress.INSTANCE.lift(BdkKt.uniffiRustCallWithError(FromScriptException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_address_from_script(
                        FfiConverterTypeScript.INSTANCE.lower(script),
                        FfiConverterTypeNetwork.INSTANCE.lower(network),
                        status)));
    }

    /**
     * The script that pays to this address.
     */
    public Script scriptPubkey() {
        return FfiConverterTypeScript.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_address_script_pubkey(ptr, status))));
    }

    /** The native Display text of this address. */
    @Override
    public String toString() {
        return FfiConverterString.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_address_uniffi_trait_display(ptr, status))));
    }
}
