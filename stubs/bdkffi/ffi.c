/*
 * Part of the stand-in for the wallet engine's native library (libbdkffi): the exports that the
 * bindings (org.pelrador.UniffiLib, over JNA) register. The ones the app reaches work on the
 * other files' functions; each object is a heap block with a reference count whose address is
 * its handle, values cross in RustBuffers serialized as the bindings read them (big-endian,
 * strings with an i32 length, Option a 1-byte tag, enums i32 1-based). The exports nothing
 * reaches, at the end, only report that the stand-in doesn't have them.
 */
#define _GNU_SOURCE
#include "bdk.h"
#include "wallet.h"

#include <pthread.h>
#include <stdatomic.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---- the ABI ---- */

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;

enum { CALL_ERROR = 1, CALL_PANIC = 2 };

RustBuffer ffi_bdkffi_rustbuffer_alloc(uint64_t size, RustCallStatus *st)
{
    (void)st;
    RustBuffer b = {size, size, calloc(size ? size : 1, 1)};
    if (!b.data)
        abort();
    return b;
}

void ffi_bdkffi_rustbuffer_free(RustBuffer b, RustCallStatus *st)
{
    (void)st;
    free(b.data);
}

/* Hands b's bytes over as a RustBuffer (never a null data pointer). */
static RustBuffer rb_take(buf_t *b)
{
    if (!b->p) {
        buf_u8(b, 0);
        b->len = 0;
    }
    RustBuffer r = {b->cap, b->len, b->p};
    memset(b, 0, sizeof *b);
    return r;
}

static RustBuffer rb_text(const char *s)
{
    buf_t b = {0};
    buf_str(&b, s ? s : "");
    return rb_take(&b);
}

/* A text handed to rb_text, then freed. */
static RustBuffer rb_own_text(char *s)
{
    RustBuffer r = rb_text(s);
    free(s);
    return r;
}

static rd_t rd_of(RustBuffer b)
{
    rd_t r = {b.data, b.len, 0, 0};
    return r;
}

/* A top-level string argument (raw UTF-8) as a C string; the buffer is freed. */
static char *arg_text(RustBuffer b)
{
    char *s = malloc(b.len + 1);
    if (!s)
        abort();
    if (b.len)
        memcpy(s, b.data, b.len);
    s[b.len] = 0;
    free(b.data);
    return s;
}

/* A top-level enum argument: its 1-based variant; the buffer is freed. */
static int arg_enum(RustBuffer b)
{
    rd_t r = rd_of(b);
    int v = (int)rd_be32(&r);
    free(b.data);
    return v;
}

static network_t arg_network(RustBuffer b)
{
    int v = arg_enum(b);
    return v >= 1 && v <= 5 ? (network_t)(v - 1) : NET_BITCOIN;
}

static keychain_t arg_keychain(RustBuffer b)
{
    return arg_enum(b) == 2 ? KC_INTERNAL : KC_EXTERNAL;
}

/* ---- errors ---- */

/* Reports an error: b is the serialized error enum. */
static void fail(RustCallStatus *st, buf_t *b)
{
    st->code = CALL_ERROR;
    st->error_buf = rb_take(b);
}

static void fail_unit(RustCallStatus *st, int variant)
{
    buf_t b = {0};
    buf_be32(&b, (uint32_t)variant);
    fail(st, &b);
}

static void w_string(buf_t *b, const char *s);

static void fail_text(RustCallStatus *st, int variant, const char *msg)
{
    buf_t b = {0};
    buf_be32(&b, (uint32_t)variant);
    w_string(&b, msg ? msg : "");
    fail(st, &b);
}

static void fail_u64(RustCallStatus *st, int variant, uint64_t v)
{
    buf_t b = {0};
    buf_be32(&b, (uint32_t)variant);
    buf_be64(&b, v);
    fail(st, &b);
}

/* For calls whose bindings take no error type: an unexpected error with its message. */
static void fail_panic(RustCallStatus *st, const char *msg)
{
    st->code = CALL_PANIC;
    st->error_buf = rb_text(msg);
}

/* ---- objects: a reference count first; the handle is the address ---- */

typedef enum {
    S_PLAIN, S_SCRIPT, S_MNEMONIC, S_PERSISTER, S_TX, S_PSBT, S_TXBUILDER, S_ELECTRUM,
    S_UPDATE, S_WALLET
} shape_t;

typedef struct { atomic_long refs; shape_t shape; } object_t;

typedef struct { object_t o; uint64_t v; } num_obj;              /* Amount (sat), FeeRate (sat/kwu) */
typedef struct { object_t o; uint8_t h[32]; } hash_obj;           /* Txid, BlockHash (internal order) */
typedef struct { object_t o; buf_t spk; network_t net; } script_obj;   /* Script, Address */
typedef struct { object_t o; path_t path; } path_obj;
typedef struct { object_t o; desc_t d; } desc_obj;
typedef struct { object_t o; keyexpr_t k; } key_obj;              /* DescriptorSecretKey / PublicKey */
typedef struct { object_t o; char *words; } mnemonic_obj;
typedef struct { object_t o; persister_t *p; } persister_obj;
typedef struct { object_t o; tx_t tx; } tx_obj;
typedef struct { object_t o; pthread_mutex_t lock; psbt_t ps; } psbt_obj;
typedef struct { object_t o; tx_spec_t spec; } txbuilder_obj;
typedef struct { object_t o; uint8_t txid[32]; uint64_t rate; } bumpfee_obj;
typedef struct { object_t o; pthread_mutex_t lock; el_conn_t *c; } electrum_obj;
typedef struct { object_t o; desc_t desc[2]; atomic_int built; } scan_obj;   /* FullScanRequest(Builder) */
typedef struct { object_t o; update_t u; } update_obj;
typedef struct { object_t o; wallet_t *w; } wallet_obj;

#define OBJ(type, h) ((type *)(uintptr_t)(h))

static void *obj_new(size_t size, shape_t shape)
{
    object_t *o = calloc(1, size);
    if (!o)
        abort();
    atomic_init(&o->refs, 1);
    o->shape = shape;
    return o;
}

static uint64_t handle(void *o)
{
    return (uint64_t)(uintptr_t)o;
}

static void destroy(object_t *o)
{
    switch (o->shape) {
    case S_PLAIN: break;
    case S_SCRIPT: buf_free(&((script_obj *)o)->spk); break;
    case S_MNEMONIC: free(((mnemonic_obj *)o)->words); break;
    case S_PERSISTER: persister_free(((persister_obj *)o)->p); break;
    case S_TX: tx_free(&((tx_obj *)o)->tx); break;
    case S_PSBT:
        psbt_free(&((psbt_obj *)o)->ps);
        pthread_mutex_destroy(&((psbt_obj *)o)->lock);
        break;
    case S_TXBUILDER: tx_spec_free(&((txbuilder_obj *)o)->spec); break;
    case S_ELECTRUM:
        el_close(((electrum_obj *)o)->c);
        pthread_mutex_destroy(&((electrum_obj *)o)->lock);
        break;
    case S_UPDATE: update_free(&((update_obj *)o)->u); break;
    case S_WALLET: wallet_free(((wallet_obj *)o)->w); break;
    }
    free(o);
}

static uint64_t retain(uint64_t h)
{
    atomic_fetch_add(&OBJ(object_t, h)->refs, 1);
    return h;
}

/* Drops one reference: each call consumes the handles it is given, self included. */
static void release(uint64_t h)
{
    object_t *o = OBJ(object_t, h);
    if (o && atomic_fetch_sub(&o->refs, 1) == 1)
        destroy(o);
}

#define OBJECT(name)                                                                        \
    uint64_t uniffi_bdkffi_fn_clone_##name(uint64_t h, RustCallStatus *st)                  \
    {                                                                                       \
        (void)st;                                                                           \
        return retain(h);                                                                   \
    }                                                                                       \
    void uniffi_bdkffi_fn_free_##name(uint64_t h, RustCallStatus *st)                       \
    {                                                                                       \
        (void)st;                                                                           \
        release(h);                                                                         \
    }

OBJECT(address)
OBJECT(amount)
OBJECT(blockhash)
OBJECT(bumpfeetxbuilder)
OBJECT(derivationpath)
OBJECT(descriptor)
OBJECT(descriptorpublickey)
OBJECT(descriptorsecretkey)
OBJECT(electrumclient)
OBJECT(feerate)
OBJECT(fullscanrequest)
OBJECT(fullscanrequestbuilder)
OBJECT(mnemonic)
OBJECT(persister)
OBJECT(psbt)
OBJECT(script)
OBJECT(transaction)
OBJECT(txbuilder)
OBJECT(txid)
OBJECT(update)
OBJECT(wallet)

static uint64_t new_num(uint64_t v)
{
    num_obj *o = obj_new(sizeof *o, S_PLAIN);
    o->v = v;
    return handle(o);
}

static uint64_t new_hash(const uint8_t h[32])
{
    hash_obj *o = obj_new(sizeof *o, S_PLAIN);
    memcpy(o->h, h, 32);
    return handle(o);
}

static uint64_t new_script(const uint8_t *p, size_t n, network_t net)
{
    script_obj *o = obj_new(sizeof *o, S_SCRIPT);
    buf_put(&o->spk, p, n);
    o->net = net;
    return handle(o);
}

static uint64_t new_tx(const tx_t *tx)
{
    tx_obj *o = obj_new(sizeof *o, S_TX);
    tx_copy(&o->tx, tx);
    return handle(o);
}

/* Takes ps over. */
static uint64_t new_psbt(psbt_t *ps)
{
    psbt_obj *o = obj_new(sizeof *o, S_PSBT);
    pthread_mutex_init(&o->lock, NULL);
    o->ps = *ps;
    return handle(o);
}

static uint64_t new_key(const keyexpr_t *k)
{
    key_obj *o = obj_new(sizeof *o, S_PLAIN);
    o->k = *k;
    return handle(o);
}

static uint64_t new_txbuilder(const tx_spec_t *spec)
{
    txbuilder_obj *o = obj_new(sizeof *o, S_TXBUILDER);
    tx_spec_copy(&o->spec, spec);
    return handle(o);
}

/* ---- writing records ---- */

static void w_bytes(buf_t *b, const uint8_t *p, size_t n)
{
    buf_be32(b, (uint32_t)n);
    buf_put(b, p, n);
}

static void w_string(buf_t *b, const char *s)
{
    w_bytes(b, (const uint8_t *)s, strlen(s));
}

static void w_hex(buf_t *b, const uint8_t *p, size_t n)
{
    char *s = hex_encode(p, n);
    w_string(b, s);
    free(s);
}

static void w_chain_pos(buf_t *b, const chain_pos_t *p)
{
    if (p->confirmed) {
        buf_be32(b, 1);                         /* Confirmed */
        buf_be32(b, p->height);                 /* BlockId */
        buf_be64(b, new_hash(p->hash));
        buf_be64(b, p->time);                   /* confirmation time */
        buf_u8(b, 0);                           /* transitively: none */
    } else {
        buf_be32(b, 2);                         /* Unconfirmed */
        buf_u8(b, (uint8_t)p->has_time);
        if (p->has_time)
            buf_be64(b, p->time);
    }
}

