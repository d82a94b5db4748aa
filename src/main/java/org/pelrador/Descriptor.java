package org.pelrador;

/**
 * An output script descriptor.
 */
public class Descriptor extends UniffiObject {

    /**
     * Parses a descriptor; private keys in it must belong to networkKind.
     */
    public Descriptor(String descriptor, NetworkKind networkKind) {
        this(UniffiWithHandle.INSTANCE, BdkKt.uniffiRustCallWithError(DescriptorException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_descriptor_new(
                        FfiConverterString.INSTANCE.lower(descriptor),
                        FfiConverterTypeNetworkKind.INSTANCE.lower(networkKind),
                        status)));
    }

    /** Takes over a native handle; it is freed once this object is done with. */
    public Descriptor(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_descriptor, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_descriptor);
    }

    /**
     * The descriptor with its private keys, if it has any.
     */
    public String toStringWithSecret() {
        return FfiConverterString.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_descriptor_to_string_with_secret(ptr, status))));
    }

    /** The native Display text of this descriptor, public keys only,. */
    @Override
    public String toString() {
        return FfiConverterString.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_descriptor_uniffi_trait_display(ptr, status))));
    }
}
