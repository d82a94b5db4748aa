/*
 * Loads a native library through JNA and exposes, as no-argument native methods on one singleton,
 * a single int contract-version query followed by a long run of short checksum queries, first for
 * methods and then for constructors. Reading INSTANCE triggers class initialisation, which
 * registers every native declaration against the library named by BdkKt.findLibraryName("bdk") and
 * then hands the singleton to the two BdkKt check routines, contract version first. The singleton
 * is the only state, and no declaration here sends arguments to native code. Each Java method name
 * is also the native symbol JNA binds it to, so names must match the library's exports character
 * for character.
 */
package org.pelrador;

import com.sun.jna.Native;

/**
 * Declared final with a private constructor, so the class cannot be subclassed or instantiated
 * elsewhere; every caller goes through INSTANCE, and the first touch of any static member runs the
 * registration and checks exactly once, under the JVM's class-initialisation lock, so concurrent
 * first users wait rather than race.
 */
public final class IntegrityCheckingUniffiLib {
    /**
     * Java runs static initialisers in textual order, so this field is assigned before the static
     * block below runs; moving the field below that block would pass null to both BdkKt check
     * calls.
     */
    public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

    /**
     * Empty on purpose; the native methods are instance methods, so callers need an object to
     * invoke them on, and keeping the constructor private limits that object to INSTANCE.
     */
    private IntegrityCheckingUniffiLib() {
    }

    // Bind the native methods, then verify the library's contract version and API checksums.
    static {
        // Must come before the two check calls, because invoking any native method here before
        // registration throws UnsatisfiedLinkError. JNA matches each native method to an exported
        // symbol of the same name; if the library cannot be found or a symbol is absent, the error
        // escapes the static block, the first access raises ExceptionInInitializerError and every
        // later access in the same class loader raises NoClassDefFoundError.
        Native.register(IntegrityCheckingUniffiLib.class, BdkKt.findLibraryName("bdk"));
        // Passes the already-registered singleton so the BdkKt routine can call
        // ffi_bdkffi_uniffi_contract_version on it; any exception thrown here fails class
        // initialisation exactly as a load failure would, so the class stays unusable for the life
        // of the loader.
        BdkKt.uniffiCheckContractApiVersion(INSTANCE);
        // Runs only if the contract-version call above returned normally, so checksum queries are
        // never made against a library that already failed the first check.
        BdkKt.uniffiCheckApiChecksums(INSTANCE);
    }

    /**
     * The only binding that returns a Java int (32 bits) rather than a short; its name lacks the
     * checksum_ infix, so it stands apart from the sorted checksum run that follows and must keep
     * this exact spelling to resolve.
     */
    native public int ffi_bdkffi_uniffi_contract_version();

    /**
     * Method checksums start here, sorted by object name and then method name; JNA binds by name,
     * not by position, so the order only helps a reader find entries and can change without
     * effect. Java short is signed, so a native 16-bit value with the top bit set reads back
     * negative, for example 0xFFFF arrives as -1.
     */
    native public short uniffi_bdkffi_checksum_method_address_is_valid_for_network();

    native public short uniffi_bdkffi_checksum_method_address_script_pubkey();

    native public short uniffi_bdkffi_checksum_method_address_to_address_data();

    native public short uniffi_bdkffi_checksum_method_address_to_qr_uri();

    /**
     * Each entry is an independent symbol; removing one declaration here leaves the others bound,
     * but a declaration whose symbol the library no longer exports makes registration in the
     * static block fail for the whole class.
     */
    native public short uniffi_bdkffi_checksum_method_amount_to_btc();

    native public short uniffi_bdkffi_checksum_method_amount_to_sat();

    native public short uniffi_bdkffi_checksum_method_blockhash_serialize();

    /**
     * These bumpfeetxbuilder entries share method names with the txbuilder entries further down,
     * such as allow_dust, finish and sighash, yet each prefix is a separate exported symbol, so
     * both sets need their own declarations and both must be kept when either side changes.
     */
    native public short uniffi_bdkffi_checksum_method_bumpfeetxbuilder_allow_dust();