static void w_txout(buf_t *b, const txout_t *o)
{
    buf_be64(b, new_num(o->value));
    buf_be64(b, new_script(o->spk.p, o->spk.len, NET_BITCOIN));
}

static void w_outpoint(buf_t *b, const uint8_t txid[32], uint32_t vout)
{
    buf_be64(b, new_hash(txid));
    buf_be32(b, vout);
}

static void w_address_info(buf_t *b, uint32_t index, const buf_t *spk, network_t net, keychain_t k)
{
    buf_be32(b, index);
    buf_be64(b, new_script(spk->p, spk->len, net));
    buf_be32(b, (uint32_t)k + 1);
}

/* A KeySource record: fingerprint as hex, then a DerivationPath. */
static void w_key_source(buf_t *b, const uint8_t fp[4], const path_t *path)
{
    w_hex(b, fp, 4);
    path_obj *o = obj_new(sizeof *o, S_PLAIN);
    o->path = *path;
    buf_be64(b, handle(o));
}

static void w_opt_script(buf_t *b, const buf_t *s)
{
    buf_u8(b, s->len > 0);
    if (s->len)
        buf_be64(b, new_script(s->p, s->len, NET_BITCOIN));
}

/* ---- Address, Amount, Script, FeeRate, Txid ---- */

static int looks_bech32(const char *s)
{
    return strncasecmp(s, "bc1", 3) == 0 || strncasecmp(s, "tb1", 3) == 0 ||
           strncasecmp(s, "bcrt1", 5) == 0;
}

uint64_t uniffi_bdkffi_fn_constructor_address_new(RustBuffer address, RustBuffer network,
                                                  RustCallStatus *st)
{
    char *text = arg_text(address);
    network_t net = arg_network(network);
    buf_t spk = {0};
    int is_main, is_regtest;
    const char *err;
    uint64_t h = 0;
    if (addr_to_spk(text, &spk, &is_main, &is_regtest, &err) != 0)
        fail_unit(st, looks_bech32(text) ? 2 /* Bech32 */ : 1 /* Base58 */);
    else if (!addr_valid_for(text, net))
        fail_unit(st, 9);                       /* NetworkValidation */
    else
        h = new_script(spk.p, spk.len, net);
    buf_free(&spk);
    free(text);
    return h;
}

uint64_t uniffi_bdkffi_fn_constructor_address_from_script(uint64_t script, RustBuffer network,
                                                          RustCallStatus *st)
{
    script_obj *s = OBJ(script_obj, script);
    network_t net = arg_network(network);
    char *a = addr_from_spk(s->spk.p, s->spk.len, net);
    uint64_t h = 0;
    if (!a)
        fail_unit(st, 1);                       /* FromScriptError.UnrecognizedScript */
    else
        h = new_script(s->spk.p, s->spk.len, net);
    free(a);
    release(script);
    return h;
}

uint64_t uniffi_bdkffi_fn_method_address_script_pubkey(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    script_obj *a = OBJ(script_obj, ptr);
    uint64_t h = new_script(a->spk.p, a->spk.len, a->net);
    release(ptr);
    return h;
}

RustBuffer uniffi_bdkffi_fn_method_address_uniffi_trait_display(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    script_obj *a = OBJ(script_obj, ptr);
    RustBuffer r = rb_own_text(addr_from_spk(a->spk.p, a->spk.len, a->net));
    release(ptr);
    return r;
}

uint64_t uniffi_bdkffi_fn_constructor_amount_from_sat(uint64_t sat, RustCallStatus *st)
{
    (void)st;
    return new_num(sat);
}

uint64_t uniffi_bdkffi_fn_method_amount_to_sat(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    uint64_t v = OBJ(num_obj, ptr)->v;
    release(ptr);
    return v;
}

uint64_t uniffi_bdkffi_fn_constructor_feerate_from_sat_per_kwu(uint64_t kwu, RustCallStatus *st)
{
    (void)st;
    return new_num(kwu);
}

RustBuffer uniffi_bdkffi_fn_method_script_to_bytes(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    buf_t b = {0};
    w_bytes(&b, OBJ(script_obj, ptr)->spk.p, OBJ(script_obj, ptr)->spk.len);
    release(ptr);
    return rb_take(&b);
}

uint64_t uniffi_bdkffi_fn_constructor_txid_from_string(RustBuffer txid, RustCallStatus *st)
{
    char *text = arg_text(txid);
    buf_t raw = {0};
    uint64_t h = 0;
    if (hex_decode(text, &raw) != 0) {
        fail_text(st, 2, "not a hexadecimal string");      /* InvalidHexString */
    } else if (raw.len != 32) {
        buf_t b = {0};
        buf_be32(&b, 1);                                     /* InvalidHash(len) */
        buf_be32(&b, (uint32_t)raw.len);
        fail(st, &b);
    } else {
        uint8_t id[32];
        reverse32(id, raw.p);
        h = new_hash(id);
    }
    buf_free(&raw);
    free(text);
    return h;
}

RustBuffer uniffi_bdkffi_fn_method_txid_uniffi_trait_display(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    uint8_t rev[32];
    reverse32(rev, OBJ(hash_obj, ptr)->h);
    release(ptr);
    return rb_own_text(hex_encode(rev, 32));
}

/* ---- keys and descriptors ---- */

uint64_t uniffi_bdkffi_fn_constructor_mnemonic_from_string(RustBuffer mnemonic, RustCallStatus *st)
{
    char *text = arg_text(mnemonic), *words = NULL;
    uint64_t bad = 0, h = 0;
    int rc = bip39_check(text, &words, &bad);
    free(text);
    switch (rc) {
    case BIP39_OK: {
        mnemonic_obj *o = obj_new(sizeof *o, S_MNEMONIC);
        o->words = words;
        h = handle(o);
        break;
    }
    case BIP39_BAD_WORD_COUNT: fail_u64(st, 1, bad); break;
    case BIP39_UNKNOWN_WORD: fail_u64(st, 2, bad); break;
    case BIP39_BAD_ENTROPY_BITS: fail_u64(st, 3, bad); break;
    default: fail_unit(st, 4); break;                        /* InvalidChecksum */
    }
    return h;
}

uint64_t uniffi_bdkffi_fn_constructor_mnemonic_from_entropy(RustBuffer entropy, RustCallStatus *st)
{
    rd_t r = rd_of(entropy);
    uint32_t n = rd_be32(&r);
    const uint8_t *p = rd_take(&r, n);
    char *words = NULL;
    uint64_t h = 0;
    if (!p || bip39_from_entropy(p, n, &words) != BIP39_OK) {
        fail_u64(st, 3, (uint64_t)n * 8);                    /* BadEntropyBitCount */
    } else {
        mnemonic_obj *o = obj_new(sizeof *o, S_MNEMONIC);
        o->words = words;
        h = handle(o);
    }
    free(entropy.data);
    return h;
}

RustBuffer uniffi_bdkffi_fn_method_mnemonic_uniffi_trait_display(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    RustBuffer r = rb_text(OBJ(mnemonic_obj, ptr)->words);
    release(ptr);
    return r;
}

uint64_t uniffi_bdkffi_fn_constructor_derivationpath_new(RustBuffer path, RustCallStatus *st)
{
    char *text = arg_text(path);
    path_obj *o = obj_new(sizeof *o, S_PLAIN);
    uint64_t h = handle(o);
    if (path_parse(text, &o->path) != 0) {
        release(h);
        h = 0;
        fail_unit(st, 5);                                    /* InvalidDerivationPathFormat */
    }
    free(text);
    return h;
}

/* DescriptorSecretKey(network kind, mnemonic, password): the BIP-32 master key of the seed. */
uint64_t uniffi_bdkffi_fn_constructor_descriptorsecretkey_new(RustBuffer network_kind,
                                                              uint64_t mnemonic,
                                                              RustBuffer password,
                                                              RustCallStatus *st)
{
    int test = arg_enum(network_kind) == 2;
    char *pass = arg_text(password);
    uint8_t seed[64];
    xkey_t master;
    keyexpr_t k;
    uint64_t h = 0;
    bip39_seed(OBJ(mnemonic_obj, mnemonic)->words, pass, seed);
    xkey_from_seed(seed, sizeof seed, test, &master);
    if (keyexpr_from_master(&master, &k) == 0)
        h = new_key(&k);
    else
        fail_panic(st, "cannot make the master key of this seed");
    free(pass);
    release(mnemonic);
    return h;
}

uint64_t uniffi_bdkffi_fn_method_descriptorsecretkey_derive(uint64_t ptr, uint64_t path,
                                                            RustCallStatus *st)
{
    const keyexpr_t *k = &OBJ(key_obj, ptr)->k;
    keyexpr_t out;
    uint64_t h = 0;
    if (keyexpr_derive(k, &OBJ(path_obj, path)->path, &out) == 0)
        h = new_key(&out);
    else if (k->kind == KEY_SINGLE)
        fail_unit(st, 2);                                    /* DescriptorKeyError.InvalidKeyType */
    else
        fail_text(st, 3, "cannot derive this path from the key");   /* Bip32 */
    release(path);
    release(ptr);
    return h;
}

uint64_t uniffi_bdkffi_fn_method_descriptorsecretkey_as_public(uint64_t ptr, RustCallStatus *st)
{
    keyexpr_t out;
    uint64_t h = 0;
    if (keyexpr_to_public(&OBJ(key_obj, ptr)->k, &out) == 0)
        h = new_key(&out);
    else
        fail_panic(st, "a key with a hardened wildcard has no public form");
    release(ptr);
    return h;
}

RustBuffer uniffi_bdkffi_fn_method_descriptorsecretkey_uniffi_trait_display(uint64_t ptr,
                                                                           RustCallStatus *st)
{
    (void)st;
    RustBuffer r = rb_own_text(keyexpr_format(&OBJ(key_obj, ptr)->k, 1));
    release(ptr);
    return r;
}

RustBuffer uniffi_bdkffi_fn_method_descriptorpublickey_uniffi_trait_display(uint64_t ptr,
                                                                           RustCallStatus *st)
{
    (void)st;
    RustBuffer r = rb_own_text(keyexpr_format(&OBJ(key_obj, ptr)->k, 0));
    release(ptr);
    return r;
}

RustBuffer uniffi_bdkffi_fn_method_descriptorpublickey_master_fingerprint(uint64_t ptr,
                                                                         RustCallStatus *st)
{
    (void)st;
    uint8_t fp[4];
    keyexpr_master_fp(&OBJ(key_obj, ptr)->k, fp);
    release(ptr);
    return rb_own_text(hex_encode(fp, 4));
}

