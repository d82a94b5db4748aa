package org.pelrador;

/**
 * An extended public key with its origin, as written in descriptors.
 */
public class DescriptorPublicKey extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public DescriptorPublicKey(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_descriptorpublickey, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_descriptorpublickey);
    }

    /**
     * The fingerprint of the master key, 8 hex digits.
     */
    public String masterFingerprint() {
        return FfiConverterString.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_descriptorpublickey_master_fingerprint(
                        ptr,
                        status))));
    }

    /** The native Display text of this key. */
    @Override
    public String toString() {
        return FfiConverterString.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_descriptorpublickey_uniffi_trait_display(
                        ptr,
                        status))));
    }
}