    native public short uniffi_bdkffi_checksum_method_bumpfeetxbuilder_current_height();

    native public short uniffi_bdkffi_checksum_method_bumpfeetxbuilder_finish();

    native public short uniffi_bdkffi_checksum_method_bumpfeetxbuilder_nlocktime();

    native public short uniffi_bdkffi_checksum_method_bumpfeetxbuilder_ordering();

    native public short uniffi_bdkffi_checksum_method_bumpfeetxbuilder_set_exact_sequence();

    native public short uniffi_bdkffi_checksum_method_bumpfeetxbuilder_sighash();

    native public short uniffi_bdkffi_checksum_method_bumpfeetxbuilder_version();

    /**
     * The cbfbuilder, cbfclient and cbfnode prefixes are distinct symbol families; a change to one
     * builder method name affects only its own declaration, not the client or node entries that
     * follow.
     */
    native public short uniffi_bdkffi_checksum_method_cbfbuilder_build();

    native public short uniffi_bdkffi_checksum_method_cbfbuilder_configure_timeout_millis();

    native public short uniffi_bdkffi_checksum_method_cbfbuilder_connections();

    native public short uniffi_bdkffi_checksum_method_cbfbuilder_data_dir();

    native public short uniffi_bdkffi_checksum_method_cbfbuilder_peers();

    native public short uniffi_bdkffi_checksum_method_cbfbuilder_scan_type();

    native public short uniffi_bdkffi_checksum_method_cbfbuilder_socks5_proxy();

    /**
     * The cbfclient entries continue the alphabetical rule within the prefix, from
     * average_fee_rate through update; a new method belongs at its sorted position to keep the run
     * searchable, although placement has no runtime effect.
     */
    native public short uniffi_bdkffi_checksum_method_cbfclient_average_fee_rate();

    native public short uniffi_bdkffi_checksum_method_cbfclient_broadcast();

    native public short uniffi_bdkffi_checksum_method_cbfclient_connect();

    native public short uniffi_bdkffi_checksum_method_cbfclient_is_running();

    native public short uniffi_bdkffi_checksum_method_cbfclient_lookup_host();

    native public short uniffi_bdkffi_checksum_method_cbfclient_min_broadcast_feerate();

    native public short uniffi_bdkffi_checksum_method_cbfclient_next_info();

    native public short uniffi_bdkffi_checksum_method_cbfclient_next_warning();

    native public short uniffi_bdkffi_checksum_method_cbfclient_peer_info();

    native public short uniffi_bdkffi_checksum_method_cbfclient_shutdown();

    native public short uniffi_bdkffi_checksum_method_cbfclient_update();

    native public short uniffi_bdkffi_checksum_method_cbfnode_run();

    /**
     * The changeset method checksums here are separate from the changeset constructor checksums
     * further down; a method and a constructor with similar names, such as descriptor and
     * from_descriptor_and_network, resolve to different symbols.
     */
    native public short uniffi_bdkffi_checksum_method_changeset_change_descriptor();

    native public short uniffi_bdkffi_checksum_method_changeset_descriptor();

    native public short uniffi_bdkffi_checksum_method_changeset_indexer_changeset();

    native public short uniffi_bdkffi_checksum_method_changeset_localchain_changeset();

    native public short uniffi_bdkffi_checksum_method_changeset_locked_outpoints_changeset();

    native public short uniffi_bdkffi_checksum_method_changeset_network();

    native public short uniffi_bdkffi_checksum_method_changeset_tx_graph_changeset();

    /**
     * Like every checksum binding, the derivationpath entries take no arguments, so calling one
     * reads a value from the library and passes nothing from Java to native code.
     */
    native public short uniffi_bdkffi_checksum_method_derivationpath_child();

    native public short uniffi_bdkffi_checksum_method_derivationpath_extend();

    native public short uniffi_bdkffi_checksum_method_derivationpath_is_empty();

    native public short uniffi_bdkffi_checksum_method_derivationpath_is_master();

