package org.pelrador;

/**
 * A transaction id.
 */
public class Txid extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public Txid(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_txid, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_txid);
    }

    /**
     * Parses a txid from its 64-character hex form (the byte-reversed form block explorers show).
     */
    public static Txid fromString(String hex) {
        return FfiConverterTypeTxid.INSTANCE.lift(BdkKt.uniffiRustCallWithError(HashParseException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_txid_from_string(
                        FfiConverterString.INSTANCE.lower(hex),
                        status)));
    }

    /** The native Display text of this txid. */
    @Override
    public String toString() {
        return FfiConverterString.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txid_uniffi_trait_display(ptr, status))));
    }

    /** Native equality: the same Txid value, not the same Java object. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Txid)) {
            return false;
        }
        Txid that = (Txid) other;
        return FfiConverterBoolean.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txid_uniffi_trait_eq_eq(
                        ptr,
                        FfiConverterTypeTxid.INSTANCE.lower(that),
                        status))));
    }

    /** The native hash, cut to its low 32 bits. */
    @Override
    public int hashCode() {
        return (int) (long) this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txid_uniffi_trait_hash(ptr, status)));
    }
}
