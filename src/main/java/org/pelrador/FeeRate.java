package org.pelrador;

import kotlin.ULong;

/**
 * A fee rate. 1 sat/vB is 250 sat per 1000 weight units.
 */
public class FeeRate extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public FeeRate(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_feerate, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_feerate);
    }

    /**
     * A fee rate in satoshi per virtual byte.
     */
    public static FeeRate fromSatPerVb(ULong satVb) {
        return FfiConverterTypeFeeRate.INSTANCE.lift((long) BdkKt.uniffiRustCallWithError(FeeRateException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_feerate_from_sat_per_vb(
                        FfiConverterULong.INSTANCE.lower(satVb),
                        status)));
    }

    /**
     * A fee rate in satoshi per 1000 weight units, which allows fractions of a sat/vB.
     */
    public static FeeRate fromSatPerKwu(ULong satKwu) {
        return FfiConverterTypeFeeRate.INSTANCE.lift((long) BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_feerate_from_sat_per_kwu(
                        FfiConverterULong.INSTANCE.lower(satKwu),
                        status)));
    }
}