    native public short uniffi_bdkffi_checksum_method_derivationpath_len();

    native public short uniffi_bdkffi_checksum_method_derivationpath_to_u32_vec();

    /**
     * The descriptor method entries are followed by the separate descriptorid, descriptorpublickey
     * and descriptorsecretkey prefixes; the shared leading text does not group them for JNA, which
     * sees only each full name.
     */
    native public short uniffi_bdkffi_checksum_method_descriptor_derive_address();

    native public short uniffi_bdkffi_checksum_method_descriptor_desc_type();

    native public short uniffi_bdkffi_checksum_method_descriptor_descriptor_id();

    native public short uniffi_bdkffi_checksum_method_descriptor_has_wildcard();

    native public short uniffi_bdkffi_checksum_method_descriptor_is_multipath();

    native public short uniffi_bdkffi_checksum_method_descriptor_max_weight_to_satisfy();

    native public short uniffi_bdkffi_checksum_method_descriptor_sanity_check();

    native public short uniffi_bdkffi_checksum_method_descriptor_to_single_descriptors();

    native public short uniffi_bdkffi_checksum_method_descriptor_to_string_with_secret();

    native public short uniffi_bdkffi_checksum_method_descriptorid_serialize();

    /**
     * descriptorpublickey and descriptorsecretkey both declare add_wildcard, derive and extend;
     * these are five distinct symbols across the two prefixes, so changing one key type's export
     * set needs edits only in its own block.
     */
    native public short uniffi_bdkffi_checksum_method_descriptorpublickey_add_wildcard();

    native public short uniffi_bdkffi_checksum_method_descriptorpublickey_derive();

    native public short uniffi_bdkffi_checksum_method_descriptorpublickey_extend();

    native public short uniffi_bdkffi_checksum_method_descriptorpublickey_is_multipath();

    native public short uniffi_bdkffi_checksum_method_descriptorpublickey_master_fingerprint();

    native public short uniffi_bdkffi_checksum_method_descriptorsecretkey_add_wildcard();

    native public short uniffi_bdkffi_checksum_method_descriptorsecretkey_as_public();

    native public short uniffi_bdkffi_checksum_method_descriptorsecretkey_derive();

    native public short uniffi_bdkffi_checksum_method_descriptorsecretkey_extend();

    native public short uniffi_bdkffi_checksum_method_descriptorsecretkey_secret_bytes();

    /**
     * The electrumclient entries are ordered by method name, so block_header, block_headers_pop
     * and block_headers_subscribe sit together; each is matched by its full name, never by a
     * shared prefix.
     */
    native public short uniffi_bdkffi_checksum_method_electrumclient_block_header();

    native public short uniffi_bdkffi_checksum_method_electrumclient_block_headers_pop();

    native public short uniffi_bdkffi_checksum_method_electrumclient_block_headers_subscribe();

    native public short uniffi_bdkffi_checksum_method_electrumclient_estimate_fee();

    native public short uniffi_bdkffi_checksum_method_electrumclient_fetch_tx();

    native public short uniffi_bdkffi_checksum_method_electrumclient_full_scan();

    native public short uniffi_bdkffi_checksum_method_electrumclient_ping();

    native public short uniffi_bdkffi_checksum_method_electrumclient_relay_fee();

    native public short uniffi_bdkffi_checksum_method_electrumclient_server_features();

    native public short uniffi_bdkffi_checksum_method_electrumclient_sync();

    native public short uniffi_bdkffi_checksum_method_electrumclient_transaction_broadcast();

    native public short uniffi_bdkffi_checksum_method_electrumclient_transaction_get_raw();

    /**
     * The esploraclient entries include near-duplicates such as get_tx, get_tx_info, get_tx_no_opt
     * and get_tx_status; each is a distinct symbol, and dropping one leaves the binding of the
     * others untouched.
     */
    native public short uniffi_bdkffi_checksum_method_esploraclient_broadcast();

