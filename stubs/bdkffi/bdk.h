/*
 * Stand-in for the wallet engine's native library (libbdkffi), which can't be had here: the
 * shared pieces of its C files. It is not the engine: it does plainly, on its inputs, what the
 * app's calls reach (keys, descriptors, addresses, transactions, PSBTs, a wallet kept in a file,
 * an Electrum client) and reports every other export as not there.
 */
#ifndef BDK_STANDIN_H
#define BDK_STANDIN_H

#include <stdint.h>
#include <stddef.h>

/* ---- bytes (util.c) ---- */

/* A growable byte buffer; zero-initialise it ({0}) before use. */
typedef struct { uint8_t *p; size_t len, cap; } buf_t;

void buf_put(buf_t *b, const void *data, size_t n);
void buf_u8(buf_t *b, uint8_t v);
void buf_le16(buf_t *b, uint16_t v);
void buf_le32(buf_t *b, uint32_t v);
void buf_le64(buf_t *b, uint64_t v);
void buf_be32(buf_t *b, uint32_t v);
void buf_be64(buf_t *b, uint64_t v);
void buf_varint(buf_t *b, uint64_t v);          /* Bitcoin compact size */
void buf_str(buf_t *b, const char *s);          /* bytes of s, no terminator */
void buf_free(buf_t *b);
void buf_copy(buf_t *dst, const buf_t *src);    /* dst becomes a fresh copy (old not freed) */
char *buf_cstr(buf_t *b);                       /* appends a 0 and hands the bytes over */

/* A reader over bytes; err is set (and stays set) on a short read. */
typedef struct { const uint8_t *p; size_t len, pos; int err; } rd_t;

uint8_t rd_u8(rd_t *r);
uint16_t rd_le16(rd_t *r);
uint32_t rd_le32(rd_t *r);
uint64_t rd_le64(rd_t *r);
uint32_t rd_be32(rd_t *r);
uint64_t rd_be64(rd_t *r);
uint64_t rd_varint(rd_t *r);
const uint8_t *rd_take(rd_t *r, size_t n);      /* NULL (err set) when fewer than n remain */

/* ---- hashes and encodings (util.c, OpenSSL's libcrypto) ---- */
/* Decoders append to out; on failure out is left as it was. */

void sha256(const void *data, size_t n, uint8_t out[32]);
void sha256d(const void *data, size_t n, uint8_t out[32]);
void hash160(const void *data, size_t n, uint8_t out[20]);
void hmac_sha512(const void *key, size_t klen, const void *msg, size_t mlen, uint8_t out[64]);
void pbkdf2_sha512(const char *pass, const void *salt, size_t slen, int iter, uint8_t out[64]);
void tagged_hash(const char *tag, const void *data, size_t n, uint8_t out[32]);
void reverse32(uint8_t out[32], const uint8_t in[32]);

char *hex_encode(const uint8_t *p, size_t n);                  /* lower case, malloc'd */
int hex_decode(const char *s, buf_t *out);                     /* 0 ok, -1 bad */
char *base58_encode(const uint8_t *p, size_t n);
int base58_decode(const char *s, buf_t *out);
char *base58check_encode(const uint8_t *p, size_t n);
int base58check_decode(const char *s, buf_t *out);             /* -1 bad char, -2 bad checksum */
char *base64_encode(const uint8_t *p, size_t n);
int base64_decode(const char *s, buf_t *out);
/* Segwit addresses (BIP-173 / BIP-350: bech32 for v0, bech32m for v1+). */
char *segwit_encode(const char *hrp, int version, const uint8_t *prog, size_t n);
int segwit_decode(const char *addr, char *hrp_out /* >= 84 */, int *version, buf_t *prog);

/* ---- secp256k1 (util.c, libsecp256k1) ---- */

int ec_pubkey(const uint8_t priv[32], uint8_t pub33[33]);                 /* 1 ok */
int ec_pubkey_uncompressed(const uint8_t pub33[33], uint8_t pub65[65]);  /* 1 ok */
int ec_seckey_tweak_add(uint8_t priv[32], const uint8_t tweak[32]);       /* 1 ok */
int ec_pubkey_tweak_add(uint8_t pub33[33], const uint8_t tweak[32]);      /* 1 ok */
int ec_pubkey_valid(const uint8_t *pub, size_t n);   /* 1 valid; n = 33, 65 or 32 (x-only) */
/* Low-S DER signature (RFC 6979 nonce) appended to der: 1 ok. */
int ec_sign_der(const uint8_t priv[32], const uint8_t hash[32], buf_t *der);
int ec_verify_der(const uint8_t pub33[33], const uint8_t hash[32], const uint8_t *der,
                  size_t n);                                              /* 1 valid */
