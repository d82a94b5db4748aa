package org.pelrador;

import java.util.List;

import kotlin.UInt;

/**
 * A descriptor wallet: two keychains, the chain data seen for them, and a persister to keep it.
 */
public class Wallet extends UniffiObject {

    /**
     * A new wallet with descriptor as its external keychain and changeDescriptor as its internal
     * one, created in persister, which must not hold a wallet yet. Scripts are derived 25 ahead of
     * the last revealed index.
     */
    public Wallet(Descriptor descriptor, Descriptor changeDescriptor, Network network, Persister persister) {
        this(UniffiWithHandle.INSTANCE, BdkKt.uniffiRustCallWithError(CreateWithPersistException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_wallet_new(
                        FfiConverterTypeDescriptor.INSTANCE.lower(descriptor),
                        FfiConverterTypeDescriptor.INSTANCE.lower(changeDescriptor),
                        FfiConverterTypeNetwork.INSTANCE.lower(network),
                        FfiConverterTypePersister.INSTANCE.lower(persister),
                        Wallet.DEFAULT_LOOKAHEAD,
                        status)));
    }

    /** Takes over a native handle; it is freed once this object is done with. */
    public Wallet(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_wallet, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_wallet);
    }

    /** How many scripts past the last revealed one the wallet watches. */
    private static final int DEFAULT_LOOKAHEAD = 25;

    /**
     * The wallet already kept in persister (made there by the constructor earlier), checked
     * against descriptor and changeDescriptor; throws LoadWithPersistException when persister
     * holds no wallet or a different one.
     */
    public static Wallet load(Descriptor descriptor, Descriptor changeDescriptor, Persister persister) {
        return new Wallet(UniffiWithHandle.INSTANCE, BdkKt.uniffiRustCallWithError(LoadWithPersistException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_wallet_load(
                        FfiConverterTypeDescriptor.INSTANCE.lower(descriptor),
                        FfiConverterTypeDescriptor.INSTANCE.lower(changeDescriptor),
                        FfiConverterTypePersister.INSTANCE.lower(persister),
                        Wallet.DEFAULT_LOOKAHEAD,
                        status)));
    }

    /**
     * The wallet's balance.
     */
    public Balance balance() {
        return FfiConverterTypeBalance.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_balance(ptr, status))));
    }

    /**
     * The network the wallet is on.
     */
    public Network network() {
        return FfiConverterTypeNetwork.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_network(ptr, status))));
    }

    /**
     * Reveals the next address of keychain and returns it. Persist the wallet to keep it revealed.
     */
    public AddressInfo revealNextAddress(KeychainKind keychain) {
        return FfiConverterTypeAddressInfo.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_reveal_next_address(
                        ptr,
                        FfiConverterTypeKeychainKind.INSTANCE.lower(keychain),
                        status))));
    }

    /**
     * The first revealed address of keychain that has not received anything, revealing a new one
     * when there is none.
     */
    public AddressInfo nextUnusedAddress(KeychainKind keychain) {
        return FfiConverterTypeAddressInfo.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_next_unused_address(
                        ptr,
                        FfiConverterTypeKeychainKind.INSTANCE.lower(keychain),
                        status))));
    }

    /**
     * The address of keychain at index, revealed or not.
     */
    public AddressInfo peekAddress(KeychainKind keychain, UInt index) {
        return FfiConverterTypeAddressInfo.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_peek_address(
                        ptr,
                        FfiConverterTypeKeychainKind.INSTANCE.lower(keychain),
                        FfiConverterUInt.INSTANCE.lower(index),
                        status))));
    }

    /**
     * The revealed addresses of keychain that have not received anything.
     */
    public List<AddressInfo> listUnusedAddresses(KeychainKind keychain) {
        return FfiConverterSequenceTypeAddressInfo.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_list_unused_addresses(
                        ptr,
                        FfiConverterTypeKeychainKind.INSTANCE.lower(keychain),
                        status))));
    }

    /**
     * The highest index revealed on keychain, or null when none is.
     */
    public UInt derivationIndex(KeychainKind keychain) {
        return FfiConverterOptionalUInt.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_derivation_index(
                        ptr,
                        FfiConverterTypeKeychainKind.INSTANCE.lower(keychain),
                        status))));
    }

    /**
     * The wallet's unspent outputs.
     */
    public List<LocalOutput> listUnspent() {
        return FfiConverterSequenceTypeLocalOutput.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_list_unspent(ptr, status))));
    }

    /**
     * The wallet's transactions that are in the best chain or the mempool.
     */
    public List<CanonicalTx> transactions() {
        return FfiConverterSequenceTypeCanonicalTx.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_transactions(ptr, status))));
    }

    /**
     * Details of a wallet transaction, or null when the wallet does not know it.
     */
    public TxDetails txDetails(Txid txid) {
        return FfiConverterOptionalTypeTxDetails.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_tx_details(
                        ptr,
                        FfiConverterTypeTxid.INSTANCE.lower(txid),
                        status))));
    }

    /**
     * What tx spends from and pays to the wallet.
     */
    public SentAndReceivedValues sentAndReceived(Transaction tx) {
        return FfiConverterTypeSentAndReceivedValues.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_sent_and_received(
                        ptr,
                        FfiConverterTypeTransaction.INSTANCE.lower(tx),
                        status))));
    }

    /**
     * The fee of tx; fails when the wallet does not know every output it spends.
     */
    public Amount calculateFee(Transaction tx) {
        return FfiConverterTypeAmount.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCallWithError(CalculateFeeException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_calculate_fee(
                        ptr,
                        FfiConverterTypeTransaction.INSTANCE.lower(tx),
                        status))));
    }

    /**
     * Signs the inputs of psbt the wallet has keys for; true when every input is then finalized.
     */
    public boolean sign(Psbt psbt) {
        return FfiConverterBoolean.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCallWithError(SignerException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_sign(
                        ptr,
                        FfiConverterTypePsbt.INSTANCE.lower(psbt),
                        Wallet.noSignOptions(),
                        status))));
    }

    /**
     * Writes the changes staged since the last persist to persister; true when there were any.
     */
    public boolean persist(Persister persister) {
        return FfiConverterBoolean.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCallWithError(PersistenceException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_persist(
                        ptr,
                        FfiConverterTypePersister.INSTANCE.lower(persister),
                        status))));
    }

    /**
     * A builder for a request that scans every keychain.
     */
    public FullScanRequestBuilder startFullScan() {
        return FfiConverterTypeFullScanRequestBuilder.INSTANCE.lift((long) this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_start_full_scan(ptr, status))));
    }

    /**
     * Applies chain data fetched by a scan or sync.
     */
    public void applyUpdate(Update update) {
        this.callWithHandle(ptr -> BdkKt.uniffiRustCallWithError(CannotConnectException.ErrorHandler, status -> {
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_apply_update(
                    ptr,
                    FfiConverterTypeUpdate.INSTANCE.lower(update),
                    status);
            return null;
        }));
    }

    /**
     * Marks transactions as evicted from the mempool at the given times.
     */
    public void applyEvictedTxs(List<EvictedTx> evictedTxs) {
        this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status -> {
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_apply_evicted_txs(
                    ptr,
                    FfiConverterSequenceTypeEvictedTx.INSTANCE.lower(evictedTxs),
                    status);
            return null;
        }));
    }

    /**
     * Adds transactions as unconfirmed, last seen at the given times.
     */
    public void applyUnconfirmedTxs(List<UnconfirmedTx> unconfirmedTxs) {
        this.callWithHandle(ptr -> BdkKt.uniffiRustCall(status -> {
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_wallet_apply_unconfirmed_txs(
                    ptr,
                    FfiConverterSequenceTypeUnconfirmedTx.INSTANCE.lower(unconfirmedTxs),
                    status);
            return null;
        }));
    }

    /**
     * The serialized form of "no sign options": an optional is one byte, 0 for none, so the
     * native side signs with its defaults.
     */
    private static RustBuffer.ByValue noSignOptions() {
        RustBuffer.ByValue buffer = RustBuffer.alloc(1L);
        buffer.asByteBuffer().put((byte) 0);
        return buffer;
    }
}
