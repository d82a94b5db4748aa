/*
 * Declares the Java-side entry points of a native library and binds them when the class is first
 * initialized. Native objects cross the boundary as long handles, serialized values and text as
 * RustBuffer.ByValue, and flags and 8-bit numbers as byte. Most calls end with a
 * UniffiRustCallStatus that the native side fills with the outcome of the call. A group of calls
 * instead returns bare long handles with no status, to be driven through the
 * ffi_bdkffi_rust_future_* functions. The static initializer binds the natives, then registers
 * three callback interfaces, and a lazily supplied UniffiCleaner is shared through
 * getCLEANER$lib_release.
 */
package org.pelrador;

import com.sun.jna.Native;

import unnamed.LazyValue;
import unnamed.SynchronizedLazy;

/**
 * Every native method here is declared without static, so it can only be invoked on an object of
 * this class; the class is final and its constructor private, so callers reach all of them through
 * UniffiLib.INSTANCE. JNA's Native.register in the static initializer links each method to the
 * exported symbol of exactly the same name. Renaming a method therefore breaks its binding, and a
 * parameter type that no longer matches the symbol is not caught at compile time.
 */
final public class UniffiLib {

    /**
     * Every object type below has this free and clone pair, both taking the handle as a long plus
     * a status. By their names, free releases the native object behind the handle and clone
     * returns another long handle for it. So each handle obtained from a constructor, a clone or a
     * method result needs its own free, and a handle is not passed anywhere once it has been
     * freed.
     */
    public native void uniffi_bdkffi_fn_free_address(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_address(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Object arguments such as the script travel as long handles, while the network is a
     * serialized value in a RustBuffer, so one constructor can mix both encodings. A native method
     * declared as long always returns some long, even when the call fails, so the returned value
     * is only meaningful when the status reports success.
     */
    public native long uniffi_bdkffi_fn_constructor_address_from_script(long script, RustBuffer.ByValue network, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The address text and the network are serialized into RustBuffers. JNA passes a ByValue
     * structure as a copy of its fields, so the callee cannot change the Java structs. Anything
     * the call produces comes back only through the returned handle and the status.
     */
    public native long uniffi_bdkffi_fn_constructor_address_new(RustBuffer.ByValue address, RustBuffer.ByValue network, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_amount(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_amount(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The amount arrives as a double, so a decimal btc figure such as 0.1 is sent as the nearest
     * binary fraction rather than exactly one tenth. from_sat below takes an integer count and
     * avoids that rounding.
     */
    public native long uniffi_bdkffi_fn_constructor_amount_from_btc(double btc, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The count is a signed 64-bit long, so no value above Long.MAX_VALUE (9223372036854775807)
     * can be expressed. The Java side does no range check before the call.
     */
    public native long uniffi_bdkffi_fn_constructor_amount_from_sat(long satoshi, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_blockhash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_blockhash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Raw bytes go in a RustBuffer, while from_string below parses text. For either form, any
     * failure is written to the status; the method itself throws no Java exception for it.
     */
    public native long uniffi_bdkffi_fn_constructor_blockhash_from_bytes(RustBuffer.ByValue bytes, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_blockhash_from_string(RustBuffer.ByValue blockHash, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_bumpfeetxbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_bumpfeetxbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The txid and the fee rate arrive as handles of objects built first through their own
     * constructors, so txid_from_* and feerate_from_* have to succeed before this call. Every
     * bumpfeetxbuilder_* method further down also returns a long handle.
     */
    public native long uniffi_bdkffi_fn_constructor_bumpfeetxbuilder_new(long txid, long feeRate, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_cbfbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_cbfbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Takes nothing but the status. The settings come afterwards through the cbfbuilder_* setters,
     * each of which returns a long handle, and cbfbuilder_build ends the chain with a RustBuffer
     * rather than a handle.
     */
    public native long uniffi_bdkffi_fn_constructor_cbfbuilder_new(UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_cbfclient(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_cbfclient(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_cbfnode(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_cbfnode(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_changeset(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_changeset(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Six parts, each in its own RustBuffer, are combined in one call. The _with_locked_outpoints
     * variant below takes the same six in the same order plus a seventh buffer, so any change to
     * the part layout has to be made in both declarations.
     */
    public native long uniffi_bdkffi_fn_constructor_changeset_from_aggregate(RustBuffer.ByValue descriptor, RustBuffer.ByValue changeDescriptor, RustBuffer.ByValue network, RustBuffer.ByValue localChain, RustBuffer.ByValue txGraph, RustBuffer.ByValue indexer, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_changeset_from_aggregate_with_locked_outpoints(RustBuffer.ByValue descriptor, RustBuffer.ByValue changeDescriptor, RustBuffer.ByValue network, RustBuffer.ByValue localChain, RustBuffer.ByValue txGraph, RustBuffer.ByValue indexer, RustBuffer.ByValue lockedOutpoints, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_changeset_from_descriptor_and_network(RustBuffer.ByValue descriptor, RustBuffer.ByValue changeDescriptor, RustBuffer.ByValue network, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The single-part constructors each take one serialized part. Each part matches a changeset
     * accessor further down that returns that same part as a RustBuffer.
     */
    public native long uniffi_bdkffi_fn_constructor_changeset_from_indexer_changeset(RustBuffer.ByValue indexerChangeset, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_changeset_from_local_chain_changes(RustBuffer.ByValue localchainChangeset, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_changeset_from_locked_outpoints_changeset(RustBuffer.ByValue lockedOutpointsChangeset, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * merge is the one changeset constructor that takes handles instead of serialized parts. Both
     * first and second have to be live handles during the call, and the outcome comes back as a
     * new long.
     */
    public native long uniffi_bdkffi_fn_constructor_changeset_from_merge(long first, long second, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_changeset_from_tx_graph_changeset(RustBuffer.ByValue txgraphChangeset, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * With only a status to pass, this yields a changeset handle with no parts supplied from Java.
     */
    public native long uniffi_bdkffi_fn_constructor_changeset_new(UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_derivationpath(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_derivationpath(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * master needs no input, while new below parses a path from the text in its RustBuffer; a path
     * it cannot use shows up in the status.
     */
    public native long uniffi_bdkffi_fn_constructor_derivationpath_master(UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_derivationpath_new(RustBuffer.ByValue path, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_descriptor(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_descriptor(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new(RustBuffer.ByValue descriptor, RustBuffer.ByValue network, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_bare(RustBuffer.ByValue script, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The secret key is the long handle of a descriptor secret key, while keychain kind and
     * network kind are serialized in RustBuffers. The bip49, bip84 and bip86 constructors share
     * this shape. Each _public variant swaps in a public-key handle and adds a fingerprint buffer
     * before the two kinds.
     */
    public native long uniffi_bdkffi_fn_constructor_descriptor_new_bip44(long secretKey, RustBuffer.ByValue keychainKind, RustBuffer.ByValue networkKind, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_bip44_public(long publicKey, RustBuffer.ByValue fingerPrint, RustBuffer.ByValue keychainKind, RustBuffer.ByValue networkKind, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_bip49(long secretKey, RustBuffer.ByValue keychainKind, RustBuffer.ByValue networkKind, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_bip49_public(long publicKey, RustBuffer.ByValue fingerPrint, RustBuffer.ByValue keychainKind, RustBuffer.ByValue networkKind, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_bip84(long secretKey, RustBuffer.ByValue keychainKind, RustBuffer.ByValue networkKind, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_bip84_public(long publicKey, RustBuffer.ByValue fingerPrint, RustBuffer.ByValue keychainKind, RustBuffer.ByValue networkKind, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_bip86(long secretKey, RustBuffer.ByValue keychainKind, RustBuffer.ByValue networkKind, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_bip86_public(long publicKey, RustBuffer.ByValue fingerPrint, RustBuffer.ByValue keychainKind, RustBuffer.ByValue networkKind, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Unlike the bipNN constructors, the key k for pk, pkh, wpkh and sh_wpkh arrives as a
     * RustBuffer, not as a handle.
     */
    public native long uniffi_bdkffi_fn_constructor_descriptor_new_pk(RustBuffer.ByValue k, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_pkh(RustBuffer.ByValue k, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The wrapping constructors sh, sh_wsh and wsh take the inner descriptor as a RustBuffer, not
     * as a descriptor handle.
     */
    public native long uniffi_bdkffi_fn_constructor_descriptor_new_sh(RustBuffer.ByValue descriptor, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The threshold is a Java int next to one RustBuffer that carries the whole key list. Nothing
     * on the Java side checks the threshold against the length of the list, so any rejection of a
     * mismatch comes from the native side through the status. The sh_wsh and wsh sortedmulti
     * constructors share this shape.
     */
    public native long uniffi_bdkffi_fn_constructor_descriptor_new_sh_sortedmulti(int threshold, RustBuffer.ByValue publicKeys, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_sh_wpkh(RustBuffer.ByValue k, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_sh_wsh(RustBuffer.ByValue descriptor, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_sh_wsh_sortedmulti(int threshold, RustBuffer.ByValue publicKeys, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_wpkh(RustBuffer.ByValue k, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_wsh(RustBuffer.ByValue descriptor, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptor_new_wsh_sortedmulti(int threshold, RustBuffer.ByValue publicKeys, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_descriptorid(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_descriptorid(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptorid_from_bytes(RustBuffer.ByValue bytes, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptorid_from_string(RustBuffer.ByValue descriptorId, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_descriptorpublickey(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_descriptorpublickey(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Parses the key from text. Its long result is the kind of handle that the
     * descriptorpublickey_* methods take as ptr.
     */
    public native long uniffi_bdkffi_fn_constructor_descriptorpublickey_from_string(RustBuffer.ByValue publicKey, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_descriptorsecretkey(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_descriptorsecretkey(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_descriptorsecretkey_from_string(RustBuffer.ByValue secretKey, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Mixes both encodings: network kind and password travel as RustBuffers, and the mnemonic as
     * the handle of a mnemonic built beforehand. A mnemonic constructor therefore has to succeed
     * first.
     */
    public native long uniffi_bdkffi_fn_constructor_descriptorsecretkey_new(RustBuffer.ByValue networkKind, long mnemonic, RustBuffer.ByValue password, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_electrumclient(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_electrumclient(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * socks5, retry and timeout are serialized into RustBuffers, while validateDomain goes as a
     * single byte, so a Java boolean has to be mapped to a byte before the call.
     */
    public native long uniffi_bdkffi_fn_constructor_electrumclient_new(RustBuffer.ByValue serverAddress, RustBuffer.ByValue socks5, RustBuffer.ByValue retry, RustBuffer.ByValue timeout, byte validateDomain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_esploraclient(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_esploraclient(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Both the server address and the proxy travel as RustBuffers. The client handle returned here
     * is the ptr for the esploraclient_* methods.
     */
    public native long uniffi_bdkffi_fn_constructor_esploraclient_new(RustBuffer.ByValue serverAddress, RustBuffer.ByValue proxy, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_feerate(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_feerate(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The two fee-rate constructors take different unit counts as longs. Whichever unit built the
     * rate, to_sat_per_kwu and the two to_sat_per_vb readers further down read it back.
     */
    public native long uniffi_bdkffi_fn_constructor_feerate_from_sat_per_kwu(long satKwu, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_feerate_from_sat_per_vb(long satVb, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_fullscanrequest(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_fullscanrequest(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_fullscanrequestbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_fullscanrequestbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * By the naming, this type also has a callback vtable, installed by
     * init_callback_vtable_fullscanscriptinspector during class initialization, so its inspect can
     * be served by a Java implementation. The same pattern holds for persistence and
     * syncscriptinspector.
     */
    public native void uniffi_bdkffi_fn_free_fullscanscriptinspector(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_fullscanscriptinspector(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_hashableoutpoint(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_hashableoutpoint(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The outpoint crosses serialized in a RustBuffer. The resulting handle is what the eq and
     * hash methods of this type operate on.
     */
    public native long uniffi_bdkffi_fn_constructor_hashableoutpoint_new(RustBuffer.ByValue outpoint, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_ipaddress(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_ipaddress(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Each octet is a signed Java byte, so values from 128 to 255 are passed by bit pattern. For
     * example, 192 is written (byte) 192, which Java holds as -64, and the native side receives
     * the same eight bits.
     */
    public native long uniffi_bdkffi_fn_constructor_ipaddress_from_ipv4(byte q1, byte q2, byte q3, byte q4, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The eight 16-bit groups are signed shorts. A group of 0xFFFF is written (short) 0xFFFF,
     * which Java shows as -1, and 0x8000 shows as -32768; the bit pattern is unchanged in both
     * cases.
     */
    public native long uniffi_bdkffi_fn_constructor_ipaddress_from_ipv6(short a, short b, short c, short d, short e, short f, short g, short h, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_leafnode(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_leafnode(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_mnemonic(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_mnemonic(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Entropy, phrase text and word count each travel as a RustBuffer. Because the word count is
     * serialized, it is not a plain int argument like the counts elsewhere in this class.
     */
    public native long uniffi_bdkffi_fn_constructor_mnemonic_from_entropy(RustBuffer.ByValue entropy, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_mnemonic_from_string(RustBuffer.ByValue mnemonic, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_mnemonic_new(RustBuffer.ByValue wordCount, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_nodeinfo(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_nodeinfo(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_persistence(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_persistence(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_persister(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_persister(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The persister comes in three forms. The in-memory form takes no input, the sqlite form takes
     * the path in a RustBuffer, and the custom form wraps a persistence handle whose methods may
     * be served through the persistence vtable registered at class initialization.
     */
    public native long uniffi_bdkffi_fn_constructor_persister_new_in_memory(UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_persister_new_sqlite(RustBuffer.ByValue path, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_persister_custom(long persistence, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_policy(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_policy(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_psbt(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_psbt(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * A psbt handle can be built from a file path, from an unsigned transaction handle or from
     * base64 text. Any failure to read or parse is reported through the status.
     */
    public native long uniffi_bdkffi_fn_constructor_psbt_from_file(RustBuffer.ByValue path, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_psbt_from_unsigned_tx(long tx, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_psbt_new(RustBuffer.ByValue psbtBase64, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_script(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_script(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The raw output script bytes go in a RustBuffer. The returned handle is the kind that
     * address_from_script, txbuilder_add_recipient and txbuilder_drain_to take as their long
     * script argument.
     */
    public native long uniffi_bdkffi_fn_constructor_script_new(RustBuffer.ByValue rawOutputScript, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_syncrequest(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_syncrequest(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_syncrequestbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_syncrequestbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_syncscriptinspector(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_syncscriptinspector(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_taptree(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_taptree(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_transaction(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_transaction(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The serialized transaction bytes come in one RustBuffer. The returned handle is the ptr for
     * the transaction_* methods.
     */
    public native long uniffi_bdkffi_fn_constructor_transaction_new(RustBuffer.ByValue transactionBytes, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_txbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_txbuilder(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Needs only the status. Recipients, inputs and fee settings are added afterwards through the
     * txbuilder_* methods, each of which returns a long handle, and txbuilder_finish needs a
     * wallet handle besides the builder.
     */
    public native long uniffi_bdkffi_fn_constructor_txbuilder_new(UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_txid(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_txid(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * from_bytes and from_string are two routes to the same handle type. txid, wtxid, blockhash,
     * descriptorid and txmerklenode all offer this pair.
     */
    public native long uniffi_bdkffi_fn_constructor_txid_from_bytes(RustBuffer.ByValue bytes, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_txid_from_string(RustBuffer.ByValue txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_txmerklenode(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_txmerklenode(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_txmerklenode_from_bytes(RustBuffer.ByValue bytes, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_txmerklenode_from_string(RustBuffer.ByValue hash, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_update(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_update(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_wallet(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_wallet(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Wallet construction takes descriptors and a persister as handles, the network as a
     * RustBuffer and lookahead as an int. create_from_two_path_descriptor and create_single take
     * one descriptor, and new takes a descriptor and a change descriptor. The two load forms take
     * no network buffer at all.
     */
    public native long uniffi_bdkffi_fn_constructor_wallet_create_from_two_path_descriptor(long twoPathDescriptor, RustBuffer.ByValue network, long persister, int lookahead, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_wallet_create_single(long descriptor, RustBuffer.ByValue network, long persister, int lookahead, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_wallet_load(long descriptor, long changeDescriptor, long persister, int lookahead, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_wallet_load_single(long descriptor, long persister, int lookahead, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * lookahead is a signed int, so counts are limited to Integer.MAX_VALUE (2147483647). Nothing
     * on the Java side checks the value before the call.
     */
    public native long uniffi_bdkffi_fn_constructor_wallet_new(long descriptor, long changeDescriptor, RustBuffer.ByValue network, long persister, int lookahead, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_free_wtxid(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_clone_wtxid(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_wtxid_from_bytes(RustBuffer.ByValue bytes, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_constructor_wtxid_from_string(RustBuffer.ByValue wtxid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Boolean-like answers come back as a byte, which the caller has to map to true or false. The
     * network to test travels as a RustBuffer.
     */
    public native byte uniffi_bdkffi_fn_method_address_is_valid_for_network(long ptr, RustBuffer.ByValue network, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Returns a long handle of its own, apart from the address handle passed in, so by the
     * free/clone convention the caller has to free it as it would any constructor result.
     */
    public native long uniffi_bdkffi_fn_method_address_script_pubkey(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * A buffer result hands a serialized value to the caller. The caller reads the value out and
     * then gives the buffer back through ffi_bdkffi_rustbuffer_free.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_address_to_address_data(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_address_to_qr_uri(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * display, debug, eq_eq, eq_ne, hash and ord_cmp appear only for the types that offer them.
     * address, for instance, has display and the eq pair but no hash or ord_cmp.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_address_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * eq_eq and eq_ne are separate native calls on two handles, each returning its own byte, so
     * the Java side need not negate one to get the other.
     */
    public native byte uniffi_bdkffi_fn_method_address_uniffi_trait_eq_eq(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_address_uniffi_trait_eq_ne(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Reads the amount as a double, so decimal fractions of a btc come back as the nearest binary
     * value. to_sat below returns the exact integer count.
     */
    public native double uniffi_bdkffi_fn_method_amount_to_btc(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_amount_to_sat(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_blockhash_serialize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_blockhash_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_blockhash_uniffi_trait_eq_eq(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_blockhash_uniffi_trait_eq_ne(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The hash is a full 64-bit long, while a Java hashCode is 32 bits. A wrapper that uses it has
     * to narrow it, for example with (int) (h ^ (h >>> 32)).
     */
    public native long uniffi_bdkffi_fn_method_blockhash_uniffi_trait_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The comparison comes back as one signed byte. Widened to int, it can serve as a compareTo
     * result, where only the sign matters.
     */
    public native byte uniffi_bdkffi_fn_method_blockhash_uniffi_trait_ord_cmp(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Each bumpfeetxbuilder setter takes the current builder handle and returns a long handle.
     * Calls chain by passing the returned handle into the next setter and finally into finish.
     * allowDust is a flag carried in one byte.
     */
    public native long uniffi_bdkffi_fn_method_bumpfeetxbuilder_allow_dust(long ptr, byte allowDust, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_bumpfeetxbuilder_current_height(long ptr, int height, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * finish takes a wallet handle as well as the builder, and returns a long handle rather than a
     * RustBuffer.
     */
    public native long uniffi_bdkffi_fn_method_bumpfeetxbuilder_finish(long ptr, long wallet, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_bumpfeetxbuilder_nlocktime(long ptr, RustBuffer.ByValue locktime, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_bumpfeetxbuilder_ordering(long ptr, RustBuffer.ByValue ordering, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The 32-bit sequence number travels in a signed int, so a value with its top bit set is
     * passed by bit pattern; for example, 0xFFFFFFFD is written as -3.
     */
    public native long uniffi_bdkffi_fn_method_bumpfeetxbuilder_set_exact_sequence(long ptr, int nsequence, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_bumpfeetxbuilder_sighash(long ptr, RustBuffer.ByValue sighash, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_bumpfeetxbuilder_version(long ptr, int version, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Takes the builder and a wallet handle and returns a RustBuffer, so its result crosses as a
     * serialized value rather than as a single handle.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_cbfbuilder_build(long ptr, long wallet, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Sets two values in one call, both as longs: a request timeout counted in milliseconds and a
     * fee-rate figure used for broadcasting.
     */
    public native long uniffi_bdkffi_fn_method_cbfbuilder_configure_timeout_millis(long ptr, long requestTimeoutMillis, long broadcastMinFeeratSatPerVb, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The connection count fits in one signed byte, so counts above 127 are passed by bit pattern;
     * for example, 200 is written (byte) 200, which Java holds as -56.
     */
    public native long uniffi_bdkffi_fn_method_cbfbuilder_connections(long ptr, byte connections, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_cbfbuilder_data_dir(long ptr, RustBuffer.ByValue path, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The peers are a whole serialized list in one RustBuffer. data_dir, scan_type and
     * socks5_proxy likewise send their values serialized, and each setter returns a long handle.
     */
    public native long uniffi_bdkffi_fn_method_cbfbuilder_peers(long ptr, RustBuffer.ByValue peers, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_cbfbuilder_scan_type(long ptr, RustBuffer.ByValue scanType, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_cbfbuilder_socks5_proxy(long ptr, RustBuffer.ByValue proxy, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * This call takes no status and returns a long of the same type the ffi_bdkffi_rust_future_*
     * functions accept, as do the other cbfclient methods that lack a status. The result and any
     * error arrive later, through poll and complete on one of those future families, so this long
     * is not the answer itself.
     */
    public native long uniffi_bdkffi_fn_method_cbfclient_average_fee_rate(long ptr, long height);

    public native long uniffi_bdkffi_fn_method_cbfclient_broadcast(long ptr, long tx);

    /**
     * connect and shutdown, by contrast, carry a status and are plain calls that finish before
     * returning. The peer address for connect goes serialized in a RustBuffer.
     */
    public native void uniffi_bdkffi_fn_method_cbfclient_connect(long ptr, RustBuffer.ByValue addr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_cbfclient_is_running(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Takes the host name as RustBuffer text and returns its answer serialized, as an ordinary
     * call with a status rather than through a future.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_cbfclient_lookup_host(long ptr, RustBuffer.ByValue hostname, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_cbfclient_min_broadcast_feerate(long ptr);

    public native long uniffi_bdkffi_fn_method_cbfclient_next_info(long ptr);

    public native long uniffi_bdkffi_fn_method_cbfclient_next_warning(long ptr);

    public native long uniffi_bdkffi_fn_method_cbfclient_peer_info(long ptr);

    public native void uniffi_bdkffi_fn_method_cbfclient_shutdown(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_cbfclient_update(long ptr);

    /**
     * Declared as an ordinary call with a status rather than one returning a future handle, so the
     * calling thread stays inside it until the native side returns.
     */
    public native void uniffi_bdkffi_fn_method_cbfnode_run(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Each changeset accessor returns one part serialized in a RustBuffer. These are the same
     * parts, by name, that from_aggregate and its locked-outpoints variant take in.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_changeset_change_descriptor(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_changeset_descriptor(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_changeset_indexer_changeset(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_changeset_localchain_changeset(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_changeset_locked_outpoints_changeset(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_changeset_network(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_changeset_tx_graph_changeset(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The receiver here is a RustBuffer rather than a handle: this type crosses as a serialized
     * value, so the whole value is sent to the native side on every display call. walletevent
     * display near the end works the same way.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_conflict_uniffi_trait_display(RustBuffer.ByValue ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The child index comes as a RustBuffer rather than an int. The result is a new path handle,
     * as with extend, which takes a second path handle.
     */
    public native long uniffi_bdkffi_fn_method_derivationpath_child(long ptr, RustBuffer.ByValue i, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_derivationpath_extend(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_derivationpath_is_empty(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_derivationpath_is_master(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * len returns a count as a long, while is_empty and is_master each answer with a byte.
     */
    public native long uniffi_bdkffi_fn_method_derivationpath_len(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The path elements come back as a serialized list of 32-bit values. Any element from 2^31
     * upward turns negative when read into a Java int, so read the elements as unsigned.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_derivationpath_to_u32_vec(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_derivationpath_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * addressIndex is a signed int, so an index from 2^31 upward has to be passed by bit pattern;
     * for example, 2147483648 is passed as Integer.MIN_VALUE. The network for the address travels
     * as a RustBuffer.
     */
    public native long uniffi_bdkffi_fn_method_descriptor_derive_address(long ptr, int addressIndex, RustBuffer.ByValue network, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptor_desc_type(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_descriptor_descriptor_id(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_descriptor_has_wildcard(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_descriptor_is_multipath(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The weight bound comes back as a long, while sanity_check below returns nothing.
     */
    public native long uniffi_bdkffi_fn_method_descriptor_max_weight_to_satisfy(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * With a void result, the status is the whole answer: success in the status means the check
     * passed.
     */
    public native void uniffi_bdkffi_fn_method_descriptor_sanity_check(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptor_to_single_descriptors(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptor_to_string_with_secret(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * debug and display are two separate text forms, each returned as a RustBuffer. Whichever one
     * a wrapper uses for toString decides the text a Java caller sees.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptor_uniffi_trait_debug(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptor_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptorid_serialize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_eq_eq(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_eq_ne(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_ord_cmp(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * add_wildcard, derive and extend each return a long handle. derive and extend also take a
     * derivation path handle as their second argument.
     */
    public native long uniffi_bdkffi_fn_method_descriptorpublickey_add_wildcard(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_descriptorpublickey_derive(long ptr, long path, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_descriptorpublickey_extend(long ptr, long path, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_descriptorpublickey_is_multipath(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptorpublickey_master_fingerprint(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptorpublickey_uniffi_trait_debug(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptorpublickey_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The secret-key add_wildcard takes a hardenedPath RustBuffer that the public-key version does
     * not, and it returns a long handle.
     */
    public native long uniffi_bdkffi_fn_method_descriptorsecretkey_add_wildcard(long ptr, RustBuffer.ByValue hardenedPath, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * as_public returns a long handle of the kind that the descriptorpublickey_* methods take as
     * ptr.
     */
    public native long uniffi_bdkffi_fn_method_descriptorsecretkey_as_public(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_descriptorsecretkey_derive(long ptr, long path, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_descriptorsecretkey_extend(long ptr, long path, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The secret bytes come back in a RustBuffer owned by the caller. Once read, the buffer goes
     * back through ffi_bdkffi_rustbuffer_free like any other buffer.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptorsecretkey_secret_bytes(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptorsecretkey_uniffi_trait_debug(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_descriptorsecretkey_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The height is a long. block_headers_pop and block_headers_subscribe take only the client and
     * return serialized results.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_block_header(long ptr, long height, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_block_headers_pop(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_block_headers_subscribe(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The target is passed as a long and the estimate is returned as a double, so the estimate is
     * not limited to whole numbers.
     */
    public native double uniffi_bdkffi_fn_method_electrumclient_estimate_fee(long ptr, long number, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_electrumclient_fetch_tx(long ptr, long txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * stopGap and batchSize are longs and fetchPrevTxouts is a one-byte flag. The request arrives
     * as a handle and the result comes back as one.
     */
    public native long uniffi_bdkffi_fn_method_electrumclient_full_scan(long ptr, long request, long stopGap, long batchSize, byte fetchPrevTxouts, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * ping returns nothing, so its status is the only outcome it reports.
     */
    public native void uniffi_bdkffi_fn_method_electrumclient_ping(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * relay_fee returns a double, the same encoding that estimate_fee uses.
     */
    public native double uniffi_bdkffi_fn_method_electrumclient_relay_fee(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_server_features(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Same shape as electrumclient_full_scan without the stop gap: a request handle, a long batch
     * size and the fetchPrevTxouts byte go in, and a long handle comes out.
     */
    public native long uniffi_bdkffi_fn_method_electrumclient_sync(long ptr, long syncRequest, long batchSize, byte fetchPrevTxouts, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * transaction_broadcast returns a long handle, while esploraclient_broadcast further down
     * returns nothing.
     */
    public native long uniffi_bdkffi_fn_method_electrumclient_transaction_broadcast(long ptr, long tx, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * get_raw returns the transaction serialized in a RustBuffer, while fetch_tx above returns a
     * handle.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_transaction_get_raw(long ptr, long txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Returns nothing, so its status is the only outcome a caller can check.
     */
    public native void uniffi_bdkffi_fn_method_esploraclient_broadcast(long ptr, long transaction, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * parallelRequest is a long. Unlike electrumclient_full_scan, this call takes no batch size
     * and no fetch flag.
     */
    public native long uniffi_bdkffi_fn_method_esploraclient_full_scan(long ptr, long request, long stopGap, long parallelRequest, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_address_txs(long ptr, long payload, RustBuffer.ByValue lastSeen, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_block_by_hash(long ptr, long blockHash, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * blockHeight goes as a signed int, and get_height below returns an int, so both share the
     * bit-pattern limit above 2147483647.
     */
    public native long uniffi_bdkffi_fn_method_esploraclient_get_block_hash(long ptr, int blockHeight, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_fee_estimates(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_header_by_hash(long ptr, long blockHash, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native int uniffi_bdkffi_fn_method_esploraclient_get_height(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_merkle_proof(long ptr, long txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The output is picked by a txid handle plus a long index, and the result comes back
     * serialized.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_output_status(long ptr, long txid, long index, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_esploraclient_get_tip_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_tx(long ptr, long txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_tx_info(long ptr, long txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * get_tx returns a RustBuffer, while get_tx_no_opt returns a long handle directly for the same
     * txid argument.
     */
    public native long uniffi_bdkffi_fn_method_esploraclient_get_tx_no_opt(long ptr, long txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_tx_status(long ptr, long txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Takes a block hash handle and a long index, and the answer comes back serialized.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_esploraclient_get_txid_at_block_index(long ptr, long blockHash, long index, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_esploraclient_sync(long ptr, long request, long parallelRequest, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * fee_vb and fee_wu each take a satoshi count as a long and return a serialized result rather
     * than a bare number.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_feerate_fee_vb(long ptr, long satoshi, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_feerate_fee_wu(long ptr, long satoshi, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * to_sat_per_kwu returns the rate as a long, while the two per-vb readers below differ only in
     * their rounding.
     */
    public native long uniffi_bdkffi_fn_method_feerate_to_sat_per_kwu(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * A rate that falls between two whole per-vb values is rounded up here and rounded down by
     * floor below. For a rate between 2 and 3, that gives 3 and 2.
     */
    public native long uniffi_bdkffi_fn_method_feerate_to_sat_per_vb_ceil(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_feerate_to_sat_per_vb_floor(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_feerate_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * build turns the builder handle into a long request handle. inspect_spks_for_all_keychains
     * adds an inspector handle and also returns a long handle.
     */
    public native long uniffi_bdkffi_fn_method_fullscanrequestbuilder_build(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_fullscanrequestbuilder_inspect_spks_for_all_keychains(long ptr, long inspector, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The keychain travels serialized, the index as a signed int and the script as a handle. With
     * a void result, the status is the only outcome.
     */
    public native void uniffi_bdkffi_fn_method_fullscanscriptinspector_inspect(long ptr, RustBuffer.ByValue keychain, int index, long script, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_hashableoutpoint_outpoint(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_hashableoutpoint_uniffi_trait_debug(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_hashableoutpoint_uniffi_trait_eq_eq(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_hashableoutpoint_uniffi_trait_eq_ne(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_hashableoutpoint_uniffi_trait_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_ipaddress_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The depth fits in a byte, so values above 127 read as negative in Java and need
     * Byte.toUnsignedInt.
     */
    public native byte uniffi_bdkffi_fn_method_leafnode_depth(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_leafnode_leaf_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_leafnode_leaf_version(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_leafnode_merkle_branch(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_leafnode_node_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_leafnode_script(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_leafnode_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_mnemonic_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * leaf_nodes returns the leaves serialized in one RustBuffer. node_hash and display likewise
     * return buffers.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_nodeinfo_leaf_nodes(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_nodeinfo_node_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_nodeinfo_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * initialize returns a long, while persist takes a changeset handle and returns nothing. Both
     * share their type name with the persistence vtable registered in the static initializer.
     */
    public native long uniffi_bdkffi_fn_method_persistence_initialize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_method_persistence_persist(long ptr, long changeset, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_persister_get_pre_v1_wallet_keychains(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_policy_as_string(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_policy_contribution(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_policy_id(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_policy_item(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * requires_path answers with a byte, while the other policy accessors return serialized
     * values.
     */
    public native byte uniffi_bdkffi_fn_method_policy_requires_path(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_policy_satisfaction(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * combine takes two psbt handles, ptr and other, and returns its outcome as a long handle.
     */
    public native long uniffi_bdkffi_fn_method_psbt_combine(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_psbt_extract_tx(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The fee comes back as a long, extract_tx returns a handle, and finalize returns a serialized
     * result.
     */
    public native long uniffi_bdkffi_fn_method_psbt_fee(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_psbt_finalize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_psbt_input(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_psbt_json_serialize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_psbt_output(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_psbt_serialize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The input is picked by a long index, and the result comes back serialized.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_psbt_spend_utxo(long ptr, long index, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Writes to the path held in the RustBuffer. With a void result, any failure can show up only
     * in the status.
     */
    public native void uniffi_bdkffi_fn_method_psbt_write_to_file(long ptr, RustBuffer.ByValue path, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_script_to_bytes(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_script_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_syncrequestbuilder_build(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_syncrequestbuilder_inspect_spks(long ptr, long inspector, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * total is a long passed beside the script handle. With a void result, the status is the only
     * outcome.
     */
    public native void uniffi_bdkffi_fn_method_syncscriptinspector_inspect(long ptr, long script, long total, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * node_info returns a handle, while root_hash and display return buffers.
     */
    public native long uniffi_bdkffi_fn_method_taptree_node_info(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_taptree_root_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_taptree_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * compute_txid and compute_wtxid return long handles. The txid and wtxid types have eq, hash
     * and ord_cmp methods further down.
     */
    public native long uniffi_bdkffi_fn_method_transaction_compute_txid(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_transaction_compute_wtxid(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_transaction_input(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_transaction_is_coinbase(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_transaction_is_explicitly_rbf(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_transaction_is_lock_time_enabled(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * lock_time and version come back as signed ints, so a 32-bit value with its top bit set reads
     * as negative and needs Integer.toUnsignedLong.
     */
    public native int uniffi_bdkffi_fn_method_transaction_lock_time(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_transaction_output(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_transaction_serialize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * total_size, vsize and weight are longs, while is_coinbase, is_explicitly_rbf and
     * is_lock_time_enabled are byte flags.
     */
    public native long uniffi_bdkffi_fn_method_transaction_total_size(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_transaction_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_transaction_uniffi_trait_eq_eq(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_transaction_uniffi_trait_eq_ne(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native int uniffi_bdkffi_fn_method_transaction_version(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_transaction_vsize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_transaction_weight(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * add_data takes its data serialized in a RustBuffer. Like every txbuilder_* method, it
     * returns a long handle for the next call in the chain.
     */
    public native long uniffi_bdkffi_fn_method_txbuilder_add_data(long ptr, RustBuffer.ByValue data, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The foreign utxo needs an outpoint and a psbt input, both serialized, plus
     * satisfactionWeight as a long. The _with_sequence variant adds the sequence as an int.
     */
    public native long uniffi_bdkffi_fn_method_txbuilder_add_foreign_utxo(long ptr, RustBuffer.ByValue outpoint, RustBuffer.ByValue psbtInput, long satisfactionWeight, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_add_foreign_utxo_with_sequence(long ptr, RustBuffer.ByValue outpoint, RustBuffer.ByValue psbtInput, long satisfactionWeight, int sequence, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_add_global_xpubs(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The recipient script and the amount are both handles, so they are built first through
     * constructors such as script_new and amount_from_sat.
     */
    public native long uniffi_bdkffi_fn_method_txbuilder_add_recipient(long ptr, long script, long amount, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_add_unspendable(long ptr, RustBuffer.ByValue unspendable, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_add_utxo(long ptr, RustBuffer.ByValue outpoint, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * add_utxos takes the whole outpoint list in one RustBuffer, while add_utxo takes a single
     * outpoint.
     */
    public native long uniffi_bdkffi_fn_method_txbuilder_add_utxos(long ptr, RustBuffer.ByValue outpoints, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_allow_dust(long ptr, byte allowDust, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_change_policy(long ptr, RustBuffer.ByValue changePolicy, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The height is an int, and exclude_below_confirmations takes its count as an int as well.
     */
    public native long uniffi_bdkffi_fn_method_txbuilder_current_height(long ptr, int height, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_do_not_spend_change(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_drain_to(long ptr, long script, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_drain_wallet(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_exclude_below_confirmations(long ptr, int minConfirmations, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_exclude_unconfirmed(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * fee_absolute takes an amount handle and fee_rate takes a fee-rate handle, so the fee value
     * is built as an object first.
     */
    public native long uniffi_bdkffi_fn_method_txbuilder_fee_absolute(long ptr, long feeAmount, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_fee_rate(long ptr, long feeRate, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * finish needs a wallet handle besides the builder, as bumpfeetxbuilder_finish does.
     */
    public native long uniffi_bdkffi_fn_method_txbuilder_finish(long ptr, long wallet, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_manually_selected_only(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_nlocktime(long ptr, RustBuffer.ByValue locktime, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_only_spend_change(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_only_witness_utxo(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_ordering(long ptr, RustBuffer.ByValue ordering, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The policy path and the keychain are both serialized, so this call takes two buffers.
     */
    public native long uniffi_bdkffi_fn_method_txbuilder_policy_path(long ptr, RustBuffer.ByValue policyPath, RustBuffer.ByValue keychain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_set_exact_sequence(long ptr, int nsequence, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * set_recipients takes the whole recipient list in one RustBuffer, while add_recipient adds a
     * single recipient from two handles.
     */
    public native long uniffi_bdkffi_fn_method_txbuilder_set_recipients(long ptr, RustBuffer.ByValue recipients, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_sighash(long ptr, RustBuffer.ByValue sighash, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_unspendable(long ptr, RustBuffer.ByValue unspendable, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txbuilder_version(long ptr, int version, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_txid_serialize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_txid_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_txid_uniffi_trait_eq_eq(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_txid_uniffi_trait_eq_ne(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txid_uniffi_trait_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_txid_uniffi_trait_ord_cmp(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_txmerklenode_serialize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_eq_eq(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_eq_ne(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_ord_cmp(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Each wallet apply call comes in two forms with identical arguments: one returns nothing and
     * the _events form returns a RustBuffer. The evicted and unconfirmed transaction lists travel
     * serialized, and the update travels as a handle.
     */
    public native void uniffi_bdkffi_fn_method_wallet_apply_evicted_txs(long ptr, RustBuffer.ByValue evictedTxs, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_apply_evicted_txs_events(long ptr, RustBuffer.ByValue evictedTxs, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_method_wallet_apply_unconfirmed_txs(long ptr, RustBuffer.ByValue unconfirmedTxs, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_apply_unconfirmed_txs_events(long ptr, RustBuffer.ByValue unconfirmedTxs, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_method_wallet_apply_update(long ptr, long update, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_apply_update_events(long ptr, long update, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The balance comes back as a single serialized value in a RustBuffer.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_balance(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * calculate_fee and calculate_fee_rate take the transaction as a handle and return longs.
     */
    public native long uniffi_bdkffi_fn_method_wallet_calculate_fee(long ptr, long transaction, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_wallet_calculate_fee_rate(long ptr, long transaction, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_checkpoints(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * derivation_index answers with a RustBuffer, while next_derivation_index further down returns
     * a plain int for the same keychain argument.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_derivation_index(long ptr, RustBuffer.ByValue keychain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_derivation_of_spk(long ptr, long spk, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_descriptor_checksum(long ptr, RustBuffer.ByValue keychain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * finalize_psbt and sign take a psbt handle plus serialized sign options, and answer with a
     * byte.
     */
    public native byte uniffi_bdkffi_fn_method_wallet_finalize_psbt(long ptr, long psbt, RustBuffer.ByValue signOptions, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_get_tx(long ptr, long txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_get_utxo(long ptr, RustBuffer.ByValue op, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_method_wallet_insert_txout(long ptr, RustBuffer.ByValue outpoint, RustBuffer.ByValue txout, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * is_mine takes a script handle and is_outpoint_locked takes a serialized outpoint; both
     * answer with a byte.
     */
    public native byte uniffi_bdkffi_fn_method_wallet_is_mine(long ptr, long script, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_wallet_is_outpoint_locked(long ptr, RustBuffer.ByValue outpoint, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_latest_checkpoint(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_list_locked_outpoints(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_list_locked_unspent(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_list_output(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_list_unspent(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_list_unused_addresses(long ptr, RustBuffer.ByValue keychain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * lock_outpoint and unlock_outpoint return nothing, so the status is their only outcome.
     * is_outpoint_locked and list_locked_outpoints are the calls that read the locks back.
     */
    public native void uniffi_bdkffi_fn_method_wallet_lock_outpoint(long ptr, RustBuffer.ByValue outpoint, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * mark_used and unmark_used take a keychain and a signed int index, and answer with a byte.
     */
    public native byte uniffi_bdkffi_fn_method_wallet_mark_used(long ptr, RustBuffer.ByValue keychain, int index, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_network(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * The next index comes back as a signed int, so an index from 2^31 upward reads as negative
     * and needs Integer.toUnsignedLong.
     */
    public native int uniffi_bdkffi_fn_method_wallet_next_derivation_index(long ptr, RustBuffer.ByValue keychain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_next_unused_address(long ptr, RustBuffer.ByValue keychain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_peek_address(long ptr, RustBuffer.ByValue keychain, int index, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * persist takes the persister handle separately from the wallet handle and answers with a
     * byte.
     */
    public native byte uniffi_bdkffi_fn_method_wallet_persist(long ptr, long persister, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_policies(long ptr, RustBuffer.ByValue keychain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_public_descriptor(long ptr, RustBuffer.ByValue keychain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * reveal_addresses_to takes an int index and returns a RustBuffer, as reveal_next_address does
     * without an index.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_reveal_addresses_to(long ptr, RustBuffer.ByValue keychain, int index, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_reveal_next_address(long ptr, RustBuffer.ByValue keychain, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_sent_and_received(long ptr, long tx, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_wallet_sign(long ptr, long psbt, RustBuffer.ByValue signOptions, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * staged and take_staged have identical signatures: the wallet handle goes in and a RustBuffer
     * comes out. Only their native behaviour separates them.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_staged(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * start_full_scan and start_sync_with_revealed_spks return long handles, and their _at forms
     * add a startTime as a long.
     */
    public native long uniffi_bdkffi_fn_method_wallet_start_full_scan(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_wallet_start_full_scan_at(long ptr, long startTime, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_wallet_start_sync_with_revealed_spks(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_wallet_start_sync_with_revealed_spks_at(long ptr, long startTime, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_take_staged(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_transactions(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * tx_details takes a txid handle and returns a serialized result, as get_tx does.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wallet_tx_details(long ptr, long txid, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void uniffi_bdkffi_fn_method_wallet_unlock_outpoint(long ptr, RustBuffer.ByValue outpoint, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_wallet_unmark_used(long ptr, RustBuffer.ByValue keychain, int index, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * As with conflict display, the receiver is a serialized RustBuffer instead of a handle.
     */
    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_walletevent_uniffi_trait_display(RustBuffer.ByValue ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wtxid_serialize(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native RustBuffer.ByValue uniffi_bdkffi_fn_method_wtxid_uniffi_trait_display(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_wtxid_uniffi_trait_eq_eq(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_wtxid_uniffi_trait_eq_ne(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native long uniffi_bdkffi_fn_method_wtxid_uniffi_trait_hash(long ptr, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native byte uniffi_bdkffi_fn_method_wtxid_uniffi_trait_ord_cmp(long ptr, long other, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Asks the native side for a new buffer of the given size in bytes. The size is a long, so it
     * can exceed what one Java array, capped at Integer.MAX_VALUE elements, could hold.
     */
    public native RustBuffer.ByValue ffi_bdkffi_rustbuffer_alloc(long size, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Builds a RustBuffer from a ForeignBytes struct passed by value. The result is a native
     * buffer that ffi_bdkffi_rustbuffer_free releases later.
     */
    public native RustBuffer.ByValue ffi_bdkffi_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Hands a buffer back for release. After this call, its contents are not to be read or passed
     * on.
     */
    public native void ffi_bdkffi_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Because buf is passed by value, the callee cannot update the caller's struct, so the grown
     * buffer exists only in the returned value. Keep using the returned struct rather than the one
     * passed in.
     */
    public native RustBuffer.ByValue ffi_bdkffi_rustbuffer_reserve(RustBuffer.ByValue buf, long additional, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Each result type has four functions that share one future handle. poll hands the native side
     * a callback plus a caller-chosen callbackData long to pass back when the callback fires.
     * complete returns the result and fills the status, and by their names cancel stops the future
     * and free releases it. The expected order is to poll until ready, call complete once, then
     * call free.
     */
    public native void ffi_bdkffi_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_u8(long handle);

    public native void ffi_bdkffi_rust_future_free_u8(long handle);

    /**
     * u8 and i8 share the Java byte type, so a u8 result of 255 reads as -1, and
     * Byte.toUnsignedInt restores 255.
     */
    public native byte ffi_bdkffi_rust_future_complete_u8(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_i8(long handle);

    public native void ffi_bdkffi_rust_future_free_i8(long handle);

    public native byte ffi_bdkffi_rust_future_complete_i8(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_u16(long handle);

    public native void ffi_bdkffi_rust_future_free_u16(long handle);

    /**
     * u16 and i16 share the short type, so a u16 result of 65535 reads as -1, and
     * Short.toUnsignedInt restores it.
     */
    public native short ffi_bdkffi_rust_future_complete_u16(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_i16(long handle);

    public native void ffi_bdkffi_rust_future_free_i16(long handle);

    public native short ffi_bdkffi_rust_future_complete_i16(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_u32(long handle);

    public native void ffi_bdkffi_rust_future_free_u32(long handle);

    /**
     * u32 and i32 share the int type, so a u32 result of 3000000000 reads as -1294967296, and
     * Integer.toUnsignedLong restores it.
     */
    public native int ffi_bdkffi_rust_future_complete_u32(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_i32(long handle);

    public native void ffi_bdkffi_rust_future_free_i32(long handle);

    public native int ffi_bdkffi_rust_future_complete_i32(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_u64(long handle);

    public native void ffi_bdkffi_rust_future_free_u64(long handle);

    /**
     * u64 and i64 share the long type, so a u64 result from 2^63 upward reads as negative, and
     * Long.toUnsignedString prints its true value.
     */
    public native long ffi_bdkffi_rust_future_complete_u64(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_i64(long handle);

    public native void ffi_bdkffi_rust_future_free_i64(long handle);

    public native long ffi_bdkffi_rust_future_complete_i64(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_f32(long handle);

    public native void ffi_bdkffi_rust_future_free_f32(long handle);

    /**
     * f32 results come back as a Java float and f64 results as a double, with no widening on the
     * way.
     */
    public native float ffi_bdkffi_rust_future_complete_f32(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_f64(long handle);

    public native void ffi_bdkffi_rust_future_free_f64(long handle);

    public native double ffi_bdkffi_rust_future_complete_f64(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_rust_buffer(long handle);

    public native void ffi_bdkffi_rust_future_free_rust_buffer(long handle);

    /**
     * A completed rust_buffer future hands the caller a buffer to read and then release through
     * ffi_bdkffi_rustbuffer_free.
     */
    public native RustBuffer.ByValue ffi_bdkffi_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    public native void ffi_bdkffi_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public native void ffi_bdkffi_rust_future_cancel_void(long handle);

    public native void ffi_bdkffi_rust_future_free_void(long handle);

    /**
     * Returns nothing, so the status filled here is the only way to learn whether the future
     * failed; skipping this call loses that outcome.
     */
    public native void ffi_bdkffi_rust_future_complete_void(long handle, UniffiRustCallStatus uniffiRustCallStatusReturnLocation);

    /**
     * Installs the vtable for one callback interface, and with no status parameter this call
     * reports no failure. The native side may call through the vtable long after this returns. JNA
     * does not keep callback objects alive for native use by itself, so the struct has to stay
     * strongly reachable from Java.
     */
    public native void uniffi_bdkffi_fn_init_callback_vtable_fullscanscriptinspector(UniffiVTableCallbackInterfaceFullScanScriptInspector vtable);

    public native void uniffi_bdkffi_fn_init_callback_vtable_persistence(UniffiVTableCallbackInterfacePersistence vtable);

    public native void uniffi_bdkffi_fn_init_callback_vtable_syncscriptinspector(UniffiVTableCallbackInterfaceSyncScriptInspector vtable);

    /**
     * The constructor receives the method reference UniffiLib::createCleaner, not its result, so
     * this line builds no cleaner. The field is static and declared before INSTANCE and the static
     * block, so it is already assigned when the registration calls there run.
     */
    private final static LazyValue cleanerDelegate = new SynchronizedLazy(UniffiLib::createCleaner);

    /**
     * Builds the cleaner through BdkKt.create with UniffiCleaner.Companion_2. The method is
     * private, so code outside the class reaches it only through createCleaner.
     */
    private static final UniffiCleaner CLEANER_delegate$lambda$0() {
        return BdkKt.create(UniffiCleaner.Companion_2);
    }

    /**
     * Public so that the method reference in cleanerDelegate can name it. A direct call runs
     * BdkKt.create again instead of reading cleanerDelegate, so it is not a way to fetch the
     * shared cleaner.
     */
    public static UniffiCleaner createCleaner() {
        return CLEANER_delegate$lambda$0();
    }

    /**
     * Reads the cleaner through the one static delegate, so every caller, each reaching this
     * instance method through INSTANCE, gets the value that delegate holds. The first call is the
     * point where createCleaner can run.
     */
    final public UniffiCleaner getCLEANER$lib_release() {
        // LazyValue yields Object, so this cast throws ClassCastException if the
        // supplier produces anything other than a UniffiCleaner.
        return (UniffiCleaner) cleanerDelegate.getValue();
    }

    /**
     * Private and empty: nothing is set up per object, because binding and registration happen
     * once in the static initializer, and INSTANCE below is the only object created.
     */
    private UniffiLib() {
    }

    /**
     * Static initializers run in textual order, so INSTANCE is assigned before the static block
     * runs. The registration calls in that block pass INSTANCE and would receive null if this
     * declaration moved below the block.
     */
    public static final UniffiLib INSTANCE = new UniffiLib();

    // Binds the native methods and registers the callback interface vtables.
    static {
        // Has to run before anything calls a native method, because calling an unbound native
        // method throws UnsatisfiedLinkError. If the library cannot be found or bound, that Error
        // leaves the initializer unchanged and the access that triggered initialization fails.
        // Every later use of UniffiLib then throws NoClassDefFoundError.
        Native.register(UniffiLib.class, BdkKt.findLibraryName("bdk"));
        // Each registration receives INSTANCE, the one object through which these instance native
        // methods can be called. By name, the three calls correspond to the three
        // init_callback_vtable methods above.
        uniffiCallbackInterfaceFullScanScriptInspector.INSTANCE.register$lib_release(INSTANCE);
        uniffiCallbackInterfacePersistence.INSTANCE.register$lib_release(INSTANCE);
        uniffiCallbackInterfaceSyncScriptInspector.INSTANCE.register$lib_release(INSTANCE);
    }
}
