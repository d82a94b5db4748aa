package org.pelrador;

import kotlin.ULong;

/**
 * An amount of bitcoin, in satoshi.
 */
public class Amount extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public Amount(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_amount, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_amount);
    }

    /**
     * An amount of satoshi.
     */
    public static Amount fromSat(ULong satoshi) {
        return FfiConverterTypeAmount.INSTANCE.lift(BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_amount_from_sat(
                        FfiConverterULong.INSTANCE.lower(satoshi),
                        status)));
    }

    /**
     * The amount in satoshi.
     */
    public ULong toSat() {
        return Unsigned.ulong(toSat_s_VKNKU());
    }

    /**
     * The amount in satoshi as the raw 64 bits of the unsigned value.
     */
    public long toSat_s_VKNKU() {
        return this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_amount_to_sat(ptr, status)));
    }
}