    native public short uniffi_bdkffi_checksum_method_esploraclient_full_scan();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_address_txs();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_block_by_hash();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_block_hash();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_fee_estimates();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_header_by_hash();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_height();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_merkle_proof();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_output_status();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_tip_hash();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_tx();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_tx_info();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_tx_no_opt();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_tx_status();

    native public short uniffi_bdkffi_checksum_method_esploraclient_get_txid_at_block_index();

    native public short uniffi_bdkffi_checksum_method_esploraclient_sync();

    /**
     * The feerate entries have both ceil and floor variants of to_sat_per_vb as separate symbols,
     * so both must exist in the library for registration to succeed while both are declared here.
     */
    native public short uniffi_bdkffi_checksum_method_feerate_fee_vb();

    native public short uniffi_bdkffi_checksum_method_feerate_fee_wu();

    native public short uniffi_bdkffi_checksum_method_feerate_to_sat_per_kwu();

    native public short uniffi_bdkffi_checksum_method_feerate_to_sat_per_vb_ceil();

    native public short uniffi_bdkffi_checksum_method_feerate_to_sat_per_vb_floor();

    /**
     * fullscanrequestbuilder, fullscanscriptinspector and hashableoutpoint follow in plain
     * alphabetical order; the inspect method here and the syncscriptinspector inspect further down
     * are separate symbols despite the same method name.
     */
    native public short uniffi_bdkffi_checksum_method_fullscanrequestbuilder_build();

    native public short uniffi_bdkffi_checksum_method_fullscanrequestbuilder_inspect_spks_for_all_keychains();

    native public short uniffi_bdkffi_checksum_method_fullscanscriptinspector_inspect();

    native public short uniffi_bdkffi_checksum_method_hashableoutpoint_outpoint();

    native public short uniffi_bdkffi_checksum_method_leafnode_depth();

    native public short uniffi_bdkffi_checksum_method_leafnode_leaf_hash();

    native public short uniffi_bdkffi_checksum_method_leafnode_leaf_version();

    native public short uniffi_bdkffi_checksum_method_leafnode_merkle_branch();

    native public short uniffi_bdkffi_checksum_method_leafnode_node_hash();

    native public short uniffi_bdkffi_checksum_method_leafnode_script();

    native public short uniffi_bdkffi_checksum_method_nodeinfo_leaf_nodes();

    native public short uniffi_bdkffi_checksum_method_nodeinfo_node_hash();

    /**
     * persistence and persister are different prefixes with different method sets, initialize and
     * persist under one and get_pre_v1_wallet_keychains under the other, so their entries are not
     * interchangeable.
     */
    native public short uniffi_bdkffi_checksum_method_persistence_initialize();

    native public short uniffi_bdkffi_checksum_method_persistence_persist();

    native public short uniffi_bdkffi_checksum_method_persister_get_pre_v1_wallet_keychains();

    native public short uniffi_bdkffi_checksum_method_policy_as_string();

    native public short uniffi_bdkffi_checksum_method_policy_contribution();

    native public short uniffi_bdkffi_checksum_method_policy_id();

    native public short uniffi_bdkffi_checksum_method_policy_item();

    native public short uniffi_bdkffi_checksum_method_policy_requires_path();

    native public short uniffi_bdkffi_checksum_method_policy_satisfaction();

    /**
     * The psbt method entries precede script, syncrequestbuilder and taptree; as elsewhere, each
     * declaration is a zero-argument call whose only output is the returned short.
     */
    native public short uniffi_bdkffi_checksum_method_psbt_combine();

    native public short uniffi_bdkffi_checksum_method_psbt_extract_tx();

    native public short uniffi_bdkffi_checksum_method_psbt_fee();

    native public short uniffi_bdkffi_checksum_method_psbt_finalize();

    native public short uniffi_bdkffi_checksum_method_psbt_input();

    native public short uniffi_bdkffi_checksum_method_psbt_json_serialize();

    native public short uniffi_bdkffi_checksum_method_psbt_output();

    native public short uniffi_bdkffi_checksum_method_psbt_serialize();

    native public short uniffi_bdkffi_checksum_method_psbt_spend_utxo();