/* The DescriptorError variant for a parse failure's message. */
static void fail_descriptor(RustCallStatus *st, const char *err)
{
    if (strstr(err, "checksum"))
        fail_unit(st, 3);                                    /* InvalidDescriptorChecksum */
    else if (strstr(err, "hardened derivation from a public"))
        fail_unit(st, 4);                                    /* HardenedDerivationXpub */
    else if (strstr(err, "character"))
        fail_text(st, 9, err);                               /* InvalidDescriptorCharacter */
    else if (strstr(err, "key"))
        fail_text(st, 6, err);                               /* Key */
    else
        fail_text(st, 7, err);                               /* Generic */
}

uint64_t uniffi_bdkffi_fn_constructor_descriptor_new(RustBuffer descriptor, RustBuffer network_kind,
                                                     RustCallStatus *st)
{
    char *text = arg_text(descriptor);
    int test = arg_enum(network_kind) == 2;
    desc_obj *o = obj_new(sizeof *o, S_PLAIN);
    uint64_t h = handle(o);
    const char *err = NULL;
    if (desc_parse(text, &o->d, &err) != 0) {
        fail_descriptor(st, err ? err : "invalid descriptor");
        release(h);
        h = 0;
    } else {
        /* Extended keys and WIFs carry their network kind; it must be the one asked for. */
        for (int i = 0; i < o->d.nkeys && h; i++) {
            const keyexpr_t *k = &o->d.keys[i];
            if ((k->kind == KEY_XKEY || k->has_priv) && k->test != test) {
                fail_text(st, 6, "Invalid network");         /* Key */
                release(h);
                h = 0;
            }
        }
    }
    free(text);
    return h;
}

RustBuffer uniffi_bdkffi_fn_method_descriptor_uniffi_trait_display(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    RustBuffer r = rb_own_text(desc_to_string(&OBJ(desc_obj, ptr)->d, 0));
    release(ptr);
    return r;
}

RustBuffer uniffi_bdkffi_fn_method_descriptor_to_string_with_secret(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    RustBuffer r = rb_own_text(desc_to_string(&OBJ(desc_obj, ptr)->d, 1));
    release(ptr);
    return r;
}

/* ---- Transaction ---- */

uint64_t uniffi_bdkffi_fn_constructor_transaction_new(RustBuffer bytes, RustCallStatus *st)
{
    rd_t r = rd_of(bytes);
    uint32_t n = rd_be32(&r);
    const uint8_t *p = rd_take(&r, n);
    tx_obj *o = obj_new(sizeof *o, S_TX);
    uint64_t h = handle(o);
    if (!p || tx_parse(p, n, &o->tx) != 0) {
        release(h);
        h = 0;
        fail_unit(st, 5);                                    /* TransactionError.ParseFailed */
    }
    free(bytes.data);
    return h;
}

uint64_t uniffi_bdkffi_fn_method_transaction_compute_txid(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    uint8_t id[32];
    tx_txid(&OBJ(tx_obj, ptr)->tx, id);
    release(ptr);
    return new_hash(id);
}

RustBuffer uniffi_bdkffi_fn_method_transaction_input(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    const tx_t *tx = &OBJ(tx_obj, ptr)->tx;
    buf_t b = {0};
    buf_be32(&b, (uint32_t)tx->nin);
    for (size_t i = 0; i < tx->nin; i++) {
        const txin_t *in = &tx->in[i];
        w_outpoint(&b, in->prev_txid, in->prev_vout);
        buf_be64(&b, new_script(in->script_sig.p, in->script_sig.len, NET_BITCOIN));
        buf_be32(&b, in->sequence);
        buf_be32(&b, (uint32_t)in->nwit);
        for (size_t k = 0; k < in->nwit; k++)
            w_bytes(&b, in->witness[k].p, in->witness[k].len);
    }
    release(ptr);
    return rb_take(&b);
}

RustBuffer uniffi_bdkffi_fn_method_transaction_output(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    const tx_t *tx = &OBJ(tx_obj, ptr)->tx;
    buf_t b = {0};
    buf_be32(&b, (uint32_t)tx->nout);
    for (size_t i = 0; i < tx->nout; i++)
        w_txout(&b, &tx->out[i]);
    release(ptr);
    return rb_take(&b);
}

int8_t uniffi_bdkffi_fn_method_transaction_is_explicitly_rbf(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    const tx_t *tx = &OBJ(tx_obj, ptr)->tx;
    int rbf = 0;
    for (size_t i = 0; i < tx->nin; i++)
        rbf |= tx->in[i].sequence < 0xfffffffeu;
    release(ptr);
    return (int8_t)rbf;
}

uint64_t uniffi_bdkffi_fn_method_transaction_total_size(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    uint64_t v = tx_total_size(&OBJ(tx_obj, ptr)->tx);
    release(ptr);
    return v;
}

uint64_t uniffi_bdkffi_fn_method_transaction_vsize(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    uint64_t v = tx_vsize(&OBJ(tx_obj, ptr)->tx);
    release(ptr);
    return v;
}

uint64_t uniffi_bdkffi_fn_method_transaction_weight(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    uint64_t v = tx_weight(&OBJ(tx_obj, ptr)->tx);
    release(ptr);
    return v;
}

/* ---- Psbt ---- */

uint64_t uniffi_bdkffi_fn_constructor_psbt_new(RustBuffer psbt_base64, RustCallStatus *st)
{
    char *text = arg_text(psbt_base64);
    buf_t raw = {0};
    psbt_t ps;
    const char *err = NULL;
    uint64_t h = 0;
    if (base64_decode(text, &raw) != 0)
        fail_text(st, 2, "invalid base64");                  /* PsbtParseError.Base64Encoding */
    else if (psbt_parse(raw.p, raw.len, &ps, &err) != 0)
        fail_text(st, 1, err ? err : "invalid PSBT");        /* PsbtEncoding */
    else
        h = new_psbt(&ps);
    buf_free(&raw);
    free(text);
    return h;
}

/* A copy of the PSBT of a Psbt object, taken under its lock. */
static void psbt_snapshot(uint64_t h, psbt_t *out)
{
    psbt_obj *o = OBJ(psbt_obj, h);
    pthread_mutex_lock(&o->lock);
    psbt_copy(out, &o->ps);
    pthread_mutex_unlock(&o->lock);
}

uint64_t uniffi_bdkffi_fn_method_psbt_combine(uint64_t ptr, uint64_t other, RustCallStatus *st)
{
    psbt_t a, b;
    uint64_t h = 0;
    psbt_snapshot(ptr, &a);
    psbt_snapshot(other, &b);
    if (psbt_combine(&a, &b) != 0) {
        fail_unit(st, 12);                                   /* PsbtError.UnexpectedUnsignedTx */
        psbt_free(&a);
    } else {
        h = new_psbt(&a);
    }
    psbt_free(&b);
    release(other);
    release(ptr);
    return h;
}

uint64_t uniffi_bdkffi_fn_method_psbt_extract_tx(uint64_t ptr, RustCallStatus *st)
{
    psbt_t ps;
    tx_t tx;
    uint64_t fee = 0, h = 0;
    psbt_snapshot(ptr, &ps);
    int fee_rc = psbt_fee(&ps, &fee);
    if (fee_rc == -1) {
        fail_unit(st, 2);                                    /* ExtractTxError.MissingInputValue */
    } else if (fee_rc == -2) {
        fail_unit(st, 3);                                    /* SendingTooMuch */
    } else if (psbt_extract(&ps, &tx) != 0) {
        fail_unit(st, 4);                                    /* OtherExtractTxErr */
    } else {
        uint64_t rate = fee / tx_vsize(&tx);                 /* sat/vB */
        if (rate > 25000)
            fail_u64(st, 1, rate);                           /* AbsurdFeeRate */
        else
            h = new_tx(&tx);
        tx_free(&tx);
    }
    psbt_free(&ps);
    release(ptr);
    return h;
}

uint64_t uniffi_bdkffi_fn_method_psbt_fee(uint64_t ptr, RustCallStatus *st)
{
    psbt_t ps;
    uint64_t fee = 0;
    psbt_snapshot(ptr, &ps);
    int rc = psbt_fee(&ps, &fee);
    if (rc == -1)
        fail_unit(st, 2);                                    /* PsbtError.MissingUtxo */
    else if (rc == -2)
        fail_unit(st, 18);                                   /* NegativeFee */
    psbt_free(&ps);
    release(ptr);
    return fee;
}

/* FinalizedPsbtResult: a finalized copy, whether every input could be, and what failed. */
RustBuffer uniffi_bdkffi_fn_method_psbt_finalize(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    psbt_t ps;
    psbt_snapshot(ptr, &ps);
    const char **errs = calloc(ps.tx.nin + 1, sizeof *errs);
    size_t failed = psbt_finalize(&ps, errs);
    size_t nin = ps.tx.nin;
    buf_t b = {0};
    buf_be64(&b, new_psbt(&ps));
    buf_u8(&b, failed == 0);
    buf_u8(&b, failed > 0);
    if (failed) {
        buf_be32(&b, (uint32_t)failed);
        for (size_t i = 0; i < nin; i++) {
            if (!errs[i])
                continue;
            buf_be32(&b, 1);                                 /* PsbtFinalizeError.InputError */
            w_string(&b, errs[i]);
            buf_be32(&b, (uint32_t)i);
        }
    }
    free(errs);
    release(ptr);
    return rb_take(&b);
}

static const char *sighash_name(uint32_t t)
{
    switch (t) {
    case 0x00: return "SIGHASH_DEFAULT";
    case 0x01: return "SIGHASH_ALL";
    case 0x02: return "SIGHASH_NONE";
    case 0x03: return "SIGHASH_SINGLE";
    case 0x81: return "SIGHASH_ALL|SIGHASH_ANYONECANPAY";
    case 0x82: return "SIGHASH_NONE|SIGHASH_ANYONECANPAY";
    case 0x83: return "SIGHASH_SINGLE|SIGHASH_ANYONECANPAY";
    default: return NULL;
    }
}

