package org.pelrador;

/**
 * A fee rate. 1 sat/vB is 250 sat per 1000 weight units.
 */
public class FeeRate extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public FeeRate(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_feerate, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_feerate);
    }

    /** A fee rate of satKwu satoshi per 1000 weight units (1 sat/vB is 250 sat/kwu). */
    public static FeeRate fromSatPerKwu(long satKwu) {
        long handle = BdkKt.<Long>uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_feerate_from_sat_per_kwu(satKwu, status));
        return FfiConverterTypeFeeRate.INSTANCE.lift(handle);
    }
}