/* BIP-341 key-path output key of an internal key (no script tree): x-only, 32 bytes. 1 ok. */
int taproot_output_key(const uint8_t internal_xonly[32], uint8_t out_xonly[32]);
/* BIP-340 signature with the key tweaked as taproot_output_key does (key-path spend). 1 ok. */
int schnorr_sign_tweaked(const uint8_t priv[32], const uint8_t msg[32], uint8_t sig64[64]);
int schnorr_verify(const uint8_t xonly[32], const uint8_t msg[32],
                   const uint8_t sig64[64]);                              /* 1 valid */

/* ---- networks ---- */

/* In the bindings' order; on the wire an enum is an i32, 1-based. */
typedef enum { NET_BITCOIN = 0, NET_TESTNET, NET_TESTNET4, NET_SIGNET, NET_REGTEST } network_t;
#define NET_IS_TEST(n) ((n) != NET_BITCOIN)
const char *net_hrp(network_t n);                  /* bc, tb, tb, tb, bcrt */

/* ---- BIP-39 (keys.c, wordlist english.txt compiled in) ---- */

enum { BIP39_OK = 0, BIP39_BAD_WORD_COUNT, BIP39_UNKNOWN_WORD, BIP39_BAD_ENTROPY_BITS, BIP39_INVALID_CHECKSUM };
int bip39_from_entropy(const uint8_t *entropy, size_t n, char **phrase);   /* BIP39_* */
/* Checks words and checksum; on success *normalized is the words joined by single spaces.
   On BIP39_UNKNOWN_WORD *bad_index is the word's index; on BIP39_BAD_WORD_COUNT it is the count. */
int bip39_check(const char *phrase, char **normalized, uint64_t *bad_index);
void bip39_seed(const char *normalized, const char *passphrase, uint8_t seed[64]);
const char *bip39_word(int i);                     /* 0..2047 */
extern const char *const bip39_english[2048];      /* english.c */

/* ---- BIP-32 (keys.c) ---- */

#define HARDENED 0x80000000u
#define MAX_PATH 32

typedef struct { uint32_t n; uint32_t idx[MAX_PATH]; } path_t;

int path_parse(const char *s, path_t *out);        /* "m/84'/0'/0'", "84h/0/1", "m": 0 ok */
char *path_format(const path_t *p, int with_m);    /* "m/84'/0'/0'" (with_m) or "84'/0'/0'" */
void path_append(path_t *p, const path_t *tail);

typedef struct {
    uint8_t depth;
    uint8_t parent_fp[4];
    uint32_t child;
    uint8_t chain[32];
    uint8_t pub[33];
    uint8_t priv[32];
    int has_priv;
    int test;                                       /* tpub/tprv versions */
} xkey_t;

void xkey_from_seed(const uint8_t *seed, size_t n, int test, xkey_t *out);
int xkey_child(const xkey_t *parent, uint32_t index, xkey_t *out);        /* 0 ok */
int xkey_derive(const xkey_t *k, const path_t *p, xkey_t *out);           /* 0 ok */
void xkey_fingerprint(const xkey_t *k, uint8_t fp[4]);                    /* hash160(pub)[0..4] */
void xkey_neuter(xkey_t *k);
void xkey_serialize(const xkey_t *k, uint8_t out[78]);   /* BIP-32 serialization, no checksum */
char *xkey_encode(const xkey_t *k);                /* xprv/tprv when has_priv, else xpub/tpub */
int xkey_decode(const char *s, xkey_t *out);       /* 0 ok; -1 base58, -2 checksum, -3 version/length */

/* ---- key expressions: DescriptorSecretKey, DescriptorPublicKey and a descriptor's keys (keys.c) ---- */

enum { KEY_XKEY = 0, KEY_SINGLE = 1 };
enum { WILD_NONE = 0, WILD_UNHARDENED = 1, WILD_HARDENED = 2 };

typedef struct {
    int has_origin;
    uint8_t origin_fp[4];
    path_t origin_path;
    int kind;                 /* KEY_XKEY or KEY_SINGLE */
    xkey_t xk;                /* KEY_XKEY */
    path_t path;              /* steps after the extended key */
    int wildcard;             /* WILD_* */
    uint8_t pub[33];          /* KEY_SINGLE: the public key (compressed) */
    uint8_t priv[32];         /* KEY_SINGLE: from a WIF */
    int has_priv;             /* KEY_SINGLE with a WIF, or KEY_XKEY with an xprv */
    int xonly;                /* KEY_SINGLE given as 32-byte x-only hex (inside tr) */
    int uncompressed;         /* KEY_SINGLE: uncompressed WIF or 130-hex key (pub compressed) */
    int test;                 /* encoding's network kind: 0 main, 1 test, -1 hex */
} keyexpr_t;