/* One Input record, field by field in the bindings' order. */
static void w_psbt_input(buf_t *b, const psbt_in_t *in)
{
    buf_u8(b, in->non_witness_utxo != NULL);
    if (in->non_witness_utxo)
        buf_be64(b, new_tx(in->non_witness_utxo));
    buf_u8(b, (uint8_t)in->has_witness_utxo);
    if (in->has_witness_utxo)
        w_txout(b, &in->witness_utxo);
    buf_be32(b, (uint32_t)in->nsigs);                       /* partial_sigs */
    for (size_t i = 0; i < in->nsigs; i++) {
        w_hex(b, in->sigs[i].pub, 33);
        w_bytes(b, in->sigs[i].sig.p, in->sigs[i].sig.len);
    }
    buf_u8(b, (uint8_t)in->has_sighash);                    /* sighash_type */
    if (in->has_sighash) {
        char num[16];
        snprintf(num, sizeof num, "%u", in->sighash);
        w_string(b, sighash_name(in->sighash) ? sighash_name(in->sighash) : num);
    }
    w_opt_script(b, &in->redeem_script);
    w_opt_script(b, &in->witness_script);
    buf_be32(b, (uint32_t)in->nderiv);                      /* bip32_derivation */
    for (size_t i = 0; i < in->nderiv; i++) {
        w_hex(b, in->deriv[i].pub, 33);
        w_key_source(b, in->deriv[i].fp, &in->deriv[i].path);
    }
    buf_u8(b, (uint8_t)in->has_final_script_sig);
    if (in->has_final_script_sig)
        buf_be64(b, new_script(in->final_script_sig.p, in->final_script_sig.len, NET_BITCOIN));
    buf_u8(b, (uint8_t)in->has_final_witness);
    if (in->has_final_witness) {
        buf_be32(b, (uint32_t)in->nfinal_witness);
        for (size_t i = 0; i < in->nfinal_witness; i++)
            w_bytes(b, in->final_witness[i].p, in->final_witness[i].len);
    }
    for (int i = 0; i < 4; i++)                              /* the four preimage maps */
        buf_be32(b, 0);
    buf_u8(b, (uint8_t)in->has_tap_key_sig);
    if (in->has_tap_key_sig)
        w_bytes(b, in->tap_key_sig.p, in->tap_key_sig.len);
    buf_be32(b, 0);                                          /* tap_script_sigs */
    buf_be32(b, 0);                                          /* tap_scripts */
    buf_be32(b, (uint32_t)in->ntap_deriv);                  /* tap_key_origins */
    for (size_t i = 0; i < in->ntap_deriv; i++) {
        w_hex(b, in->tap_deriv[i].xonly, 32);
        buf_be32(b, 0);                                      /* leaf hashes */
        w_key_source(b, in->tap_deriv[i].fp, &in->tap_deriv[i].path);
    }
    buf_u8(b, (uint8_t)in->has_tap_internal_key);
    if (in->has_tap_internal_key)
        w_hex(b, in->tap_internal_key, 32);
    buf_u8(b, 0);                                            /* tap_merkle_root */
    buf_be32(b, 0);                                          /* proprietary */
    buf_be32(b, (uint32_t)in->nunknown);                    /* unknown: Key{type, key} */
    for (size_t i = 0; i < in->nunknown; i++) {
        const buf_t *k = &in->unknown[i].key;
        buf_u8(b, k->len ? k->p[0] : 0);
        w_bytes(b, k->len ? k->p + 1 : NULL, k->len ? k->len - 1 : 0);
        w_bytes(b, in->unknown[i].value.p, in->unknown[i].value.len);
    }
}

RustBuffer uniffi_bdkffi_fn_method_psbt_input(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    psbt_obj *o = OBJ(psbt_obj, ptr);
    buf_t b = {0};
    pthread_mutex_lock(&o->lock);
    buf_be32(&b, (uint32_t)o->ps.tx.nin);
    for (size_t i = 0; i < o->ps.tx.nin; i++)
        w_psbt_input(&b, &o->ps.in[i]);
    pthread_mutex_unlock(&o->lock);
    release(ptr);
    return rb_take(&b);
}

RustBuffer uniffi_bdkffi_fn_method_psbt_json_serialize(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    psbt_obj *o = OBJ(psbt_obj, ptr);
    pthread_mutex_lock(&o->lock);
    char *json = psbt_to_json(&o->ps);
    pthread_mutex_unlock(&o->lock);
    release(ptr);
    return rb_own_text(json);
}

RustBuffer uniffi_bdkffi_fn_method_psbt_serialize(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    psbt_obj *o = OBJ(psbt_obj, ptr);
    pthread_mutex_lock(&o->lock);
    char *text = psbt_to_base64(&o->ps);
    pthread_mutex_unlock(&o->lock);
    release(ptr);
    return rb_own_text(text);
}

/* ---- TxBuilder and BumpFeeTxBuilder: each method returns a new builder ---- */

uint64_t uniffi_bdkffi_fn_constructor_txbuilder_new(RustCallStatus *st)
{
    (void)st;
    tx_spec_t empty;
    memset(&empty, 0, sizeof empty);
    return new_txbuilder(&empty);
}

/* The builder ptr's settings, copied (the caller changes the copy and makes it a new builder). */
static void spec_of(uint64_t ptr, tx_spec_t *out)
{
    tx_spec_copy(out, &OBJ(txbuilder_obj, ptr)->spec);
}

static uint64_t builder_from(tx_spec_t *spec, uint64_t ptr)
{
    uint64_t h = new_txbuilder(spec);
    tx_spec_free(spec);
    release(ptr);
    return h;
}

uint64_t uniffi_bdkffi_fn_method_txbuilder_add_global_xpubs(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    tx_spec_t s;
    spec_of(ptr, &s);
    s.add_global_xpubs = 1;
    return builder_from(&s, ptr);
}

uint64_t uniffi_bdkffi_fn_method_txbuilder_add_recipient(uint64_t ptr, uint64_t script,
                                                         uint64_t amount, RustCallStatus *st)
{
    (void)st;
    tx_spec_t s;
    spec_of(ptr, &s);
    s.recip = realloc(s.recip, (s.nrecip + 1) * sizeof *s.recip);
    recipient_t *r = &s.recip[s.nrecip++];
    memset(r, 0, sizeof *r);
    buf_copy(&r->spk, &OBJ(script_obj, script)->spk);
    r->amount = OBJ(num_obj, amount)->v;
    release(script);
    release(amount);
    return builder_from(&s, ptr);
}

uint64_t uniffi_bdkffi_fn_method_txbuilder_add_utxo(uint64_t ptr, RustBuffer outpoint,
                                                    RustCallStatus *st)
{
    (void)st;
    rd_t r = rd_of(outpoint);
    uint64_t txid = rd_be64(&r);
    uint32_t vout = rd_be32(&r);
    free(outpoint.data);
    tx_spec_t s;
    spec_of(ptr, &s);
    s.utxos = realloc(s.utxos, (s.nutxo + 1) * sizeof *s.utxos);
    memcpy(s.utxos[s.nutxo].txid, OBJ(hash_obj, txid)->h, 32);
    s.utxos[s.nutxo++].vout = vout;
    release(txid);
    return builder_from(&s, ptr);
}

/* Outputs that coin selection leaves out (those added with add_utxo are still spent). */
uint64_t uniffi_bdkffi_fn_method_txbuilder_unspendable(uint64_t ptr, RustBuffer unspendable,
                                                       RustCallStatus *st)
{
    (void)st;
    rd_t r = rd_of(unspendable);
    tx_spec_t s;
    spec_of(ptr, &s);
    s.nunspendable = rd_be32(&r);
    s.unspendable = realloc(s.unspendable, (s.nunspendable + 1) * sizeof *s.unspendable);
    for (size_t i = 0; i < s.nunspendable; i++) {
        uint64_t txid = rd_be64(&r);
        memcpy(s.unspendable[i].txid, OBJ(hash_obj, txid)->h, 32);
        s.unspendable[i].vout = rd_be32(&r);
        release(txid);
    }
    free(unspendable.data);
    return builder_from(&s, ptr);
}

uint64_t uniffi_bdkffi_fn_method_txbuilder_drain_to(uint64_t ptr, uint64_t script,
                                                    RustCallStatus *st)
{
    (void)st;
    tx_spec_t s;
    spec_of(ptr, &s);
    s.has_drain_to = 1;
    buf_free(&s.drain_to);
    buf_copy(&s.drain_to, &OBJ(script_obj, script)->spk);
    release(script);
    return builder_from(&s, ptr);
}

uint64_t uniffi_bdkffi_fn_method_txbuilder_drain_wallet(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    tx_spec_t s;
    spec_of(ptr, &s);
    s.drain_wallet = 1;
    return builder_from(&s, ptr);
}

uint64_t uniffi_bdkffi_fn_method_txbuilder_fee_rate(uint64_t ptr, uint64_t fee_rate,
                                                    RustCallStatus *st)
{
    (void)st;
    tx_spec_t s;
    spec_of(ptr, &s);
    s.fee_rate = OBJ(num_obj, fee_rate)->v;
    release(fee_rate);
    return builder_from(&s, ptr);
}

uint64_t uniffi_bdkffi_fn_method_txbuilder_manually_selected_only(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    tx_spec_t s;
    spec_of(ptr, &s);
    s.manually_selected_only = 1;
    return builder_from(&s, ptr);
}

static void fail_create_tx(RustCallStatus *st, const tx_err_t *e)
{
    buf_t b = {0};
    buf_be32(&b, (uint32_t)e->variant);
    if (e->variant == CTX_INSUFFICIENT_FUNDS) {
        buf_be64(&b, e->a);                                  /* needed */
        buf_be64(&b, e->b);                                  /* available */
    } else if (e->variant == CTX_OUTPUT_BELOW_DUST) {
        buf_be64(&b, e->a);                                  /* the output's index */
    } else if (e->variant != CTX_NO_RECIPIENTS && e->variant != CTX_NO_UTXOS_SELECTED) {
        w_string(&b, e->msg);
    }
    fail(st, &b);
}

uint64_t uniffi_bdkffi_fn_method_txbuilder_finish(uint64_t ptr, uint64_t wallet, RustCallStatus *st)
{
    psbt_t ps;
    tx_err_t err;
    uint64_t h = 0;
    if (wallet_build_tx(OBJ(wallet_obj, wallet)->w, &OBJ(txbuilder_obj, ptr)->spec, &ps, &err) == 0)
        h = new_psbt(&ps);
    else
        fail_create_tx(st, &err);
    release(wallet);
    release(ptr);
    return h;
}

uint64_t uniffi_bdkffi_fn_constructor_bumpfeetxbuilder_new(uint64_t txid, uint64_t fee_rate,
                                                           RustCallStatus *st)
{
    (void)st;
    bumpfee_obj *o = obj_new(sizeof *o, S_PLAIN);
    memcpy(o->txid, OBJ(hash_obj, txid)->h, 32);
    o->rate = OBJ(num_obj, fee_rate)->v;
    release(txid);
    release(fee_rate);
    return handle(o);
}

uint64_t uniffi_bdkffi_fn_method_bumpfeetxbuilder_finish(uint64_t ptr, uint64_t wallet,
                                                         RustCallStatus *st)
{
    bumpfee_obj *o = OBJ(bumpfee_obj, ptr);
    psbt_t ps;
    tx_err_t err;
    uint64_t h = 0;
    if (wallet_bump_fee(OBJ(wallet_obj, wallet)->w, o->txid, o->rate, &ps, &err) == 0)
        h = new_psbt(&ps);
    else
        fail_create_tx(st, &err);
    release(wallet);
    release(ptr);
    return h;
}

/* ---- Persister and Wallet ---- */

uint64_t uniffi_bdkffi_fn_constructor_persister_new_in_memory(RustCallStatus *st)
{
    (void)st;
    persister_obj *o = obj_new(sizeof *o, S_PERSISTER);
    o->p = persister_new(NULL);
    return handle(o);
}

