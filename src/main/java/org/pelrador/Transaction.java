package org.pelrador;

import java.util.List;

import kotlin.ULong;

/**
 * A Bitcoin transaction.
 */
public class Transaction extends UniffiObject {

    /**
     * Decodes a transaction from its consensus serialization.
     */
    public Transaction(byte[] transactionBytes) {
        this(UniffiWithHandle.INSTANCE, BdkKt.uniffiRustCallWithError(TransactionException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_transaction_new(
                        FfiConverterByteArray.INSTANCE.lower(transactionBytes),
                        status)));
    }

    /** Takes over a native handle; it is freed once this object is done with. */
    public Transaction(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_transaction, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_transaction);
    }

    /**
     * The transaction id.
     */
    public Txid computeTxid() {
        return FfiConverterTypeTxid.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_transaction_compute_txid(ptr, status))));
    }

    /**
     * The inputs, in order.
     */
    public List<TxIn> input() {
        return FfiConverterSequenceTypeTxIn.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_transaction_input(ptr, status))));
    }

    /**
     * The outputs, in order.
     */
    public List<TxOut> output() {
        return FfiConverterSequenceTypeTxOut.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_transaction_output(ptr, status))));
    }

    /**
     * Whether an input signals replace-by-fee (BIP-125).
     */
    public boolean isExplicitlyRbf() {
        return FfiConverterBoolean.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_transaction_is_explicitly_rbf(ptr, status))));
    }

    /**
     * The virtual size in vbytes, as the raw 64 bits of the unsigned value.
     */
    public long vsize_s_VKNKU() {
        return this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_transaction_vsize(ptr, status)));
    }

    /**
     * The serialized size in bytes, witness included, as the raw 64 bits of the unsigned value.
     */
    public long totalSize_s_VKNKU() {
        return this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_transaction_total_size(ptr, status)));
    }

    /**
     * The weight in weight units.
     */
    public ULong weight() {
        return FfiConverterULong.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_transaction_weight(ptr, status))));
    }

    /** The native Display text of this transaction. */
    @Override
    public String toString() {
        return FfiConverterString.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_transaction_uniffi_trait_display(ptr, status))));
    }
}