/* Parses "[d34db33f/84'/0'/0']xpub.../0/<wildcard>", "xprv...", a WIF, 66/64/130-hex public
   keys. 0 ok, else -1 and *err a static message. */
int keyexpr_parse(const char *s, keyexpr_t *out, const char **err);
/* The text form; secret != 0 keeps xprv/WIF, 0 prints the public form (xpub, hex pubkey);
   NULL when there is no public form (an xprv with a hardened wildcard). */
char *keyexpr_format(const keyexpr_t *k, int secret);
/* The public key expression (DescriptorSecretKey.as_public): hardened steps after an xprv move
   into the origin. 0 ok, -1 a hardened wildcard. */
int keyexpr_to_public(const keyexpr_t *k, keyexpr_t *out);
/* DescriptorSecretKey(network, mnemonic, password): the master key with an unhardened
   wildcard ("xprv..." + "/" + "*"). 0 ok. */
int keyexpr_from_master(const xkey_t *master, keyexpr_t *out);
/* DescriptorSecretKey.derive / DescriptorPublicKey.derive: the extended key moves to the node
   at p (after its own steps), the path goes into the origin (fingerprint of the master), and
   the result has an unhardened wildcard. 0 ok, -1 a single key or a hardened step from an
   xpub. */
int keyexpr_derive(const keyexpr_t *k, const path_t *p, keyexpr_t *out);
/* The key at a wildcard index (ignored when there is none): its public key, its private key when
   known (*has_priv), and its full origin (fingerprint of the master, path from it); priv32,
   has_priv, fp and full may be NULL. An uncompressed key's pub33 is its compressed form. 0 ok. */
int keyexpr_at(const keyexpr_t *k, uint32_t index, uint8_t pub33[33], uint8_t priv32[32],
               int *has_priv, uint8_t fp[4], path_t *full);
/* The master fingerprint: the origin's, else the key's own. */
void keyexpr_master_fp(const keyexpr_t *k, uint8_t fp[4]);

/* ---- descriptors (descriptor.c) ---- */

typedef enum {
    D_PKH, D_WPKH, D_SH_WPKH, D_TR, D_WSH_MULTI, D_SH_WSH_MULTI, D_SH_MULTI, D_PK
} desc_type_t;

#define MAX_KEYS 16

typedef struct {
    desc_type_t type;
    int sorted;               /* sortedmulti */
    int threshold;
    int nkeys;
    keyexpr_t keys[MAX_KEYS];
} desc_t;

/* Parses a descriptor; a "#checksum" is checked when present. 0 ok, -1 and *err. */
int desc_parse(const char *s, desc_t *out, const char **err);
/* Canonical text with "#checksum": public keys unless secret. */
char *desc_to_string(const desc_t *d, int secret);
int desc_checksum(const char *s, size_t n, char out[9]);    /* 0 ok; out is 8 chars + 0 */
int desc_has_wildcard(const desc_t *d);
int desc_has_secret(const desc_t *d);

/* One derived output of a descriptor, with what signing and finalizing need. */
typedef struct {
    buf_t spk;                 /* scriptPubKey */
    buf_t redeem_script;       /* sh(...) */
    buf_t witness_script;      /* wsh(...) */
    int nkeys;
    uint8_t pubs[MAX_KEYS][33];
    uint8_t privs[MAX_KEYS][32];
    int has_priv[MAX_KEYS];
    uint8_t fps[MAX_KEYS][4];
    path_t paths[MAX_KEYS];
    uint8_t tr_internal[32];   /* D_TR: the internal x-only key (pubs[0] without its prefix) */
    uint8_t tr_output[32];     /* D_TR: the tweaked output key */
} derived_t;

int desc_derive(const desc_t *d, uint32_t index, derived_t *out);   /* 0 ok */
void derived_free(derived_t *d);

/* ---- addresses (descriptor.c) ---- */

/* The address of a standard script (p2pkh, p2sh, p2wpkh, p2wsh, p2tr, other witness
   versions), or NULL. */
char *addr_from_spk(const uint8_t *spk, size_t n, network_t net);
/* Parses an address of any network: 0 ok with its script and whether it is a mainnet
   address (*is_main); -1 and *err otherwise. bech32 input may be upper or lower case. */
int addr_to_spk(const char *addr, buf_t *spk, int *is_main, int *is_regtest, const char **err);
int addr_valid_for(const char *addr, network_t net);

