package org.pelrador;

/**
 * Builds a transaction for a wallet. Every setter returns a new builder with the change; this one
 * stays as it was.
 */
public class TxBuilder extends UniffiObject {

    /**
     * An empty builder.
     */
    public TxBuilder() {
        this(UniffiWithHandle.INSTANCE, BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_txbuilder_new(status)));
    }

    /** Takes over a native handle; it is freed once this object is done with. */
    public TxBuilder(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_txbuilder, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_txbuilder);
    }

    /**
     * Pays amount to script.
     */
    public TxBuilder addRecipient(Script script, Amount amount) {
        return FfiConverterTypeTxBuilder.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txbuilder_add_recipient(
                        ptr,
                        FfiConverterTypeScript.INSTANCE.lower(script),
                        FfiConverterTypeAmount.INSTANCE.lower(amount),
                        status))));
    }

    /**
     * Spends the given wallet output.
     */
    public TxBuilder addUtxo(OutPoint outpoint) {
        return FfiConverterTypeTxBuilder.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txbuilder_add_utxo(
                        ptr,
                        FfiConverterTypeOutPoint.INSTANCE.lower(outpoint),
                        status))));
    }

    /**
     * Spends only the outputs added with addUtxo.
     */
    public TxBuilder manuallySelectedOnly() {
        return FfiConverterTypeTxBuilder.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txbuilder_manually_selected_only(ptr, status))));
    }

    /**
     * Leaves the given outputs out of coin selection.
     */
    public TxBuilder unspendable(java.util.List<OutPoint> unspendable) {
        return FfiConverterTypeTxBuilder.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txbuilder_unspendable(
                        ptr,
                        FfiConverterSequenceTypeOutPoint.INSTANCE.lower(unspendable),
                        status))));
    }

    /**
     * Sends the change, or with drainWallet everything, to script.
     */
    public TxBuilder drainTo(Script script) {
        return FfiConverterTypeTxBuilder.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txbuilder_drain_to(
                        ptr,
                        FfiConverterTypeScript.INSTANCE.lower(script),
                        status))));
    }

    /**
     * Spends every output of the wallet.
     */
    public TxBuilder drainWallet() {
        return FfiConverterTypeTxBuilder.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txbuilder_drain_wallet(ptr, status))));
    }

    /**
     * Pays at least this fee rate.
     */
    public TxBuilder feeRate(FeeRate feeRate) {
        return FfiConverterTypeTxBuilder.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txbuilder_fee_rate(
                        ptr,
                        FfiConverterTypeFeeRate.INSTANCE.lower(feeRate),
                        status))));
    }

    /**
     * Adds the wallet's extended public keys to the PSBT's global section.
     */
    public TxBuilder addGlobalXpubs() {
        return FfiConverterTypeTxBuilder.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txbuilder_add_global_xpubs(ptr, status))));
    }

    /**
     * Builds the unsigned PSBT for wallet.
     */
    public Psbt finish(Wallet wallet) {
        return FfiConverterTypePsbt.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCallWithError(CreateTxException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_txbuilder_finish(
                        ptr,
                        FfiConverterTypeWallet.INSTANCE.lower(wallet),
                        status))));
    }
}