uint64_t uniffi_bdkffi_fn_constructor_persister_new_sqlite(RustBuffer path, RustCallStatus *st)
{
    (void)st;
    char *text = arg_text(path);
    persister_obj *o = obj_new(sizeof *o, S_PERSISTER);
    o->p = persister_new(text);
    free(text);
    return handle(o);
}

static uint64_t new_wallet(wallet_t *w)
{
    wallet_obj *o = obj_new(sizeof *o, S_WALLET);
    o->w = w;
    return handle(o);
}

uint64_t uniffi_bdkffi_fn_constructor_wallet_new(uint64_t descriptor, uint64_t change_descriptor,
                                                 RustBuffer network, uint64_t persister,
                                                 int32_t lookahead, RustCallStatus *st)
{
    wallet_t *w = NULL;
    char *err = NULL;
    int rc = wallet_create(&OBJ(desc_obj, descriptor)->d, &OBJ(desc_obj, change_descriptor)->d,
                           arg_network(network), OBJ(persister_obj, persister)->p,
                           (uint32_t)lookahead, &w, &err);
    if (rc == WERR_EXISTS)
        fail_unit(st, 2);                                    /* DataAlreadyExists */
    else if (rc == WERR_DESCRIPTOR)
        fail_text(st, 3, err);                               /* Descriptor */
    else if (rc != 0)
        fail_text(st, 1, err);                               /* Persist */
    free(err);
    release(descriptor);
    release(change_descriptor);
    release(persister);
    return rc == 0 ? new_wallet(w) : 0;
}

uint64_t uniffi_bdkffi_fn_constructor_wallet_load(uint64_t descriptor, uint64_t change_descriptor,
                                                  uint64_t persister, int32_t lookahead,
                                                  RustCallStatus *st)
{
    wallet_t *w = NULL;
    char *err = NULL;
    int rc = wallet_load(&OBJ(desc_obj, descriptor)->d, &OBJ(desc_obj, change_descriptor)->d,
                         OBJ(persister_obj, persister)->p, (uint32_t)lookahead, &w, &err);
    if (rc == WERR_EMPTY)
        fail_unit(st, 3);                                    /* CouldNotLoad */
    else if (rc == WERR_MISMATCH)
        fail_text(st, 2, err);                               /* InvalidChangeSet */
    else if (rc != 0)
        fail_text(st, 1, err);                               /* Persist */
    free(err);
    release(descriptor);
    release(change_descriptor);
    release(persister);
    return rc == 0 ? new_wallet(w) : 0;
}

#define WALLET(ptr) (OBJ(wallet_obj, ptr)->w)

int8_t uniffi_bdkffi_fn_method_wallet_persist(uint64_t ptr, uint64_t persister, RustCallStatus *st)
{
    char *err = NULL;
    int rc = wallet_persist(WALLET(ptr), OBJ(persister_obj, persister)->p, &err);
    if (rc < 0)
        fail_text(st, 1, err);                               /* PersistenceError.Reason */
    free(err);
    release(persister);
    release(ptr);
    return rc == 1;
}

RustBuffer uniffi_bdkffi_fn_method_wallet_network(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    buf_t b = {0};
    buf_be32(&b, (uint32_t)wallet_network(WALLET(ptr)) + 1);
    release(ptr);
    return rb_take(&b);
}

typedef uint32_t (*address_fn)(wallet_t *, keychain_t, buf_t *);

/* An AddressInfo record of what fn gives for the keychain. */
static RustBuffer address_info(uint64_t ptr, RustBuffer keychain, address_fn fn)
{
    keychain_t k = arg_keychain(keychain);
    buf_t spk = {0}, b = {0};
    uint32_t index = fn(WALLET(ptr), k, &spk);
    w_address_info(&b, index, &spk, wallet_network(WALLET(ptr)), k);
    buf_free(&spk);
    release(ptr);
    return rb_take(&b);
}

RustBuffer uniffi_bdkffi_fn_method_wallet_reveal_next_address(uint64_t ptr, RustBuffer keychain,
                                                              RustCallStatus *st)
{
    (void)st;
    return address_info(ptr, keychain, wallet_reveal_next);
}

RustBuffer uniffi_bdkffi_fn_method_wallet_next_unused_address(uint64_t ptr, RustBuffer keychain,
                                                              RustCallStatus *st)
{
    (void)st;
    return address_info(ptr, keychain, wallet_next_unused);
}

RustBuffer uniffi_bdkffi_fn_method_wallet_peek_address(uint64_t ptr, RustBuffer keychain,
                                                       int32_t index, RustCallStatus *st)
{
    (void)st;
    keychain_t k = arg_keychain(keychain);
    buf_t spk = {0}, b = {0};
    uint32_t used = wallet_peek(WALLET(ptr), k, (uint32_t)index, &spk);
    w_address_info(&b, used, &spk, wallet_network(WALLET(ptr)), k);
    buf_free(&spk);
    release(ptr);
    return rb_take(&b);
}

RustBuffer uniffi_bdkffi_fn_method_wallet_list_unused_addresses(uint64_t ptr, RustBuffer keychain,
                                                                RustCallStatus *st)
{
    (void)st;
    keychain_t k = arg_keychain(keychain);
    uint32_t *indexes;
    buf_t *spks, b = {0};
    size_t n = wallet_list_unused(WALLET(ptr), k, &indexes, &spks);
    buf_be32(&b, (uint32_t)n);
    for (size_t i = 0; i < n; i++) {
        w_address_info(&b, indexes[i], &spks[i], wallet_network(WALLET(ptr)), k);
        buf_free(&spks[i]);
    }
    free(indexes);
    free(spks);
    release(ptr);
    return rb_take(&b);
}

RustBuffer uniffi_bdkffi_fn_method_wallet_derivation_index(uint64_t ptr, RustBuffer keychain,
                                                           RustCallStatus *st)
{
    (void)st;
    int64_t index = wallet_derivation_index(WALLET(ptr), arg_keychain(keychain));
    buf_t b = {0};
    buf_u8(&b, index >= 0);
    if (index >= 0)
        buf_be32(&b, (uint32_t)index);
    release(ptr);
    return rb_take(&b);
}

RustBuffer uniffi_bdkffi_fn_method_wallet_balance(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    uint64_t v[6];
    buf_t b = {0};
    wallet_balance(WALLET(ptr), v);
    for (int i = 0; i < 6; i++)
        buf_be64(&b, new_num(v[i]));
    release(ptr);
    return rb_take(&b);
}

RustBuffer uniffi_bdkffi_fn_method_wallet_list_unspent(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    utxo_t *u;
    size_t n = wallet_list_unspent(WALLET(ptr), &u);
    buf_t b = {0};
    buf_be32(&b, (uint32_t)n);
    for (size_t i = 0; i < n; i++) {
        w_outpoint(&b, u[i].op.txid, u[i].op.vout);
        w_txout(&b, &u[i].out);
        buf_be32(&b, (uint32_t)u[i].keychain + 1);
        buf_u8(&b, 0);                                       /* is_spent */
        buf_be32(&b, u[i].index);
        w_chain_pos(&b, &u[i].pos);
    }
    utxos_free(u, n);
    release(ptr);
    return rb_take(&b);
}

RustBuffer uniffi_bdkffi_fn_method_wallet_transactions(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    wtx_t *t;
    size_t n = wallet_transactions(WALLET(ptr), &t);
    buf_t b = {0};
    buf_be32(&b, (uint32_t)n);
    for (size_t i = 0; i < n; i++) {
        buf_be64(&b, new_tx(&t[i].tx));
        w_chain_pos(&b, &t[i].pos);
        wtx_free(&t[i]);
    }
    free(t);
    release(ptr);
    return rb_take(&b);
}

RustBuffer uniffi_bdkffi_fn_method_wallet_sent_and_received(uint64_t ptr, uint64_t tx,
                                                            RustCallStatus *st)
{
    (void)st;
    uint64_t sent, received;
    buf_t b = {0};
    wallet_sent_and_received(WALLET(ptr), &OBJ(tx_obj, tx)->tx, &sent, &received);
    buf_be64(&b, new_num(sent));
    buf_be64(&b, new_num(received));
    release(tx);
    release(ptr);
    return rb_take(&b);
}

uint64_t uniffi_bdkffi_fn_method_wallet_calculate_fee(uint64_t ptr, uint64_t tx, RustCallStatus *st)
{
    uint64_t fee = 0, h = 0;
    outpoint_t *missing;
    size_t nmissing;
    int rc = wallet_calculate_fee(WALLET(ptr), &OBJ(tx_obj, tx)->tx, &fee, &missing, &nmissing);
    if (rc == 0) {
        h = new_num(fee);
    } else if (rc == -1) {
        buf_t b = {0};
        buf_be32(&b, 1);                                     /* MissingTxOut */
        buf_be32(&b, (uint32_t)nmissing);
        for (size_t i = 0; i < nmissing; i++)
            w_outpoint(&b, missing[i].txid, missing[i].vout);
        fail(st, &b);
    } else {
        char text[32];
        snprintf(text, sizeof text, "-%llu", (unsigned long long)fee);
        fail_text(st, 2, text);                              /* NegativeFee */
    }
    free(missing);
    release(tx);
    release(ptr);
    return h;
}

/* Option<TxDetails>: txid, sent, received, fee, fee rate (sat/vB), balance change, position, tx. */
RustBuffer uniffi_bdkffi_fn_method_wallet_tx_details(uint64_t ptr, uint64_t txid, RustCallStatus *st)
{
    (void)st;
    wallet_t *w = WALLET(ptr);
    wtx_t t;
    buf_t b = {0};
    if (wallet_get_tx(w, OBJ(hash_obj, txid)->h, &t) != 0) {
        buf_u8(&b, 0);
    } else {
        uint64_t sent, received, fee = 0;
        outpoint_t *missing;
        size_t nmissing;
        int has_fee = wallet_calculate_fee(w, &t.tx, &fee, &missing, &nmissing) == 0;
        free(missing);
        wallet_sent_and_received(w, &t.tx, &sent, &received);
        buf_u8(&b, 1);
        buf_be64(&b, new_hash(t.txid));
        buf_be64(&b, new_num(sent));
        buf_be64(&b, new_num(received));
        buf_u8(&b, (uint8_t)has_fee);
        if (has_fee)
            buf_be64(&b, new_num(fee));
        buf_u8(&b, (uint8_t)has_fee);
        if (has_fee) {
            float rate = (float)fee / (float)tx_vsize(&t.tx);
            uint32_t bits;
            memcpy(&bits, &rate, 4);
            buf_be32(&b, bits);
        }
        buf_be64(&b, (uint64_t)((int64_t)received - (int64_t)sent));
        w_chain_pos(&b, &t.pos);
        buf_be64(&b, new_tx(&t.tx));
        wtx_free(&t);
    }
    release(txid);
    release(ptr);
    return rb_take(&b);
}