    native public short uniffi_bdkffi_checksum_method_psbt_write_to_file();

    native public short uniffi_bdkffi_checksum_method_script_to_bytes();

    native public short uniffi_bdkffi_checksum_method_syncrequestbuilder_build();

    native public short uniffi_bdkffi_checksum_method_syncrequestbuilder_inspect_spks();

    native public short uniffi_bdkffi_checksum_method_syncscriptinspector_inspect();

    native public short uniffi_bdkffi_checksum_method_taptree_node_info();

    native public short uniffi_bdkffi_checksum_method_taptree_root_hash();

    /**
     * transaction holds both compute_txid and compute_wtxid as separate symbols, and size-related
     * entries such as total_size, vsize and weight each bind independently.
     */
    native public short uniffi_bdkffi_checksum_method_transaction_compute_txid();

    native public short uniffi_bdkffi_checksum_method_transaction_compute_wtxid();

    native public short uniffi_bdkffi_checksum_method_transaction_input();

    native public short uniffi_bdkffi_checksum_method_transaction_is_coinbase();

    native public short uniffi_bdkffi_checksum_method_transaction_is_explicitly_rbf();

    native public short uniffi_bdkffi_checksum_method_transaction_is_lock_time_enabled();

    native public short uniffi_bdkffi_checksum_method_transaction_lock_time();

    native public short uniffi_bdkffi_checksum_method_transaction_output();

    native public short uniffi_bdkffi_checksum_method_transaction_serialize();

    native public short uniffi_bdkffi_checksum_method_transaction_total_size();

    native public short uniffi_bdkffi_checksum_method_transaction_version();

    native public short uniffi_bdkffi_checksum_method_transaction_vsize();

    native public short uniffi_bdkffi_checksum_method_transaction_weight();

    /**
     * The txbuilder block is the larger counterpart of the bumpfeetxbuilder block; entries like
     * add_foreign_utxo and add_foreign_utxo_with_sequence are distinct exports, so keeping one
     * does not satisfy the other.
     */
    native public short uniffi_bdkffi_checksum_method_txbuilder_add_data();

    native public short uniffi_bdkffi_checksum_method_txbuilder_add_foreign_utxo();

    native public short uniffi_bdkffi_checksum_method_txbuilder_add_foreign_utxo_with_sequence();

    native public short uniffi_bdkffi_checksum_method_txbuilder_add_global_xpubs();

    native public short uniffi_bdkffi_checksum_method_txbuilder_add_recipient();

    native public short uniffi_bdkffi_checksum_method_txbuilder_add_unspendable();

    native public short uniffi_bdkffi_checksum_method_txbuilder_add_utxo();

    native public short uniffi_bdkffi_checksum_method_txbuilder_add_utxos();

    native public short uniffi_bdkffi_checksum_method_txbuilder_allow_dust();

    native public short uniffi_bdkffi_checksum_method_txbuilder_change_policy();

    native public short uniffi_bdkffi_checksum_method_txbuilder_current_height();

    native public short uniffi_bdkffi_checksum_method_txbuilder_do_not_spend_change();

    native public short uniffi_bdkffi_checksum_method_txbuilder_drain_to();

    native public short uniffi_bdkffi_checksum_method_txbuilder_drain_wallet();

    native public short uniffi_bdkffi_checksum_method_txbuilder_exclude_below_confirmations();

    native public short uniffi_bdkffi_checksum_method_txbuilder_exclude_unconfirmed();

    native public short uniffi_bdkffi_checksum_method_txbuilder_fee_absolute();

    native public short uniffi_bdkffi_checksum_method_txbuilder_fee_rate();

    native public short uniffi_bdkffi_checksum_method_txbuilder_finish();

    native public short uniffi_bdkffi_checksum_method_txbuilder_manually_selected_only();

    native public short uniffi_bdkffi_checksum_method_txbuilder_nlocktime();

    native public short uniffi_bdkffi_checksum_method_txbuilder_only_spend_change();

    native public short uniffi_bdkffi_checksum_method_txbuilder_only_witness_utxo();