/* ---- transactions (tx.c) ---- */

typedef struct {
    uint8_t prev_txid[32];     /* internal byte order (as serialized) */
    uint32_t prev_vout;
    buf_t script_sig;
    uint32_t sequence;
    size_t nwit;
    buf_t *witness;            /* nwit items */
} txin_t;

typedef struct {
    uint64_t value;
    buf_t spk;
} txout_t;

typedef struct {
    int32_t version;
    uint32_t locktime;
    size_t nin, nout;
    txin_t *in;
    txout_t *out;
} tx_t;

int tx_parse(const uint8_t *p, size_t n, tx_t *out);     /* 0 ok; whole input used */
int tx_read(rd_t *r, tx_t *out);                          /* from a reader (PSBT, ...) */
int tx_parse_legacy(const uint8_t *p, size_t n, tx_t *out);  /* no witness marker (PSBT's tx) */
void tx_serialize(const tx_t *tx, int with_witness, buf_t *out);
void tx_txid(const tx_t *tx, uint8_t txid[32]);           /* internal order; reverse for text */
void tx_wtxid(const tx_t *tx, uint8_t wtxid[32]);
uint64_t tx_weight(const tx_t *tx);
uint64_t tx_vsize(const tx_t *tx);                        /* ceil(weight / 4) */
uint64_t tx_total_size(const tx_t *tx);
int tx_has_witness(const tx_t *tx);
void tx_copy(tx_t *dst, const tx_t *src);
void tx_free(tx_t *tx);
void txin_add(tx_t *tx, const uint8_t prev_txid[32], uint32_t vout, uint32_t sequence);
void txout_add(tx_t *tx, uint64_t value, const uint8_t *spk, size_t n);

#define SIGHASH_ALL 1
#define SIGHASH_DEFAULT 0
/* script_code below is the script itself, without its length prefix. */
/* Legacy (p2pkh, p2sh multisig) signature hash; SIGHASH_ALL only. */
void sighash_legacy(const tx_t *tx, size_t idx, const uint8_t *script_code, size_t n,
                    uint32_t hashtype, uint8_t out[32]);
/* BIP-143 (segwit v0) signature hash. */
void sighash_segwit_v0(const tx_t *tx, size_t idx, const uint8_t *script_code, size_t n,
                       uint64_t value, uint32_t hashtype, uint8_t out[32]);
/* BIP-341 key-path signature hash (hashtype DEFAULT or ALL, else -1); prevouts are the spent
   outputs of every input. 0 ok. */
int sighash_taproot(const tx_t *tx, size_t idx, const txout_t *prevouts, uint8_t hashtype,
                    uint8_t out[32]);

/* ---- PSBT v0 (psbt.c) ---- */

typedef struct { uint8_t pub[33]; buf_t sig; } partial_sig_t;
typedef struct { uint8_t pub[33]; uint8_t fp[4]; path_t path; } bip32_deriv_t;
typedef struct { uint8_t xonly[32]; uint8_t fp[4]; path_t path; } tap_deriv_t;
typedef struct { buf_t key; buf_t value; } kv_t;          /* an entry kept as it came */

typedef struct {
    tx_t *non_witness_utxo;    /* NULL when absent */
    int has_witness_utxo;
    txout_t witness_utxo;
    size_t nsigs; partial_sig_t *sigs;
    int has_sighash; uint32_t sighash;
    buf_t redeem_script;       /* len 0: absent */
    buf_t witness_script;
    size_t nderiv; bip32_deriv_t *deriv;
    int has_final_script_sig; buf_t final_script_sig;
    int has_final_witness; size_t nfinal_witness; buf_t *final_witness;
    int has_tap_key_sig; buf_t tap_key_sig;                /* 64 or 65 bytes */
    int has_tap_internal_key; uint8_t tap_internal_key[32];
    size_t ntap_deriv; tap_deriv_t *tap_deriv;
    size_t nunknown; kv_t *unknown;
} psbt_in_t;

typedef struct {
    buf_t redeem_script;
    buf_t witness_script;
    size_t nderiv; bip32_deriv_t *deriv;
    int has_tap_internal_key; uint8_t tap_internal_key[32];
    size_t ntap_deriv; tap_deriv_t *tap_deriv;
    size_t nunknown; kv_t *unknown;
} psbt_out_t;

typedef struct { uint8_t xpub[78]; uint8_t fp[4]; path_t path; } global_xpub_t;

typedef struct {
    tx_t tx;                   /* unsigned transaction */
    size_t nxpub; global_xpub_t *xpubs;
    int has_version; uint32_t version;
    size_t nunknown; kv_t *unknown;
    psbt_in_t *in;             /* tx.nin entries */
    psbt_out_t *out;           /* tx.nout entries */
} psbt_t;