void uniffi_bdkffi_fn_method_wallet_apply_unconfirmed_txs(uint64_t ptr, RustBuffer unconfirmed,
                                                          RustCallStatus *st)
{
    (void)st;
    rd_t r = rd_of(unconfirmed);
    uint32_t n = rd_be32(&r);
    uint64_t *handles = calloc(n + 1, sizeof *handles), *seen = calloc(n + 1, sizeof *seen);
    tx_t *txs = calloc(n + 1, sizeof *txs);
    size_t got = 0;
    for (; got < n && !r.err; got++) {
        handles[got] = rd_be64(&r);
        seen[got] = rd_be64(&r);
        txs[got] = OBJ(tx_obj, handles[got])->tx;          /* shallow: the objects keep them */
    }
    wallet_apply_unconfirmed(WALLET(ptr), txs, seen, got);
    for (size_t i = 0; i < got; i++)
        release(handles[i]);
    free(handles);
    free(seen);
    free(txs);
    free(unconfirmed.data);
    release(ptr);
}

void uniffi_bdkffi_fn_method_wallet_apply_evicted_txs(uint64_t ptr, RustBuffer evicted,
                                                      RustCallStatus *st)
{
    (void)st;
    rd_t r = rd_of(evicted);
    uint32_t n = rd_be32(&r);
    uint8_t (*txids)[32] = calloc(n + 1, 32);
    uint64_t *at = calloc(n + 1, sizeof *at);
    size_t got = 0;
    for (; got < n && !r.err; got++) {
        uint64_t h = rd_be64(&r);
        at[got] = rd_be64(&r);
        memcpy(txids[got], OBJ(hash_obj, h)->h, 32);
        release(h);
    }
    wallet_apply_evicted(WALLET(ptr), (const uint8_t (*)[32])txids, at, got);
    free(txids);
    free(at);
    free(evicted.data);
    release(ptr);
}

void uniffi_bdkffi_fn_method_wallet_apply_update(uint64_t ptr, uint64_t update, RustCallStatus *st)
{
    (void)st;
    wallet_apply_update(WALLET(ptr), &OBJ(update_obj, update)->u);
    release(update);
    release(ptr);
}

int8_t uniffi_bdkffi_fn_method_wallet_sign(uint64_t ptr, uint64_t psbt, RustBuffer sign_options,
                                           RustCallStatus *st)
{
    psbt_obj *p = OBJ(psbt_obj, psbt);
    char *err = NULL;
    free(sign_options.data);
    pthread_mutex_lock(&p->lock);
    int rc = wallet_sign(WALLET(ptr), &p->ps, &err);
    pthread_mutex_unlock(&p->lock);
    if (rc < 0)
        fail_text(st, 17, err);                              /* SignerError.Psbt */
    free(err);
    release(psbt);
    release(ptr);
    return rc == 1;
}

/* ---- full scan over Electrum ---- */

uint64_t uniffi_bdkffi_fn_method_wallet_start_full_scan(uint64_t ptr, RustCallStatus *st)
{
    (void)st;
    scan_obj *o = obj_new(sizeof *o, S_PLAIN);
    wallet_scan_descriptors(WALLET(ptr), o->desc);
    release(ptr);
    return handle(o);
}

uint64_t uniffi_bdkffi_fn_method_fullscanrequestbuilder_build(uint64_t ptr, RustCallStatus *st)
{
    scan_obj *b = OBJ(scan_obj, ptr);
    uint64_t h = 0;
    if (atomic_exchange(&b->built, 1)) {
        fail_unit(st, 1);                                    /* RequestAlreadyConsumed */
    } else {
        scan_obj *o = obj_new(sizeof *o, S_PLAIN);
        o->desc[0] = b->desc[0];
        o->desc[1] = b->desc[1];
        h = handle(o);
    }
    release(ptr);
    return h;
}

uint64_t uniffi_bdkffi_fn_constructor_electrumclient_new(RustBuffer url, RustBuffer socks5,
                                                         RustBuffer retry, RustBuffer timeout,
                                                         int8_t validate_domain, RustCallStatus *st)
{
    (void)validate_domain;
    char *text = arg_text(url), *err = NULL;
    int proxied = socks5.len > 0 && socks5.data[0] == 1;
    uint64_t h = 0;
    free(socks5.data);
    free(retry.data);
    free(timeout.data);
    if (proxied) {
        fail_text(st, 16, "this engine stand-in does not connect through a SOCKS5 proxy");
    } else {
        el_conn_t *c = el_connect(text, 10, &err);
        if (!c) {
            fail_text(st, 16, err);                          /* CouldNotCreateConnection */
        } else {
            electrum_obj *o = obj_new(sizeof *o, S_ELECTRUM);
            pthread_mutex_init(&o->lock, NULL);
            o->c = c;
            h = handle(o);
        }
    }
    free(err);
    free(text);
    return h;
}

/* The client's connection, locked for one exchange at a time. */
static el_conn_t *client_lock(uint64_t ptr)
{
    pthread_mutex_lock(&OBJ(electrum_obj, ptr)->lock);
    return OBJ(electrum_obj, ptr)->c;
}

static void client_unlock(uint64_t ptr)
{
    pthread_mutex_unlock(&OBJ(electrum_obj, ptr)->lock);
}

/* An Electrum failure other than connecting: ElectrumError.Message. */
static void fail_electrum(RustCallStatus *st, char *err)
{
    fail_text(st, 9, err ? err : "the Electrum server failed");
    free(err);
}

double uniffi_bdkffi_fn_method_electrumclient_estimate_fee(uint64_t ptr, uint64_t number,
                                                           RustCallStatus *st)
{
    char *err = NULL;
    double fee = el_estimate_fee(client_lock(ptr), (int)number, &err);
    client_unlock(ptr);
    if (err)
        fail_electrum(st, err);
    release(ptr);
    return fee;
}

void uniffi_bdkffi_fn_method_electrumclient_ping(uint64_t ptr, RustCallStatus *st)
{
    char *err = NULL;
    int rc = el_ping(client_lock(ptr), &err);
    client_unlock(ptr);
    if (rc != 0)
        fail_electrum(st, err);
    release(ptr);
}

uint64_t uniffi_bdkffi_fn_method_electrumclient_transaction_broadcast(uint64_t ptr, uint64_t tx,
                                                                      RustCallStatus *st)
{
    char *err = NULL;
    uint8_t txid[32];
    uint64_t h = 0;
    int rc = el_broadcast(client_lock(ptr), &OBJ(tx_obj, tx)->tx, txid, &err);
    client_unlock(ptr);
    if (rc != 0)
        fail_electrum(st, err);
    else
        h = new_hash(txid);
    release(tx);
    release(ptr);
    return h;
}

/* Works on the request's copies of the descriptors: no wallet is locked meanwhile. */
uint64_t uniffi_bdkffi_fn_method_electrumclient_full_scan(uint64_t ptr, uint64_t request,
                                                          uint64_t stop_gap, uint64_t batch_size,
                                                          int8_t fetch_prev_txouts,
                                                          RustCallStatus *st)
{
    char *err = NULL;
    update_obj *o = obj_new(sizeof *o, S_UPDATE);
    uint64_t h = handle(o);
    int rc = scan_full(client_lock(ptr), OBJ(scan_obj, request)->desc, (uint32_t)stop_gap,
                       (uint32_t)batch_size, fetch_prev_txouts, &o->u, &err);
    client_unlock(ptr);
    if (rc != 0) {
        fail_electrum(st, err);
        release(h);
        h = 0;
    }
    release(request);
    release(ptr);
    return h;
}

/* ---- callback interfaces: the vtables are kept (nothing here calls back) ---- */

static const void *vtables[3];

void uniffi_bdkffi_fn_init_callback_vtable_fullscanscriptinspector(const void *vtable)
{
    vtables[0] = vtable;
}

void uniffi_bdkffi_fn_init_callback_vtable_persistence(const void *vtable)
{
    vtables[1] = vtable;
}

void uniffi_bdkffi_fn_init_callback_vtable_syncscriptinspector(const void *vtable)
{
    vtables[2] = vtable;
}

/* ---- what nothing in the app reaches: each reports that the stand-in doesn't have it ---- */

static void absent(RustCallStatus *st, const char *name)
{
    char *msg = NULL;
    if (asprintf(&msg, "%s: not in this stand-in for the wallet engine", name) < 0)
        abort();
    fail_panic(st, msg);
    free(msg);
}