    native public short uniffi_bdkffi_checksum_method_txbuilder_ordering();

    native public short uniffi_bdkffi_checksum_method_txbuilder_policy_path();

    native public short uniffi_bdkffi_checksum_method_txbuilder_set_exact_sequence();

    native public short uniffi_bdkffi_checksum_method_txbuilder_set_recipients();

    native public short uniffi_bdkffi_checksum_method_txbuilder_sighash();

    native public short uniffi_bdkffi_checksum_method_txbuilder_unspendable();

    native public short uniffi_bdkffi_checksum_method_txbuilder_version();

    /**
     * txid, txmerklenode and wtxid each expose only a serialize method here, but their constructor
     * checksums appear later under the constructor run with from_bytes and from_string names.
     */
    native public short uniffi_bdkffi_checksum_method_txid_serialize();

    native public short uniffi_bdkffi_checksum_method_txmerklenode_serialize();

    /**
     * The wallet block pairs several methods with an _events variant, such as apply_update and
     * apply_update_events, and several with an _at variant, such as start_full_scan and
     * start_full_scan_at; every member of each pair is its own symbol and needs its own
     * declaration.
     */
    native public short uniffi_bdkffi_checksum_method_wallet_apply_evicted_txs();

    native public short uniffi_bdkffi_checksum_method_wallet_apply_evicted_txs_events();

    native public short uniffi_bdkffi_checksum_method_wallet_apply_unconfirmed_txs();

    native public short uniffi_bdkffi_checksum_method_wallet_apply_unconfirmed_txs_events();

    native public short uniffi_bdkffi_checksum_method_wallet_apply_update();

    native public short uniffi_bdkffi_checksum_method_wallet_apply_update_events();

    native public short uniffi_bdkffi_checksum_method_wallet_balance();

    native public short uniffi_bdkffi_checksum_method_wallet_calculate_fee();

    native public short uniffi_bdkffi_checksum_method_wallet_calculate_fee_rate();

    native public short uniffi_bdkffi_checksum_method_wallet_checkpoints();

    native public short uniffi_bdkffi_checksum_method_wallet_derivation_index();

    native public short uniffi_bdkffi_checksum_method_wallet_derivation_of_spk();

    native public short uniffi_bdkffi_checksum_method_wallet_descriptor_checksum();

    native public short uniffi_bdkffi_checksum_method_wallet_finalize_psbt();

    native public short uniffi_bdkffi_checksum_method_wallet_get_tx();

    native public short uniffi_bdkffi_checksum_method_wallet_get_utxo();

    native public short uniffi_bdkffi_checksum_method_wallet_insert_txout();

    native public short uniffi_bdkffi_checksum_method_wallet_is_mine();

    native public short uniffi_bdkffi_checksum_method_wallet_is_outpoint_locked();

    native public short uniffi_bdkffi_checksum_method_wallet_latest_checkpoint();

    native public short uniffi_bdkffi_checksum_method_wallet_list_locked_outpoints();

    native public short uniffi_bdkffi_checksum_method_wallet_list_locked_unspent();

    native public short uniffi_bdkffi_checksum_method_wallet_list_output();

    native public short uniffi_bdkffi_checksum_method_wallet_list_unspent();

    native public short uniffi_bdkffi_checksum_method_wallet_list_unused_addresses();

    native public short uniffi_bdkffi_checksum_method_wallet_lock_outpoint();

    native public short uniffi_bdkffi_checksum_method_wallet_mark_used();

    /**
     * Alphabetical order continues within wallet, so network, next_derivation_index and
     * next_unused_address sit together even though they are unrelated calls; a new wallet entry
     * belongs at its sorted position.
     */
    native public short uniffi_bdkffi_checksum_method_wallet_network();

    native public short uniffi_bdkffi_checksum_method_wallet_next_derivation_index();

    native public short uniffi_bdkffi_checksum_method_wallet_next_unused_address();

    native public short uniffi_bdkffi_checksum_method_wallet_peek_address();

    native public short uniffi_bdkffi_checksum_method_wallet_persist();