int psbt_parse(const uint8_t *p, size_t n, psbt_t *out, const char **err);  /* 0 ok */
int psbt_from_base64(const char *s, psbt_t *out, const char **err);
void psbt_serialize(const psbt_t *ps, buf_t *out);
char *psbt_to_base64(const psbt_t *ps);
void psbt_init_from_tx(psbt_t *ps, const tx_t *unsigned_tx);   /* empty maps; copies the tx */
void psbt_copy(psbt_t *dst, const psbt_t *src);
void psbt_free(psbt_t *ps);
/* Merges other into ps (same unsigned transaction): 0 ok, -1 different transactions. */
int psbt_combine(psbt_t *ps, const psbt_t *other);
/* The spent output of input i (witness UTXO, else the non-witness UTXO's output); 0 ok. */
int psbt_spent_output(const psbt_t *ps, size_t i, txout_t *out /* shallow, don't free */);
/* Inputs minus outputs; 0 ok, -1 an input's spent output is missing, -2 negative. */
int psbt_fee(const psbt_t *ps, uint64_t *fee);
/* Signs input i with a private key whose public key is pub33 (ECDSA for segwit v0 / legacy,
   added as a partial signature; Schnorr with the taproot tweak for a key-path tr input).
   Returns 1 when a signature was added, 0 when the key does not belong to the input, -1 error. */
int psbt_sign_input(psbt_t *ps, size_t i, const uint8_t priv[32], const uint8_t pub33[33]);
/* Finalizes every input it can (pkh, sh(wpkh), wpkh, tr key path, wsh/sh-wsh/sh multisig from
   the partial signatures, ordered as the script's keys): returns the number of inputs that could
   not be finalized; each failure's message goes to errs[i] when errs is given (static strings,
   NULL for the inputs that are done). */
size_t psbt_finalize(psbt_t *ps, const char **errs);
/* The transaction, with the final scripts of the inputs that have them: 0. */
int psbt_extract(const psbt_t *ps, tx_t *out);
/* A JSON text of the PSBT (as the engine's json_serialize gives: "unsigned_tx", "inputs" with
   "bip32_derivation", "outputs", ...). */
char *psbt_to_json(const psbt_t *ps);

/* ---- Electrum client (electrum.c) ---- */

typedef struct el_conn el_conn_t;

/* url: "tcp://host:port", "ssl://host:port" or "host:port" (tcp). NULL and *err on failure. */
el_conn_t *el_connect(const char *url, int timeout_secs, char **err);
void el_close(el_conn_t *c);
/* Sends one request (params is a JSON array text) and returns the "result" as JSON text
   (malloc'd), or NULL with *err ("error" message of the server or the transport's). */
char *el_call(el_conn_t *c, const char *method, const char *params_json, char **err);
/* Script hash for blockchain.scripthash.*: sha256(spk) reversed, hex. */
char *el_scripthash(const uint8_t *spk, size_t n);

/* A history entry of a script. height <= 0: unconfirmed. */
typedef struct { uint8_t txid[32]; int32_t height; } el_hist_t;
int el_get_history(el_conn_t *c, const uint8_t *spk, size_t n, el_hist_t **out, size_t *count,
                   char **err);                                  /* 0 ok */
int el_get_tx(el_conn_t *c, const uint8_t txid[32], tx_t *out, char **err);   /* 0 ok */
/* Block header at height: its hash (internal order) and time. */
int el_block_header(el_conn_t *c, uint32_t height, uint8_t hash[32], uint32_t *time, char **err);
int el_tip(el_conn_t *c, uint32_t *height, uint8_t hash[32], char **err);     /* headers.subscribe */
int el_broadcast(el_conn_t *c, const tx_t *tx, uint8_t txid[32], char **err);
double el_estimate_fee(el_conn_t *c, int blocks, char **err);  /* BTC/kvB, -1 unknown */
int el_ping(el_conn_t *c, char **err);                          /* 0 ok */

/* Tiny JSON reader used by electrum.c (and free for others). A parsed value; free with json_free. */
typedef enum { J_NULL, J_BOOL, J_NUM, J_STR, J_ARR, J_OBJ } jtype_t;
typedef struct json {
    jtype_t t;
    double num; int boolean; char *str;
    size_t n; struct json **items; char **keys;      /* arrays: items; objects: keys + items */
} json_t;
json_t *json_parse(const char *s);
json_t *json_get(const json_t *obj, const char *key);
void json_free(json_t *j);

#endif