#define ABSENT(ret, name, ...)                                                              \
    ret name(__VA_ARGS__ __VA_OPT__(,) RustCallStatus *st)                                  \
    {                                                                                       \
        ret r;                                                                              \
        memset(&r, 0, sizeof r);                                                            \
        absent(st, #name);                                                                  \
        return r;                                                                           \
    }
#define ABSENT_VOID(name, ...)                                                              \
    void name(__VA_ARGS__ __VA_OPT__(,) RustCallStatus *st) { absent(st, #name); }
/* Without a status to report on (futures, async methods): zero and nothing done. */
#define SILENT(ret, name, ...)                                                              \
    ret name(__VA_ARGS__)                                                                   \
    {                                                                                       \
        ret r;                                                                              \
        memset(&r, 0, sizeof r);                                                            \
        return r;                                                                           \
    }
#define SILENT_VOID(name, ...) void name(__VA_ARGS__) {}

#pragma GCC diagnostic ignored "-Wunused-parameter"

ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_amount_from_btc, double btc)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_blockhash_from_bytes, RustBuffer bytes)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_blockhash_from_string, RustBuffer blockHash)
ABSENT_VOID(uniffi_bdkffi_fn_free_cbfbuilder, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_cbfbuilder, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_cbfbuilder_new)
ABSENT_VOID(uniffi_bdkffi_fn_free_cbfclient, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_cbfclient, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_free_cbfnode, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_cbfnode, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_free_changeset, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_changeset, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_changeset_from_aggregate, RustBuffer descriptor, RustBuffer changeDescriptor, RustBuffer network, RustBuffer localChain, RustBuffer txGraph, RustBuffer indexer)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_changeset_from_aggregate_with_locked_outpoints, RustBuffer descriptor, RustBuffer changeDescriptor, RustBuffer network, RustBuffer localChain, RustBuffer txGraph, RustBuffer indexer, RustBuffer lockedOutpoints)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_changeset_from_descriptor_and_network, RustBuffer descriptor, RustBuffer changeDescriptor, RustBuffer network)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_changeset_from_indexer_changeset, RustBuffer indexerChangeset)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_changeset_from_local_chain_changes, RustBuffer localchainChangeset)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_changeset_from_locked_outpoints_changeset, RustBuffer lockedOutpointsChangeset)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_changeset_from_merge, uint64_t first, uint64_t second)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_changeset_from_tx_graph_changeset, RustBuffer txgraphChangeset)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_changeset_new)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_derivationpath_master)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_bare, RustBuffer script)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_bip44, uint64_t secretKey, RustBuffer keychainKind, RustBuffer networkKind)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_bip44_public, uint64_t publicKey, RustBuffer fingerPrint, RustBuffer keychainKind, RustBuffer networkKind)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_bip49, uint64_t secretKey, RustBuffer keychainKind, RustBuffer networkKind)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_bip49_public, uint64_t publicKey, RustBuffer fingerPrint, RustBuffer keychainKind, RustBuffer networkKind)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_bip84, uint64_t secretKey, RustBuffer keychainKind, RustBuffer networkKind)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_bip84_public, uint64_t publicKey, RustBuffer fingerPrint, RustBuffer keychainKind, RustBuffer networkKind)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_bip86, uint64_t secretKey, RustBuffer keychainKind, RustBuffer networkKind)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_bip86_public, uint64_t publicKey, RustBuffer fingerPrint, RustBuffer keychainKind, RustBuffer networkKind)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_pk, RustBuffer k)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_pkh, RustBuffer k)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_sh, RustBuffer descriptor)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_sh_sortedmulti, int32_t threshold, RustBuffer publicKeys)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_sh_wpkh, RustBuffer k)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_sh_wsh, RustBuffer descriptor)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_sh_wsh_sortedmulti, int32_t threshold, RustBuffer publicKeys)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_wpkh, RustBuffer k)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_wsh, RustBuffer descriptor)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptor_new_wsh_sortedmulti, int32_t threshold, RustBuffer publicKeys)
ABSENT_VOID(uniffi_bdkffi_fn_free_descriptorid, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_descriptorid, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptorid_from_bytes, RustBuffer bytes)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptorid_from_string, RustBuffer descriptorId)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptorpublickey_from_string, RustBuffer publicKey)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_descriptorsecretkey_from_string, RustBuffer secretKey)
ABSENT_VOID(uniffi_bdkffi_fn_free_esploraclient, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_esploraclient, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_esploraclient_new, RustBuffer serverAddress, RustBuffer proxy)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_feerate_from_sat_per_vb, uint64_t satVb)
ABSENT_VOID(uniffi_bdkffi_fn_free_fullscanscriptinspector, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_fullscanscriptinspector, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_free_hashableoutpoint, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_hashableoutpoint, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_hashableoutpoint_new, RustBuffer outpoint)
ABSENT_VOID(uniffi_bdkffi_fn_free_ipaddress, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_ipaddress, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_ipaddress_from_ipv4, int8_t q1, int8_t q2, int8_t q3, int8_t q4)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_ipaddress_from_ipv6, int16_t a, int16_t b, int16_t c, int16_t d, int16_t e, int16_t f, int16_t g, int16_t h)
ABSENT_VOID(uniffi_bdkffi_fn_free_leafnode, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_leafnode, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_mnemonic_new, RustBuffer wordCount)
ABSENT_VOID(uniffi_bdkffi_fn_free_nodeinfo, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_nodeinfo, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_free_persistence, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_persistence, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_persister_custom, uint64_t persistence)
ABSENT_VOID(uniffi_bdkffi_fn_free_policy, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_policy, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_psbt_from_file, RustBuffer path)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_psbt_from_unsigned_tx, uint64_t tx)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_script_new, RustBuffer rawOutputScript)
ABSENT_VOID(uniffi_bdkffi_fn_free_syncrequest, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_syncrequest, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_free_syncrequestbuilder, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_syncrequestbuilder, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_free_syncscriptinspector, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_syncscriptinspector, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_free_taptree, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_taptree, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_txid_from_bytes, RustBuffer bytes)
ABSENT_VOID(uniffi_bdkffi_fn_free_txmerklenode, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_txmerklenode, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_txmerklenode_from_bytes, RustBuffer bytes)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_txmerklenode_from_string, RustBuffer hash)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_wallet_create_from_two_path_descriptor, uint64_t twoPathDescriptor, RustBuffer network, uint64_t persister, int32_t lookahead)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_wallet_create_single, uint64_t descriptor, RustBuffer network, uint64_t persister, int32_t lookahead)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_wallet_load_single, uint64_t descriptor, uint64_t persister, int32_t lookahead)
ABSENT_VOID(uniffi_bdkffi_fn_free_wtxid, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_clone_wtxid, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_wtxid_from_bytes, RustBuffer bytes)
ABSENT(uint64_t, uniffi_bdkffi_fn_constructor_wtxid_from_string, RustBuffer wtxid)
ABSENT(int8_t, uniffi_bdkffi_fn_method_address_is_valid_for_network, uint64_t ptr, RustBuffer network)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_address_to_address_data, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_address_to_qr_uri, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_address_uniffi_trait_eq_eq, uint64_t ptr, uint64_t other)
ABSENT(int8_t, uniffi_bdkffi_fn_method_address_uniffi_trait_eq_ne, uint64_t ptr, uint64_t other)
ABSENT(double, uniffi_bdkffi_fn_method_amount_to_btc, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_blockhash_serialize, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_blockhash_uniffi_trait_display, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_blockhash_uniffi_trait_eq_eq, uint64_t ptr, uint64_t other)
ABSENT(int8_t, uniffi_bdkffi_fn_method_blockhash_uniffi_trait_eq_ne, uint64_t ptr, uint64_t other)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_blockhash_uniffi_trait_hash, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_blockhash_uniffi_trait_ord_cmp, uint64_t ptr, uint64_t other)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_bumpfeetxbuilder_allow_dust, uint64_t ptr, int8_t allowDust)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_bumpfeetxbuilder_current_height, uint64_t ptr, int32_t height)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_bumpfeetxbuilder_nlocktime, uint64_t ptr, RustBuffer locktime)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_bumpfeetxbuilder_ordering, uint64_t ptr, RustBuffer ordering)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_bumpfeetxbuilder_set_exact_sequence, uint64_t ptr, int32_t nsequence)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_bumpfeetxbuilder_sighash, uint64_t ptr, RustBuffer sighash)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_bumpfeetxbuilder_version, uint64_t ptr, int32_t version)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_cbfbuilder_build, uint64_t ptr, uint64_t wallet)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_cbfbuilder_configure_timeout_millis, uint64_t ptr, uint64_t requestTimeoutMillis, uint64_t broadcastMinFeeratSatPerVb)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_cbfbuilder_connections, uint64_t ptr, int8_t connections)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_cbfbuilder_data_dir, uint64_t ptr, RustBuffer path)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_cbfbuilder_peers, uint64_t ptr, RustBuffer peers)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_cbfbuilder_scan_type, uint64_t ptr, RustBuffer scanType)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_cbfbuilder_socks5_proxy, uint64_t ptr, RustBuffer proxy)
SILENT(uint64_t, uniffi_bdkffi_fn_method_cbfclient_average_fee_rate, uint64_t ptr, uint64_t height)
SILENT(uint64_t, uniffi_bdkffi_fn_method_cbfclient_broadcast, uint64_t ptr, uint64_t tx)
ABSENT_VOID(uniffi_bdkffi_fn_method_cbfclient_connect, uint64_t ptr, RustBuffer addr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_cbfclient_is_running, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_cbfclient_lookup_host, uint64_t ptr, RustBuffer hostname)
SILENT(uint64_t, uniffi_bdkffi_fn_method_cbfclient_min_broadcast_feerate, uint64_t ptr)
SILENT(uint64_t, uniffi_bdkffi_fn_method_cbfclient_next_info, uint64_t ptr)
SILENT(uint64_t, uniffi_bdkffi_fn_method_cbfclient_next_warning, uint64_t ptr)
SILENT(uint64_t, uniffi_bdkffi_fn_method_cbfclient_peer_info, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_method_cbfclient_shutdown, uint64_t ptr)
SILENT(uint64_t, uniffi_bdkffi_fn_method_cbfclient_update, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_method_cbfnode_run, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_changeset_change_descriptor, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_changeset_descriptor, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_changeset_indexer_changeset, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_changeset_localchain_changeset, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_changeset_locked_outpoints_changeset, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_changeset_network, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_changeset_tx_graph_changeset, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_conflict_uniffi_trait_display, RustBuffer ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_derivationpath_child, uint64_t ptr, RustBuffer i)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_derivationpath_extend, uint64_t ptr, uint64_t other)
ABSENT(int8_t, uniffi_bdkffi_fn_method_derivationpath_is_empty, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_derivationpath_is_master, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_derivationpath_len, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_derivationpath_to_u32_vec, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_derivationpath_uniffi_trait_display, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_descriptor_derive_address, uint64_t ptr, int32_t addressIndex, RustBuffer network)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_descriptor_desc_type, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_descriptor_descriptor_id, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_descriptor_has_wildcard, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_descriptor_is_multipath, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_descriptor_max_weight_to_satisfy, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_method_descriptor_sanity_check, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_descriptor_to_single_descriptors, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_descriptor_uniffi_trait_debug, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_descriptorid_serialize, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_display, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_eq_eq, uint64_t ptr, uint64_t other)
ABSENT(int8_t, uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_eq_ne, uint64_t ptr, uint64_t other)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_hash, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_descriptorid_uniffi_trait_ord_cmp, uint64_t ptr, uint64_t other)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_descriptorpublickey_add_wildcard, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_descriptorpublickey_derive, uint64_t ptr, uint64_t path)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_descriptorpublickey_extend, uint64_t ptr, uint64_t path)
ABSENT(int8_t, uniffi_bdkffi_fn_method_descriptorpublickey_is_multipath, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_descriptorpublickey_uniffi_trait_debug, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_descriptorsecretkey_add_wildcard, uint64_t ptr, RustBuffer hardenedPath)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_descriptorsecretkey_extend, uint64_t ptr, uint64_t path)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_descriptorsecretkey_secret_bytes, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_descriptorsecretkey_uniffi_trait_debug, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_electrumclient_block_header, uint64_t ptr, uint64_t height)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_electrumclient_block_headers_pop, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_electrumclient_block_headers_subscribe, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_electrumclient_fetch_tx, uint64_t ptr, uint64_t txid)
ABSENT(double, uniffi_bdkffi_fn_method_electrumclient_relay_fee, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_electrumclient_server_features, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_electrumclient_sync, uint64_t ptr, uint64_t syncRequest, uint64_t batchSize, int8_t fetchPrevTxouts)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_electrumclient_transaction_get_raw, uint64_t ptr, uint64_t txid)
ABSENT_VOID(uniffi_bdkffi_fn_method_esploraclient_broadcast, uint64_t ptr, uint64_t transaction)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_esploraclient_full_scan, uint64_t ptr, uint64_t request, uint64_t stopGap, uint64_t parallelRequest)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_address_txs, uint64_t ptr, uint64_t payload, RustBuffer lastSeen)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_block_by_hash, uint64_t ptr, uint64_t blockHash)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_esploraclient_get_block_hash, uint64_t ptr, int32_t blockHeight)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_fee_estimates, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_header_by_hash, uint64_t ptr, uint64_t blockHash)
ABSENT(int32_t, uniffi_bdkffi_fn_method_esploraclient_get_height, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_merkle_proof, uint64_t ptr, uint64_t txid)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_output_status, uint64_t ptr, uint64_t txid, uint64_t index)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_esploraclient_get_tip_hash, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_tx, uint64_t ptr, uint64_t txid)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_tx_info, uint64_t ptr, uint64_t txid)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_esploraclient_get_tx_no_opt, uint64_t ptr, uint64_t txid)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_tx_status, uint64_t ptr, uint64_t txid)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_esploraclient_get_txid_at_block_index, uint64_t ptr, uint64_t blockHash, uint64_t index)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_esploraclient_sync, uint64_t ptr, uint64_t request, uint64_t parallelRequest)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_feerate_fee_vb, uint64_t ptr, uint64_t satoshi)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_feerate_fee_wu, uint64_t ptr, uint64_t satoshi)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_feerate_to_sat_per_kwu, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_feerate_to_sat_per_vb_ceil, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_feerate_to_sat_per_vb_floor, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_feerate_uniffi_trait_display, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_fullscanrequestbuilder_inspect_spks_for_all_keychains, uint64_t ptr, uint64_t inspector)
ABSENT_VOID(uniffi_bdkffi_fn_method_fullscanscriptinspector_inspect, uint64_t ptr, RustBuffer keychain, int32_t index, uint64_t script)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_hashableoutpoint_outpoint, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_hashableoutpoint_uniffi_trait_debug, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_hashableoutpoint_uniffi_trait_eq_eq, uint64_t ptr, uint64_t other)
ABSENT(int8_t, uniffi_bdkffi_fn_method_hashableoutpoint_uniffi_trait_eq_ne, uint64_t ptr, uint64_t other)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_hashableoutpoint_uniffi_trait_hash, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_ipaddress_uniffi_trait_display, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_leafnode_depth, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_leafnode_leaf_hash, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_leafnode_leaf_version, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_leafnode_merkle_branch, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_leafnode_node_hash, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_leafnode_script, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_leafnode_uniffi_trait_display, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_nodeinfo_leaf_nodes, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_nodeinfo_node_hash, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_nodeinfo_uniffi_trait_display, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_persistence_initialize, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_method_persistence_persist, uint64_t ptr, uint64_t changeset)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_persister_get_pre_v1_wallet_keychains, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_policy_as_string, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_policy_contribution, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_policy_id, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_policy_item, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_policy_requires_path, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_policy_satisfaction, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_psbt_output, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_psbt_spend_utxo, uint64_t ptr, uint64_t index)
ABSENT_VOID(uniffi_bdkffi_fn_method_psbt_write_to_file, uint64_t ptr, RustBuffer path)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_script_uniffi_trait_display, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_syncrequestbuilder_build, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_syncrequestbuilder_inspect_spks, uint64_t ptr, uint64_t inspector)
ABSENT_VOID(uniffi_bdkffi_fn_method_syncscriptinspector_inspect, uint64_t ptr, uint64_t script, uint64_t total)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_taptree_node_info, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_taptree_root_hash, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_taptree_uniffi_trait_display, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_transaction_compute_wtxid, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_transaction_is_coinbase, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_transaction_is_lock_time_enabled, uint64_t ptr)
ABSENT(int32_t, uniffi_bdkffi_fn_method_transaction_lock_time, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_transaction_serialize, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_transaction_uniffi_trait_display, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_transaction_uniffi_trait_eq_eq, uint64_t ptr, uint64_t other)
ABSENT(int8_t, uniffi_bdkffi_fn_method_transaction_uniffi_trait_eq_ne, uint64_t ptr, uint64_t other)
ABSENT(int32_t, uniffi_bdkffi_fn_method_transaction_version, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_add_data, uint64_t ptr, RustBuffer data)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_add_foreign_utxo, uint64_t ptr, RustBuffer outpoint, RustBuffer psbtInput, uint64_t satisfactionWeight)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_add_foreign_utxo_with_sequence, uint64_t ptr, RustBuffer outpoint, RustBuffer psbtInput, uint64_t satisfactionWeight, int32_t sequence)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_add_unspendable, uint64_t ptr, RustBuffer unspendable)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_add_utxos, uint64_t ptr, RustBuffer outpoints)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_allow_dust, uint64_t ptr, int8_t allowDust)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_change_policy, uint64_t ptr, RustBuffer changePolicy)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_current_height, uint64_t ptr, int32_t height)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_do_not_spend_change, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_exclude_below_confirmations, uint64_t ptr, int32_t minConfirmations)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_exclude_unconfirmed, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_fee_absolute, uint64_t ptr, uint64_t feeAmount)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_nlocktime, uint64_t ptr, RustBuffer locktime)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_only_spend_change, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_only_witness_utxo, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_ordering, uint64_t ptr, RustBuffer ordering)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_policy_path, uint64_t ptr, RustBuffer policyPath, RustBuffer keychain)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_set_exact_sequence, uint64_t ptr, int32_t nsequence)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_set_recipients, uint64_t ptr, RustBuffer recipients)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_sighash, uint64_t ptr, RustBuffer sighash)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txbuilder_version, uint64_t ptr, int32_t version)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_txid_serialize, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_txid_uniffi_trait_eq_eq, uint64_t ptr, uint64_t other)
ABSENT(int8_t, uniffi_bdkffi_fn_method_txid_uniffi_trait_eq_ne, uint64_t ptr, uint64_t other)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txid_uniffi_trait_hash, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_txid_uniffi_trait_ord_cmp, uint64_t ptr, uint64_t other)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_txmerklenode_serialize, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_display, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_eq_eq, uint64_t ptr, uint64_t other)
ABSENT(int8_t, uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_eq_ne, uint64_t ptr, uint64_t other)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_hash, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_txmerklenode_uniffi_trait_ord_cmp, uint64_t ptr, uint64_t other)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_apply_evicted_txs_events, uint64_t ptr, RustBuffer evictedTxs)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_apply_unconfirmed_txs_events, uint64_t ptr, RustBuffer unconfirmedTxs)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_apply_update_events, uint64_t ptr, uint64_t update)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_wallet_calculate_fee_rate, uint64_t ptr, uint64_t transaction)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_checkpoints, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_derivation_of_spk, uint64_t ptr, uint64_t spk)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_descriptor_checksum, uint64_t ptr, RustBuffer keychain)
ABSENT(int8_t, uniffi_bdkffi_fn_method_wallet_finalize_psbt, uint64_t ptr, uint64_t psbt, RustBuffer signOptions)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_get_tx, uint64_t ptr, uint64_t txid)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_get_utxo, uint64_t ptr, RustBuffer op)
ABSENT_VOID(uniffi_bdkffi_fn_method_wallet_insert_txout, uint64_t ptr, RustBuffer outpoint, RustBuffer txout)
ABSENT(int8_t, uniffi_bdkffi_fn_method_wallet_is_mine, uint64_t ptr, uint64_t script)
ABSENT(int8_t, uniffi_bdkffi_fn_method_wallet_is_outpoint_locked, uint64_t ptr, RustBuffer outpoint)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_latest_checkpoint, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_list_locked_outpoints, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_list_locked_unspent, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_list_output, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_method_wallet_lock_outpoint, uint64_t ptr, RustBuffer outpoint)
ABSENT(int8_t, uniffi_bdkffi_fn_method_wallet_mark_used, uint64_t ptr, RustBuffer keychain, int32_t index)
ABSENT(int32_t, uniffi_bdkffi_fn_method_wallet_next_derivation_index, uint64_t ptr, RustBuffer keychain)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_policies, uint64_t ptr, RustBuffer keychain)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_public_descriptor, uint64_t ptr, RustBuffer keychain)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_reveal_addresses_to, uint64_t ptr, RustBuffer keychain, int32_t index)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_staged, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_wallet_start_full_scan_at, uint64_t ptr, uint64_t startTime)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_wallet_start_sync_with_revealed_spks, uint64_t ptr)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_wallet_start_sync_with_revealed_spks_at, uint64_t ptr, uint64_t startTime)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wallet_take_staged, uint64_t ptr)
ABSENT_VOID(uniffi_bdkffi_fn_method_wallet_unlock_outpoint, uint64_t ptr, RustBuffer outpoint)
ABSENT(int8_t, uniffi_bdkffi_fn_method_wallet_unmark_used, uint64_t ptr, RustBuffer keychain, int32_t index)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_walletevent_uniffi_trait_display, RustBuffer ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wtxid_serialize, uint64_t ptr)
ABSENT(RustBuffer, uniffi_bdkffi_fn_method_wtxid_uniffi_trait_display, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_wtxid_uniffi_trait_eq_eq, uint64_t ptr, uint64_t other)
ABSENT(int8_t, uniffi_bdkffi_fn_method_wtxid_uniffi_trait_eq_ne, uint64_t ptr, uint64_t other)
ABSENT(uint64_t, uniffi_bdkffi_fn_method_wtxid_uniffi_trait_hash, uint64_t ptr)
ABSENT(int8_t, uniffi_bdkffi_fn_method_wtxid_uniffi_trait_ord_cmp, uint64_t ptr, uint64_t other)
ABSENT(RustBuffer, ffi_bdkffi_rustbuffer_from_bytes, ForeignBytes bytes)
ABSENT(RustBuffer, ffi_bdkffi_rustbuffer_reserve, RustBuffer buf, uint64_t additional)
SILENT_VOID(ffi_bdkffi_rust_future_poll_u8, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_u8, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_u8, uint64_t handle)
ABSENT(int8_t, ffi_bdkffi_rust_future_complete_u8, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_i8, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_i8, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_i8, uint64_t handle)
ABSENT(int8_t, ffi_bdkffi_rust_future_complete_i8, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_u16, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_u16, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_u16, uint64_t handle)
ABSENT(int16_t, ffi_bdkffi_rust_future_complete_u16, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_i16, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_i16, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_i16, uint64_t handle)
ABSENT(int16_t, ffi_bdkffi_rust_future_complete_i16, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_u32, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_u32, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_u32, uint64_t handle)
ABSENT(int32_t, ffi_bdkffi_rust_future_complete_u32, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_i32, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_i32, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_i32, uint64_t handle)
ABSENT(int32_t, ffi_bdkffi_rust_future_complete_i32, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_u64, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_u64, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_u64, uint64_t handle)
ABSENT(uint64_t, ffi_bdkffi_rust_future_complete_u64, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_i64, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_i64, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_i64, uint64_t handle)
ABSENT(uint64_t, ffi_bdkffi_rust_future_complete_i64, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_f32, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_f32, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_f32, uint64_t handle)
ABSENT(float, ffi_bdkffi_rust_future_complete_f32, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_f64, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_f64, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_f64, uint64_t handle)
ABSENT(double, ffi_bdkffi_rust_future_complete_f64, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_rust_buffer, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_rust_buffer, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_rust_buffer, uint64_t handle)
ABSENT(RustBuffer, ffi_bdkffi_rust_future_complete_rust_buffer, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_poll_void, uint64_t handle, void *callback, uint64_t callbackData)
SILENT_VOID(ffi_bdkffi_rust_future_cancel_void, uint64_t handle)
SILENT_VOID(ffi_bdkffi_rust_future_free_void, uint64_t handle)
ABSENT_VOID(ffi_bdkffi_rust_future_complete_void, uint64_t handle)