    native public short uniffi_bdkffi_checksum_method_wallet_policies();

    native public short uniffi_bdkffi_checksum_method_wallet_public_descriptor();

    native public short uniffi_bdkffi_checksum_method_wallet_reveal_addresses_to();

    native public short uniffi_bdkffi_checksum_method_wallet_reveal_next_address();

    native public short uniffi_bdkffi_checksum_method_wallet_sent_and_received();

    native public short uniffi_bdkffi_checksum_method_wallet_sign();

    native public short uniffi_bdkffi_checksum_method_wallet_staged();

    native public short uniffi_bdkffi_checksum_method_wallet_start_full_scan();

    native public short uniffi_bdkffi_checksum_method_wallet_start_full_scan_at();

    native public short uniffi_bdkffi_checksum_method_wallet_start_sync_with_revealed_spks();

    native public short uniffi_bdkffi_checksum_method_wallet_start_sync_with_revealed_spks_at();

    native public short uniffi_bdkffi_checksum_method_wallet_take_staged();

    native public short uniffi_bdkffi_checksum_method_wallet_transactions();

    native public short uniffi_bdkffi_checksum_method_wallet_tx_details();

    native public short uniffi_bdkffi_checksum_method_wallet_unlock_outpoint();

    native public short uniffi_bdkffi_checksum_method_wallet_unmark_used();

    /**
     * Last of the method checksums; everything after this uses the constructor infix, and mixing
     * the two runs would not break binding but would break the sorted layout readers rely on.
     */
    native public short uniffi_bdkffi_checksum_method_wtxid_serialize();

    /**
     * Constructor checksums start here, sorted by object name and then constructor name in the
     * same way as the method run, and bound the same way: by exact name, taking no arguments and
     * returning a signed short.
     */
    native public short uniffi_bdkffi_checksum_constructor_address_from_script();

    native public short uniffi_bdkffi_checksum_constructor_address_new();

    native public short uniffi_bdkffi_checksum_constructor_amount_from_btc();

    native public short uniffi_bdkffi_checksum_constructor_amount_from_sat();

    native public short uniffi_bdkffi_checksum_constructor_blockhash_from_bytes();

    native public short uniffi_bdkffi_checksum_constructor_blockhash_from_string();

    native public short uniffi_bdkffi_checksum_constructor_bumpfeetxbuilder_new();

    native public short uniffi_bdkffi_checksum_constructor_cbfbuilder_new();

    /**
     * The changeset constructors mirror each other in naming, for example from_aggregate and
     * from_aggregate_with_locked_outpoints; each is a separate export, and the longer name is not
     * derived from the shorter one.
     */
    native public short uniffi_bdkffi_checksum_constructor_changeset_from_aggregate();

    native public short uniffi_bdkffi_checksum_constructor_changeset_from_aggregate_with_locked_outpoints();

    native public short uniffi_bdkffi_checksum_constructor_changeset_from_descriptor_and_network();

    native public short uniffi_bdkffi_checksum_constructor_changeset_from_indexer_changeset();

    native public short uniffi_bdkffi_checksum_constructor_changeset_from_local_chain_changes();

    native public short uniffi_bdkffi_checksum_constructor_changeset_from_locked_outpoints_changeset();

    native public short uniffi_bdkffi_checksum_constructor_changeset_from_merge();

    native public short uniffi_bdkffi_checksum_constructor_changeset_from_tx_graph_changeset();

    native public short uniffi_bdkffi_checksum_constructor_changeset_new();

    native public short uniffi_bdkffi_checksum_constructor_derivationpath_master();

    native public short uniffi_bdkffi_checksum_constructor_derivationpath_new();

    /**
     * The descriptor constructors form the longest constructor group, including public and
     * non-public variants such as new_bip84 and new_bip84_public; each variant is its own symbol
     * and is declared once.
     */
    native public short uniffi_bdkffi_checksum_constructor_descriptor_new();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_bare();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_bip44();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_bip44_public();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_bip49();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_bip49_public();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_bip84();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_bip84_public();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_bip86();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_bip86_public();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_pk();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_pkh();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_sh();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_sh_sortedmulti();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_sh_wpkh();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_sh_wsh();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_sh_wsh_sortedmulti();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_wpkh();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_wsh();

    native public short uniffi_bdkffi_checksum_constructor_descriptor_new_wsh_sortedmulti();

    native public short uniffi_bdkffi_checksum_constructor_descriptorid_from_bytes();

    native public short uniffi_bdkffi_checksum_constructor_descriptorid_from_string();

    native public short uniffi_bdkffi_checksum_constructor_descriptorpublickey_from_string();

    native public short uniffi_bdkffi_checksum_constructor_descriptorsecretkey_from_string();

    native public short uniffi_bdkffi_checksum_constructor_descriptorsecretkey_new();

    /**
     * electrumclient and esploraclient each have one constructor entry here, separate from their
     * method entries above; both sets must exist in the library for registration to succeed.
     */
    native public short uniffi_bdkffi_checksum_constructor_electrumclient_new();

    native public short uniffi_bdkffi_checksum_constructor_esploraclient_new();

    native public short uniffi_bdkffi_checksum_constructor_feerate_from_sat_per_kwu();

    native public short uniffi_bdkffi_checksum_constructor_feerate_from_sat_per_vb();

    native public short uniffi_bdkffi_checksum_constructor_hashableoutpoint_new();

    native public short uniffi_bdkffi_checksum_constructor_ipaddress_from_ipv4();

    native public short uniffi_bdkffi_checksum_constructor_ipaddress_from_ipv6();

    native public short uniffi_bdkffi_checksum_constructor_mnemonic_from_entropy();

    native public short uniffi_bdkffi_checksum_constructor_mnemonic_from_string();

    native public short uniffi_bdkffi_checksum_constructor_mnemonic_new();

    /**
     * The persister constructors custom, new_in_memory and new_sqlite are three distinct exports;
     * removing the library export for any one of them makes the static block fail for the whole
     * class while its declaration stays here.
     */
    native public short uniffi_bdkffi_checksum_constructor_persister_custom();

    native public short uniffi_bdkffi_checksum_constructor_persister_new_in_memory();

    native public short uniffi_bdkffi_checksum_constructor_persister_new_sqlite();

    native public short uniffi_bdkffi_checksum_constructor_psbt_from_file();

    native public short uniffi_bdkffi_checksum_constructor_psbt_from_unsigned_tx();

    native public short uniffi_bdkffi_checksum_constructor_psbt_new();

    native public short uniffi_bdkffi_checksum_constructor_script_new();

    native public short uniffi_bdkffi_checksum_constructor_transaction_new();

    native public short uniffi_bdkffi_checksum_constructor_txbuilder_new();

    native public short uniffi_bdkffi_checksum_constructor_txid_from_bytes();

    native public short uniffi_bdkffi_checksum_constructor_txid_from_string();

    native public short uniffi_bdkffi_checksum_constructor_txmerklenode_from_bytes();

    native public short uniffi_bdkffi_checksum_constructor_txmerklenode_from_string();

    /**
     * The wallet constructors include create_from_two_path_descriptor, create_single, load,
     * load_single and new as separate symbols; a single-descriptor variant does not stand in for
     * its plain counterpart.
     */
    native public short uniffi_bdkffi_checksum_constructor_wallet_create_from_two_path_descriptor();

    native public short uniffi_bdkffi_checksum_constructor_wallet_create_single();

    native public short uniffi_bdkffi_checksum_constructor_wallet_load();

    native public short uniffi_bdkffi_checksum_constructor_wallet_load_single();

    native public short uniffi_bdkffi_checksum_constructor_wallet_new();

    native public short uniffi_bdkffi_checksum_constructor_wtxid_from_bytes();

    /**
     * Final declaration of the constructor run; adding bindings for new library exports means
     * appending them in sorted position within the matching run, since JNA ignores order but
     * requires each name to exist in the library.
     */
    native public short uniffi_bdkffi_checksum_constructor_wtxid_from_string();
}
