/*
 * Part of the stand-in for the wallet engine's native library (libbdkffi): PSBTs (BIP-174
 * version 0, with the BIP-371 taproot key-path fields). Parsing, deterministic serializing
 * (keys sorted), combining, signing (p2pkh, p2wpkh, p2sh-p2wpkh, p2sh / p2wsh / p2sh-p2wsh
 * multisig, p2tr key path), finalizing, extracting, and the JSON view the app reads.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "bdk.h"

/* Key types (BIP-174, BIP-371) understood here; the others are kept as they came. */
enum { G_UNSIGNED_TX = 0x00, G_XPUB = 0x01, G_VERSION = 0xfb, PROPRIETARY = 0xfc };
enum {
    I_NON_WITNESS_UTXO = 0x00, I_WITNESS_UTXO = 0x01, I_PARTIAL_SIG = 0x02, I_SIGHASH = 0x03,
    I_REDEEM_SCRIPT = 0x04, I_WITNESS_SCRIPT = 0x05, I_BIP32 = 0x06, I_FINAL_SCRIPTSIG = 0x07,
    I_FINAL_WITNESS = 0x08, I_TAP_KEY_SIG = 0x13, I_TAP_BIP32 = 0x16, I_TAP_INTERNAL_KEY = 0x17
};
enum {
    O_REDEEM_SCRIPT = 0x00, O_WITNESS_SCRIPT = 0x01, O_BIP32 = 0x02, O_TAP_INTERNAL_KEY = 0x05,
    O_TAP_BIP32 = 0x07
};

static const uint8_t MAGIC[5] = { 'p', 's', 'b', 't', 0xff };

static void *grow(void *p, size_t n)
{
    p = realloc(p, n ? n : 1);
    if (!p)
        abort();
    return p;
}

static uint32_t le32(const uint8_t *p)
{
    return p[0] | (uint32_t)p[1] << 8 | (uint32_t)p[2] << 16 | (uint32_t)p[3] << 24;
}

/* ---- key-value lists: a map as read, or as about to be written ---- */

typedef struct { kv_t *v; size_t n; } kvs_t;

static void kvs_add(kvs_t *l, const buf_t *key, const buf_t *value)
{
    kv_t *e;

    l->v = grow(l->v, (l->n + 1) * sizeof(kv_t));
    e = &l->v[l->n++];
    memset(e, 0, sizeof *e);
    buf_put(&e->key, key->p, key->len);
    buf_put(&e->value, value->p, value->len);
}

/* Adds the entry (type || keydata) -> value and empties value for the next use. */
static void kvs_put(kvs_t *l, uint8_t type, const uint8_t *keydata, size_t n, buf_t *value)
{
    buf_t key = {0};

    buf_u8(&key, type);
    buf_put(&key, keydata, n);
    kvs_add(l, &key, value);
    buf_free(&key);
    value->len = 0;
}

static void kv_free_all(kv_t *v, size_t n)
{
    size_t i;

    for (i = 0; v && i < n; i++) {
        buf_free(&v[i].key);
        buf_free(&v[i].value);
    }
    free(v);
}

static void kvs_free(kvs_t *l)
{
    kv_free_all(l->v, l->n);
    l->v = NULL;
    l->n = 0;
}

static int same(const buf_t *a, const buf_t *b)
{
    return a->len == b->len && (a->len == 0 || !memcmp(a->p, b->p, a->len));
}

static int kvs_has(const kvs_t *l, const buf_t *key, size_t before)
{
    size_t i;

    for (i = 0; i < before; i++)
        if (same(&l->v[i].key, key))
            return 1;
    return 0;
}

static int key_order(const void *a, const void *b)
{
    const buf_t *x = &((const kv_t *)a)->key, *y = &((const kv_t *)b)->key;
    size_t n = x->len < y->len ? x->len : y->len;
    int c = memcmp(x->p, y->p, n);

    return c ? c : (x->len > y->len) - (x->len < y->len);
}

/* Writes a map, keys in order, with its separator, and empties the list. */
static void emit_map(buf_t *out, kvs_t *l)
{
    size_t i;

    if (l->n)
        qsort(l->v, l->n, sizeof(kv_t), key_order);
    for (i = 0; i < l->n; i++) {
        buf_varint(out, l->v[i].key.len);
        buf_put(out, l->v[i].key.p, l->v[i].key.len);
        buf_varint(out, l->v[i].value.len);
        buf_put(out, l->v[i].value.p, l->v[i].value.len);
    }
    buf_u8(out, 0);
    kvs_free(l);
}

/* Reads one map up to its separator; duplicate keys are refused. */
static const char *read_map(rd_t *r, kvs_t *m)
{
    for (;;) {
        buf_t key = {0}, value = {0};
        uint64_t n = rd_varint(r);

        if (r->err)
            return "PSBT is truncated";
        if (n == 0)
            return NULL;
        if (n > r->len - r->pos)
            return "PSBT is truncated";
        key.p = (uint8_t *)rd_take(r, (size_t)n);
        key.len = (size_t)n;
        n = rd_varint(r);
        if (r->err || n > r->len - r->pos)
            return "PSBT is truncated";
        value.p = (uint8_t *)rd_take(r, (size_t)n);
        value.len = (size_t)n;
        if (kvs_has(m, &key, m->n))
            return "PSBT has a duplicate key";
        kvs_add(m, &key, &value);
    }
}

/* ---- field values ---- */

static int read_origin(const uint8_t *p, size_t n, uint8_t fp[4], path_t *path)
{
    size_t i;

    if (n < 4 || (n - 4) % 4 || (n - 4) / 4 > MAX_PATH)
        return -1;
    memcpy(fp, p, 4);
    path->n = (uint32_t)((n - 4) / 4);
    for (i = 0; i < path->n; i++)
        path->idx[i] = le32(p + 4 + 4 * i);
    return 0;
}

static void put_origin(buf_t *b, const uint8_t fp[4], const path_t *path)
{
    uint32_t i;

    buf_put(b, fp, 4);
    for (i = 0; i < path->n; i++)
        buf_le32(b, path->idx[i]);
}

/* A taproot derivation value: 0 read, 1 it names leaf hashes (kept as unknown), -1 bad. */
static int read_tap_origin(const uint8_t *p, size_t n, uint8_t fp[4], path_t *path)
{
    rd_t r = { p, n, 0, 0 };
    uint64_t leaves = rd_varint(&r);

    if (r.err)
        return -1;
    if (leaves)
        return leaves <= (n - r.pos) / 32 ? 1 : -1;
    return read_origin(p + r.pos, n - r.pos, fp, path);
}

static int read_txout(const uint8_t *p, size_t n, txout_t *o)
{
    rd_t r = { p, n, 0, 0 };
    uint64_t len;

    o->value = rd_le64(&r);
    len = rd_varint(&r);
    if (r.err || len != n - r.pos)
        return -1;
    buf_put(&o->spk, p + r.pos, (size_t)len);
    return 0;
}

static int read_witness(const uint8_t *p, size_t n, psbt_in_t *in)
{
    rd_t r = { p, n, 0, 0 };
    uint64_t count = rd_varint(&r), i;

    if (r.err || count > n)
        return -1;
    in->final_witness = calloc(count ? count : 1, sizeof(buf_t));
    in->nfinal_witness = (size_t)count;
    in->has_final_witness = 1;
    for (i = 0; i < count; i++) {
        uint64_t len = rd_varint(&r);
        if (r.err || len > n - r.pos)
            return -1;
        buf_put(&in->final_witness[i], rd_take(&r, (size_t)len), (size_t)len);
    }
    return r.pos == n ? 0 : -1;
}

static void add_deriv(bip32_deriv_t **v, size_t *n, const uint8_t *pub, const uint8_t fp[4],
                      const path_t *path)
{
    *v = grow(*v, (*n + 1) * sizeof(bip32_deriv_t));
    memcpy((*v)[*n].pub, pub, 33);
    memcpy((*v)[*n].fp, fp, 4);
    (*v)[*n].path = *path;
    (*n)++;
}

static void add_tap_deriv(tap_deriv_t **v, size_t *n, const uint8_t *xonly, const uint8_t fp[4],
                          const path_t *path)
{
    *v = grow(*v, (*n + 1) * sizeof(tap_deriv_t));
    memcpy((*v)[*n].xonly, xonly, 32);
    memcpy((*v)[*n].fp, fp, 4);
    (*v)[*n].path = *path;
    (*n)++;
}

/* Sets (or replaces) the partial signature of pub; takes sig's bytes. */
static void set_partial_sig(psbt_in_t *in, const uint8_t pub[33], buf_t *sig)
{
    size_t i;

    for (i = 0; i < in->nsigs && memcmp(in->sigs[i].pub, pub, 33); i++)
        ;
    if (i == in->nsigs) {
        in->sigs = grow(in->sigs, (in->nsigs + 1) * sizeof(partial_sig_t));
        in->nsigs++;
    } else {
        buf_free(&in->sigs[i].sig);
    }
    memcpy(in->sigs[i].pub, pub, 33);
    in->sigs[i].sig = *sig;
    memset(sig, 0, sizeof *sig);
}

/* ---- parsing ---- */

/* The keys of one map, sorted into the fields of ps (global), an input or an output. */
static const char *decode_global(psbt_t *ps, kvs_t *m, kvs_t *unknown)
{
    int has_tx = 0;
    size_t i;

    for (i = 0; i < m->n; i++) {
        const uint8_t *kd = m->v[i].key.p + 1, *v = m->v[i].value.p;
        size_t kl = m->v[i].key.len - 1, vl = m->v[i].value.len;
        uint8_t fp[4];
        path_t path;
        size_t j;

        switch (m->v[i].key.p[0]) {
        case G_UNSIGNED_TX:
            if (kl || tx_parse_legacy(v, vl, &ps->tx))
                return "PSBT has a bad unsigned transaction";
            has_tx = 1;
            for (j = 0; j < ps->tx.nin; j++)
                if (ps->tx.in[j].script_sig.len)
                    return "PSBT's unsigned transaction has a scriptSig";
            break;
        case G_XPUB:
            if (kl != 78 || read_origin(v, vl, fp, &path))
                return "PSBT has a bad global xpub";
            ps->xpubs = grow(ps->xpubs, (ps->nxpub + 1) * sizeof(global_xpub_t));
            memcpy(ps->xpubs[ps->nxpub].xpub, kd, 78);
            memcpy(ps->xpubs[ps->nxpub].fp, fp, 4);
            ps->xpubs[ps->nxpub++].path = path;
            break;
        case G_VERSION:
            if (kl || vl != 4)
                return "PSBT has a bad version";
            if (le32(v) != 0)
                return "PSBT version is not supported";
            ps->has_version = 1;
            ps->version = 0;
            break;
        default:
            kvs_add(unknown, &m->v[i].key, &m->v[i].value);
        }
    }
    return has_tx ? NULL : "PSBT lacks its unsigned transaction";
}

static const char *decode_input(psbt_in_t *in, kvs_t *m, kvs_t *unknown)
{
    size_t i;

    for (i = 0; i < m->n; i++) {
        const uint8_t *kd = m->v[i].key.p + 1, *v = m->v[i].value.p;
        size_t kl = m->v[i].key.len - 1, vl = m->v[i].value.len;
        uint8_t fp[4];
        path_t path;
        buf_t sig = {0};
        int kept = 0;

        switch (m->v[i].key.p[0]) {
        case I_NON_WITNESS_UTXO:
            if (kl)
                return "PSBT input has a bad non-witness UTXO key";
            in->non_witness_utxo = calloc(1, sizeof(tx_t));
            if (tx_parse(v, vl, in->non_witness_utxo))
                return "PSBT input has a bad non-witness UTXO";
            break;
        case I_WITNESS_UTXO:
            if (kl || read_txout(v, vl, &in->witness_utxo))
                return "PSBT input has a bad witness UTXO";
            in->has_witness_utxo = 1;
            break;
        case I_PARTIAL_SIG:
            if (kl == 65) {
                kept = 1;       /* uncompressed key: passed through */
                break;
            }
            if (kl != 33 || !ec_pubkey_valid(kd, 33))
                return "PSBT input has a bad partial signature key";
            buf_put(&sig, v, vl);
            set_partial_sig(in, kd, &sig);
            break;
        case I_SIGHASH:
            if (kl || vl != 4)
                return "PSBT input has a bad sighash type";
            in->has_sighash = 1;
            in->sighash = le32(v);
            break;
        case I_REDEEM_SCRIPT:
            if (kl)
                return "PSBT input has a bad redeem script key";
            buf_put(&in->redeem_script, v, vl);
            break;
        case I_WITNESS_SCRIPT:
            if (kl)
                return "PSBT input has a bad witness script key";
            buf_put(&in->witness_script, v, vl);
            break;
        case I_BIP32:
            if (kl == 65) {
                kept = 1;
                break;
            }
            if (kl != 33 || !ec_pubkey_valid(kd, 33) || read_origin(v, vl, fp, &path))
                return "PSBT input has a bad BIP-32 derivation";
            add_deriv(&in->deriv, &in->nderiv, kd, fp, &path);
            break;
        case I_FINAL_SCRIPTSIG:
            if (kl)
                return "PSBT input has a bad final scriptSig key";
            in->has_final_script_sig = 1;
            buf_put(&in->final_script_sig, v, vl);
            break;
        case I_FINAL_WITNESS:
            if (kl || read_witness(v, vl, in))
                return "PSBT input has a bad final script witness";
            break;
        case I_TAP_KEY_SIG:
            if (kl || (vl != 64 && vl != 65))
                return "PSBT input has a bad taproot key signature";
            in->has_tap_key_sig = 1;
            buf_put(&in->tap_key_sig, v, vl);
            break;
        case I_TAP_BIP32:
            if (kl != 32 || (kept = read_tap_origin(v, vl, fp, &path)) < 0)
                return "PSBT input has a bad taproot derivation";
            if (!kept)
                add_tap_deriv(&in->tap_deriv, &in->ntap_deriv, kd, fp, &path);
            break;
        case I_TAP_INTERNAL_KEY:
            if (kl || vl != 32)
                return "PSBT input has a bad taproot internal key";
            in->has_tap_internal_key = 1;
            memcpy(in->tap_internal_key, v, 32);
            break;
        default:
            kept = 1;
        }
        if (kept)
            kvs_add(unknown, &m->v[i].key, &m->v[i].value);
    }
    return NULL;
}

static const char *decode_output(psbt_out_t *out, kvs_t *m, kvs_t *unknown)
{
    size_t i;

    for (i = 0; i < m->n; i++) {
        const uint8_t *kd = m->v[i].key.p + 1, *v = m->v[i].value.p;
        size_t kl = m->v[i].key.len - 1, vl = m->v[i].value.len;
        uint8_t fp[4];
        path_t path;
        int kept = 0;

        switch (m->v[i].key.p[0]) {
        case O_REDEEM_SCRIPT:
            if (kl)
                return "PSBT output has a bad redeem script key";
            buf_put(&out->redeem_script, v, vl);
            break;
        case O_WITNESS_SCRIPT:
            if (kl)
                return "PSBT output has a bad witness script key";
            buf_put(&out->witness_script, v, vl);
            break;
        case O_BIP32:
            if (kl == 65) {
                kept = 1;
                break;
            }
            if (kl != 33 || !ec_pubkey_valid(kd, 33) || read_origin(v, vl, fp, &path))
                return "PSBT output has a bad BIP-32 derivation";
            add_deriv(&out->deriv, &out->nderiv, kd, fp, &path);
            break;
        case O_TAP_INTERNAL_KEY:
            if (kl || vl != 32)
                return "PSBT output has a bad taproot internal key";
            out->has_tap_internal_key = 1;
            memcpy(out->tap_internal_key, v, 32);
            break;
        case O_TAP_BIP32:
            if (kl != 32 || (kept = read_tap_origin(v, vl, fp, &path)) < 0)
                return "PSBT output has a bad taproot derivation";
            if (!kept)
                add_tap_deriv(&out->tap_deriv, &out->ntap_deriv, kd, fp, &path);
            break;
        default:
            kept = 1;
        }
        if (kept)
            kvs_add(unknown, &m->v[i].key, &m->v[i].value);
    }
    return NULL;
}

int psbt_parse(const uint8_t *p, size_t n, psbt_t *out, const char **err)
{
    rd_t r = { p, n, 5, 0 };
    kvs_t m = {0}, unknown = {0};
    const char *e;
    size_t i;

    memset(out, 0, sizeof *out);
    if (n < 5 || memcmp(p, MAGIC, 5)) {
        e = "not a PSBT";
        goto fail;
    }
    if ((e = read_map(&r, &m)) || (e = decode_global(out, &m, &unknown)))
        goto fail;
    out->unknown = unknown.v;
    out->nunknown = unknown.n;
    unknown.v = NULL;
    unknown.n = 0;
    kvs_free(&m);
    out->in = calloc(out->tx.nin ? out->tx.nin : 1, sizeof(psbt_in_t));
    out->out = calloc(out->tx.nout ? out->tx.nout : 1, sizeof(psbt_out_t));
    for (i = 0; i < out->tx.nin; i++) {
        if ((e = read_map(&r, &m)) || (e = decode_input(&out->in[i], &m, &unknown)))
            goto fail;
        out->in[i].unknown = unknown.v;
        out->in[i].nunknown = unknown.n;
        unknown.v = NULL;
        unknown.n = 0;
        kvs_free(&m);
    }
    for (i = 0; i < out->tx.nout; i++) {
        if ((e = read_map(&r, &m)) || (e = decode_output(&out->out[i], &m, &unknown)))
            goto fail;
        out->out[i].unknown = unknown.v;
        out->out[i].nunknown = unknown.n;
        unknown.v = NULL;
        unknown.n = 0;
        kvs_free(&m);
    }
    if (r.pos != n) {
        e = "PSBT has bytes after its last map";
        goto fail;
    }
    return 0;
fail:
    kvs_free(&m);
    kvs_free(&unknown);
    psbt_free(out);
    if (err)
        *err = e;
    return -1;
}

int psbt_from_base64(const char *s, psbt_t *out, const char **err)
{
    buf_t b = {0};
    int rc;

    if (base64_decode(s, &b)) {
        buf_free(&b);
        memset(out, 0, sizeof *out);
        if (err)
            *err = "PSBT is not valid base64";
        return -1;
    }
    rc = psbt_parse(b.p, b.len, out, err);
    buf_free(&b);
    return rc;
}

/* ---- serializing ---- */

static void add_unknowns(kvs_t *l, const kv_t *v, size_t n)
{
    size_t i;

    for (i = 0; i < n; i++)
        kvs_add(l, &v[i].key, &v[i].value);
}

static void global_kvs(const psbt_t *ps, kvs_t *l)
{
    buf_t b = {0};
    size_t i;

    tx_serialize(&ps->tx, 0, &b);
    kvs_put(l, G_UNSIGNED_TX, NULL, 0, &b);
    for (i = 0; i < ps->nxpub; i++) {
        put_origin(&b, ps->xpubs[i].fp, &ps->xpubs[i].path);
        kvs_put(l, G_XPUB, ps->xpubs[i].xpub, 78, &b);
    }
    if (ps->has_version) {
        buf_le32(&b, ps->version);
        kvs_put(l, G_VERSION, NULL, 0, &b);
    }
    add_unknowns(l, ps->unknown, ps->nunknown);
    buf_free(&b);
}

static void input_kvs(const psbt_in_t *in, kvs_t *l)
{
    buf_t b = {0};
    size_t i;

    if (in->non_witness_utxo) {
        tx_serialize(in->non_witness_utxo, 1, &b);
        kvs_put(l, I_NON_WITNESS_UTXO, NULL, 0, &b);
    }
    if (in->has_witness_utxo) {
        buf_le64(&b, in->witness_utxo.value);
        buf_varint(&b, in->witness_utxo.spk.len);
        buf_put(&b, in->witness_utxo.spk.p, in->witness_utxo.spk.len);
        kvs_put(l, I_WITNESS_UTXO, NULL, 0, &b);
    }
    for (i = 0; i < in->nsigs; i++) {
        buf_put(&b, in->sigs[i].sig.p, in->sigs[i].sig.len);
        kvs_put(l, I_PARTIAL_SIG, in->sigs[i].pub, 33, &b);
    }
    if (in->has_sighash) {
        buf_le32(&b, in->sighash);
        kvs_put(l, I_SIGHASH, NULL, 0, &b);
    }
    if (in->redeem_script.len) {
        buf_put(&b, in->redeem_script.p, in->redeem_script.len);
        kvs_put(l, I_REDEEM_SCRIPT, NULL, 0, &b);
    }
    if (in->witness_script.len) {
        buf_put(&b, in->witness_script.p, in->witness_script.len);
        kvs_put(l, I_WITNESS_SCRIPT, NULL, 0, &b);
    }
    for (i = 0; i < in->nderiv; i++) {
        put_origin(&b, in->deriv[i].fp, &in->deriv[i].path);
        kvs_put(l, I_BIP32, in->deriv[i].pub, 33, &b);
    }
    if (in->has_final_script_sig) {
        buf_put(&b, in->final_script_sig.p, in->final_script_sig.len);
        kvs_put(l, I_FINAL_SCRIPTSIG, NULL, 0, &b);
    }
    if (in->has_final_witness) {
        buf_varint(&b, in->nfinal_witness);
        for (i = 0; i < in->nfinal_witness; i++) {
            buf_varint(&b, in->final_witness[i].len);
            buf_put(&b, in->final_witness[i].p, in->final_witness[i].len);
        }
        kvs_put(l, I_FINAL_WITNESS, NULL, 0, &b);
    }
    if (in->has_tap_key_sig) {
        buf_put(&b, in->tap_key_sig.p, in->tap_key_sig.len);
        kvs_put(l, I_TAP_KEY_SIG, NULL, 0, &b);
    }
    for (i = 0; i < in->ntap_deriv; i++) {
        buf_varint(&b, 0);
        put_origin(&b, in->tap_deriv[i].fp, &in->tap_deriv[i].path);
        kvs_put(l, I_TAP_BIP32, in->tap_deriv[i].xonly, 32, &b);
    }
    if (in->has_tap_internal_key) {
        buf_put(&b, in->tap_internal_key, 32);
        kvs_put(l, I_TAP_INTERNAL_KEY, NULL, 0, &b);
    }
    add_unknowns(l, in->unknown, in->nunknown);
    buf_free(&b);
}

static void output_kvs(const psbt_out_t *out, kvs_t *l)
{
    buf_t b = {0};
    size_t i;

    if (out->redeem_script.len) {
        buf_put(&b, out->redeem_script.p, out->redeem_script.len);
        kvs_put(l, O_REDEEM_SCRIPT, NULL, 0, &b);
    }
    if (out->witness_script.len) {
        buf_put(&b, out->witness_script.p, out->witness_script.len);
        kvs_put(l, O_WITNESS_SCRIPT, NULL, 0, &b);
    }
    for (i = 0; i < out->nderiv; i++) {
        put_origin(&b, out->deriv[i].fp, &out->deriv[i].path);
        kvs_put(l, O_BIP32, out->deriv[i].pub, 33, &b);
    }
    if (out->has_tap_internal_key) {
        buf_put(&b, out->tap_internal_key, 32);
        kvs_put(l, O_TAP_INTERNAL_KEY, NULL, 0, &b);
    }
    for (i = 0; i < out->ntap_deriv; i++) {
        buf_varint(&b, 0);
        put_origin(&b, out->tap_deriv[i].fp, &out->tap_deriv[i].path);
        kvs_put(l, O_TAP_BIP32, out->tap_deriv[i].xonly, 32, &b);
    }
    add_unknowns(l, out->unknown, out->nunknown);
    buf_free(&b);
}

void psbt_serialize(const psbt_t *ps, buf_t *out)
{
    kvs_t l = {0};
    size_t i;

    buf_put(out, MAGIC, 5);
    global_kvs(ps, &l);
    emit_map(out, &l);
    for (i = 0; i < ps->tx.nin; i++) {
        input_kvs(&ps->in[i], &l);
        emit_map(out, &l);
    }
    for (i = 0; i < ps->tx.nout; i++) {
        output_kvs(&ps->out[i], &l);
        emit_map(out, &l);
    }
}

char *psbt_to_base64(const psbt_t *ps)
{
    buf_t b = {0};
    char *s;

    psbt_serialize(ps, &b);
    s = base64_encode(b.p, b.len);
    buf_free(&b);
    return s;
}

/* ---- life cycle ---- */

void psbt_init_from_tx(psbt_t *ps, const tx_t *unsigned_tx)
{
    size_t i, j;

    memset(ps, 0, sizeof *ps);
    tx_copy(&ps->tx, unsigned_tx);
    for (i = 0; i < ps->tx.nin; i++) {
        txin_t *in = &ps->tx.in[i];
        buf_free(&in->script_sig);
        for (j = 0; j < in->nwit; j++)
            buf_free(&in->witness[j]);
        in->nwit = 0;
    }
    ps->in = calloc(ps->tx.nin ? ps->tx.nin : 1, sizeof(psbt_in_t));
    ps->out = calloc(ps->tx.nout ? ps->tx.nout : 1, sizeof(psbt_out_t));
}

void psbt_copy(psbt_t *dst, const psbt_t *src)
{
    buf_t b = {0};

    psbt_serialize(src, &b);
    psbt_parse(b.p, b.len, dst, NULL);
    buf_free(&b);
}

/* Drops what signing needs once the input is finalized (BIP-174 Input Finalizer). */
static void clear_signing_data(psbt_in_t *in)
{
    size_t i;

    for (i = 0; i < in->nsigs; i++)
        buf_free(&in->sigs[i].sig);
    free(in->sigs);
    in->sigs = NULL;
    in->nsigs = 0;
    in->has_sighash = 0;
    buf_free(&in->redeem_script);
    buf_free(&in->witness_script);
    free(in->deriv);
    in->deriv = NULL;
    in->nderiv = 0;
    buf_free(&in->tap_key_sig);
    in->has_tap_key_sig = 0;
    in->has_tap_internal_key = 0;
    free(in->tap_deriv);
    in->tap_deriv = NULL;
    in->ntap_deriv = 0;
}

static void input_free(psbt_in_t *in)
{
    size_t i;

    clear_signing_data(in);
    if (in->non_witness_utxo) {
        tx_free(in->non_witness_utxo);
        free(in->non_witness_utxo);
    }
    buf_free(&in->witness_utxo.spk);
    buf_free(&in->final_script_sig);
    for (i = 0; in->final_witness && i < in->nfinal_witness; i++)
        buf_free(&in->final_witness[i]);
    free(in->final_witness);
    kv_free_all(in->unknown, in->nunknown);
}

static void output_free(psbt_out_t *out)
{
    buf_free(&out->redeem_script);
    buf_free(&out->witness_script);
    free(out->deriv);
    free(out->tap_deriv);
    kv_free_all(out->unknown, out->nunknown);
}

void psbt_free(psbt_t *ps)
{
    size_t i;

    for (i = 0; ps->in && i < ps->tx.nin; i++)
        input_free(&ps->in[i]);
    for (i = 0; ps->out && i < ps->tx.nout; i++)
        output_free(&ps->out[i]);
    free(ps->in);
    free(ps->out);
    free(ps->xpubs);
    kv_free_all(ps->unknown, ps->nunknown);
    tx_free(&ps->tx);
    memset(ps, 0, sizeof *ps);
}

/* ---- combining ---- */

/* Adds other's entries whose keys mine lacks, then writes the map. */
static void emit_union(buf_t *out, kvs_t *mine, kvs_t *other)
{
    size_t i, n = mine->n;

    for (i = 0; i < other->n; i++)
        if (!kvs_has(mine, &other->v[i].key, n))
            kvs_add(mine, &other->v[i].key, &other->v[i].value);
    kvs_free(other);
    emit_map(out, mine);
}

int psbt_combine(psbt_t *ps, const psbt_t *other)
{
    uint8_t a[32], b[32];
    buf_t bytes = {0};
    kvs_t mine = {0}, theirs = {0};
    psbt_t merged;
    size_t i;
    int rc;

    tx_txid(&ps->tx, a);
    tx_txid(&other->tx, b);
    if (memcmp(a, b, 32))
        return -1;
    buf_put(&bytes, MAGIC, 5);
    global_kvs(ps, &mine);
    global_kvs(other, &theirs);
    emit_union(&bytes, &mine, &theirs);
    for (i = 0; i < ps->tx.nin; i++) {
        input_kvs(&ps->in[i], &mine);
        input_kvs(&other->in[i], &theirs);
        emit_union(&bytes, &mine, &theirs);
    }
    for (i = 0; i < ps->tx.nout; i++) {
        output_kvs(&ps->out[i], &mine);
        output_kvs(&other->out[i], &theirs);
        emit_union(&bytes, &mine, &theirs);
    }
    rc = psbt_parse(bytes.p, bytes.len, &merged, NULL);
    buf_free(&bytes);
    if (rc)
        return -1;
    psbt_free(ps);
    *ps = merged;
    return 0;
}

/* ---- amounts ---- */

int psbt_spent_output(const psbt_t *ps, size_t i, txout_t *out)
{
    const psbt_in_t *in = &ps->in[i];
    const txin_t *txin = &ps->tx.in[i];
    uint8_t txid[32];

    if (in->has_witness_utxo) {
        *out = in->witness_utxo;
        return 0;
    }
    if (!in->non_witness_utxo || txin->prev_vout >= in->non_witness_utxo->nout)
        return -1;
    tx_txid(in->non_witness_utxo, txid);
    if (memcmp(txid, txin->prev_txid, 32))
        return -1;
    *out = in->non_witness_utxo->out[txin->prev_vout];
    return 0;
}

int psbt_fee(const psbt_t *ps, uint64_t *fee)
{
    uint64_t in = 0, out = 0;
    txout_t o;
    size_t i;

    for (i = 0; i < ps->tx.nin; i++) {
        if (psbt_spent_output(ps, i, &o))
            return -1;
        in += o.value;
    }
    for (i = 0; i < ps->tx.nout; i++)
        out += ps->tx.out[i].value;
    if (out > in)
        return -2;
    *fee = in - out;
    return 0;
}

/* ---- scripts ---- */

static int is_p2pkh(const uint8_t *s, size_t n)
{
    return n == 25 && s[0] == 0x76 && s[1] == 0xa9 && s[2] == 0x14 && s[23] == 0x88 && s[24] == 0xac;
}

static int is_p2sh(const uint8_t *s, size_t n)
{
    return n == 23 && s[0] == 0xa9 && s[1] == 0x14 && s[22] == 0x87;
}

static int is_p2wpkh(const uint8_t *s, size_t n)
{
    return n == 22 && s[0] == 0x00 && s[1] == 0x14;
}

static int is_p2wsh(const uint8_t *s, size_t n)
{
    return n == 34 && s[0] == 0x00 && s[1] == 0x20;
}

static int is_p2tr(const uint8_t *s, size_t n)
{
    return n == 34 && s[0] == 0x51 && s[1] == 0x20;
}

/* Whether the script pushes this public key. */
static int has_key(const buf_t *script, const uint8_t pub[33])
{
    const uint8_t *s = script->p;
    size_t i = 0, n = script->len;

    while (i < n) {
        uint8_t op = s[i++];
        size_t len = 0;

        if (op < 0x4c)
            len = op;
        else if (op == 0x4c && i < n)
            len = s[i++];
        else if (op == 0x4d && i + 1 < n) {
            len = s[i] | (size_t)s[i + 1] << 8;
            i += 2;
        }
        if (len > n - i)
            return 0;
        if (len == 33 && !memcmp(s + i, pub, 33))
            return 1;
        i += len;
    }
    return 0;
}

/* "OP_m <key>... OP_n OP_CHECKMULTISIG": m and the keys (pointers into the script), or 0. */
static int parse_multisig(const buf_t *script, const uint8_t *keys[MAX_KEYS], int *nkeys)
{
    const uint8_t *s = script->p;
    size_t pos = 1, n = script->len;
    int m, k = 0;

    if (n < 3 || s[n - 1] != 0xae || s[0] < 0x51 || s[0] > 0x60)
        return 0;
    m = s[0] - 0x50;
    while (pos + 34 <= n - 2 && s[pos] == 33 && k < MAX_KEYS) {
        keys[k++] = s + pos + 1;
        pos += 34;
    }
    if (pos != n - 2 || s[pos] != 0x50 + k || m > k)
        return 0;
    *nkeys = k;
    return m;
}

static void push(buf_t *b, const uint8_t *p, size_t n)
{
    if (n < 0x4c) {
        buf_u8(b, (uint8_t)n);
    } else if (n <= 0xff) {
        buf_u8(b, 0x4c);
        buf_u8(b, (uint8_t)n);
    } else {
        buf_u8(b, 0x4d);
        buf_le16(b, (uint16_t)n);
    }
    buf_put(b, p, n);
}

/* ---- what an input spends ---- */

enum { S_OTHER, S_PKH, S_WPKH, S_SH_WPKH, S_SH, S_WSH, S_SH_WSH, S_TR };

typedef struct {
    int kind;
    txout_t utxo;              /* shallow */
    const uint8_t *key_hash;   /* S_PKH, S_WPKH, S_SH_WPKH */
    const buf_t *script;       /* S_SH: redeem script; S_WSH, S_SH_WSH: witness script */
} spend_t;

/* Works out how input i is spent, checking its scripts against the spent output; NULL ok
   (kind S_OTHER for scripts not handled here), else a message. */
static const char *classify(const psbt_t *ps, size_t i, spend_t *sp)
{
    const psbt_in_t *in = &ps->in[i];
    const uint8_t *s;
    uint8_t h[32];
    size_t n;

    memset(sp, 0, sizeof *sp);
    if (psbt_spent_output(ps, i, &sp->utxo))
        return "the input's spent output is missing";
    s = sp->utxo.spk.p;
    n = sp->utxo.spk.len;
    if (is_p2pkh(s, n)) {
        sp->kind = S_PKH;
        sp->key_hash = s + 3;
        return NULL;
    }
    if (is_p2wpkh(s, n)) {
        sp->kind = S_WPKH;
        sp->key_hash = s + 2;
        return NULL;
    }
    if (is_p2tr(s, n)) {
        sp->kind = S_TR;
        return NULL;
    }
    if (is_p2sh(s, n)) {
        if (!in->redeem_script.len)
            return "the input's redeem script is missing";
        hash160(in->redeem_script.p, in->redeem_script.len, h);
        if (memcmp(h, s + 2, 20))
            return "the redeem script does not match the spent output";
        s = in->redeem_script.p;
        n = in->redeem_script.len;
        if (is_p2wpkh(s, n)) {
            sp->kind = S_SH_WPKH;
            sp->key_hash = s + 2;
            return NULL;
        }
        if (!is_p2wsh(s, n)) {
            sp->kind = S_SH;
            sp->script = &in->redeem_script;
            return NULL;
        }
        sp->kind = S_SH_WSH;
    } else if (is_p2wsh(s, n)) {
        sp->kind = S_WSH;
    } else {
        return NULL;
    }
    if (!in->witness_script.len)
        return "the input's witness script is missing";
    sha256(in->witness_script.p, in->witness_script.len, h);
    if (memcmp(h, s + 2, 32))
        return "the witness script does not match the spent output";
    sp->script = &in->witness_script;
    return NULL;
}

/* ---- signing ---- */

static int sign_taproot(psbt_t *ps, size_t i, const uint8_t priv[32], const uint8_t pub33[33],
                        const uint8_t *output_key)
{
    psbt_in_t *in = &ps->in[i];
    uint32_t type = in->has_sighash ? in->sighash : SIGHASH_DEFAULT;
    uint8_t q[32], msg[32], sig[64];
    txout_t *prevouts;
    size_t j;
    int ok = 1;

    if (!taproot_output_key(pub33 + 1, q) || memcmp(q, output_key, 32))
        return 0;
    if (type > SIGHASH_ALL)
        return -1;
    prevouts = calloc(ps->tx.nin ? ps->tx.nin : 1, sizeof(txout_t));
    for (j = 0; j < ps->tx.nin && ok; j++)
        ok = !psbt_spent_output(ps, j, &prevouts[j]);
    ok = ok && !sighash_taproot(&ps->tx, i, prevouts, (uint8_t)type, msg)
         && schnorr_sign_tweaked(priv, msg, sig);
    free(prevouts);
    if (!ok)
        return -1;
    in->tap_key_sig.len = 0;
    buf_put(&in->tap_key_sig, sig, 64);
    if (type != SIGHASH_DEFAULT)
        buf_u8(&in->tap_key_sig, (uint8_t)type);
    in->has_tap_key_sig = 1;
    return 1;
}

int psbt_sign_input(psbt_t *ps, size_t i, const uint8_t priv[32], const uint8_t pub33[33])
{
    psbt_in_t *in;
    spend_t sp;
    uint8_t h160[20], hash[32], code[25] = { 0x76, 0xa9, 0x14 };
    const uint8_t *script;
    size_t n;
    uint32_t type;
    buf_t sig = {0};

    if (i >= ps->tx.nin)
        return -1;
    in = &ps->in[i];
    if (in->has_final_script_sig || in->has_final_witness)
        return 0;
    if (classify(ps, i, &sp))
        return -1;
    if (sp.kind == S_TR)
        return sign_taproot(ps, i, priv, pub33, sp.utxo.spk.p + 2);
    type = in->has_sighash ? in->sighash : SIGHASH_ALL;
    switch (sp.kind) {
    case S_PKH:
    case S_WPKH:
    case S_SH_WPKH:
        hash160(pub33, 33, h160);
        if (memcmp(h160, sp.key_hash, 20))
            return 0;
        memcpy(code + 3, sp.key_hash, 20);      /* scriptCode: the p2pkh script of the key */
        code[23] = 0x88;
        code[24] = 0xac;
        script = code;
        n = sizeof code;
        break;
    case S_SH:
    case S_WSH:
    case S_SH_WSH:
        if (!has_key(sp.script, pub33))
            return 0;
        script = sp.script->p;
        n = sp.script->len;
        break;
    default:
        return 0;
    }
    if (sp.kind == S_PKH || sp.kind == S_SH) {
        if (type != SIGHASH_ALL)
            return -1;
        sighash_legacy(&ps->tx, i, script, n, type, hash);
    } else {
        if ((type & ~0x80u) < 1 || (type & ~0x80u) > 3)
            return -1;
        sighash_segwit_v0(&ps->tx, i, script, n, sp.utxo.value, type, hash);
    }
    if (!ec_sign_der(priv, hash, &sig)) {
        buf_free(&sig);
        return -1;
    }
    buf_u8(&sig, (uint8_t)type);
    set_partial_sig(in, pub33, &sig);
    return 1;
}

/* ---- finalizing and extracting ---- */

static const partial_sig_t *sig_of_hash(const psbt_in_t *in, const uint8_t key_hash[20])
{
    uint8_t h[20];
    size_t i;

    for (i = 0; i < in->nsigs; i++) {
        hash160(in->sigs[i].pub, 33, h);
        if (!memcmp(h, key_hash, 20))
            return &in->sigs[i];
    }
    return NULL;
}

static const partial_sig_t *sig_of_key(const psbt_in_t *in, const uint8_t pub[33])
{
    size_t i;

    for (i = 0; i < in->nsigs; i++)
        if (!memcmp(in->sigs[i].pub, pub, 33))
            return &in->sigs[i];
    return NULL;
}

static const char *finalize_input(psbt_t *ps, size_t i)
{
    psbt_in_t *in = &ps->in[i];
    buf_t ss = {0}, wit[MAX_KEYS + 2];
    const uint8_t *keys[MAX_KEYS];
    const partial_sig_t *sig;
    const char *e = NULL;
    size_t nwit = 0, k;
    int m, nkeys, got = 0;
    spend_t sp;

    if (in->has_final_script_sig || in->has_final_witness)
        return NULL;
    if ((e = classify(ps, i, &sp)))
        return e;
    memset(wit, 0, sizeof wit);
    switch (sp.kind) {
    case S_PKH:
    case S_WPKH:
    case S_SH_WPKH:
        if (!(sig = sig_of_hash(in, sp.key_hash))) {
            e = "the input has no signature";
            break;
        }
        if (sp.kind == S_PKH) {
            push(&ss, sig->sig.p, sig->sig.len);
            push(&ss, sig->pub, 33);
        } else {
            buf_copy(&wit[0], &sig->sig);
            buf_put(&wit[1], sig->pub, 33);
            nwit = 2;
        }
        if (sp.kind == S_SH_WPKH)
            push(&ss, in->redeem_script.p, in->redeem_script.len);
        break;
    case S_TR:
        if (!in->has_tap_key_sig) {
            e = "the input has no taproot key signature";
            break;
        }
        buf_copy(&wit[0], &in->tap_key_sig);
        nwit = 1;
        break;
    case S_SH:
    case S_WSH:
    case S_SH_WSH:
        if (!(m = parse_multisig(sp.script, keys, &nkeys))) {
            e = "the input's script is not a multisig this can finalize";
            break;
        }
        if (sp.kind == S_SH)
            buf_u8(&ss, 0);             /* the extra item CHECKMULTISIG pops */
        else
            nwit = 1;                   /* wit[0] stays empty for the same reason */
        for (k = 0; k < (size_t)nkeys && got < m; k++) {
            if (!(sig = sig_of_key(in, keys[k])))
                continue;
            got++;
            if (sp.kind == S_SH)
                push(&ss, sig->sig.p, sig->sig.len);
            else
                buf_copy(&wit[nwit++], &sig->sig);
        }
        if (got < m) {
            e = "the input has not enough signatures";
            break;
        }
        if (sp.kind == S_SH)
            push(&ss, sp.script->p, sp.script->len);
        else
            buf_copy(&wit[nwit++], sp.script);
        if (sp.kind == S_SH_WSH)
            push(&ss, in->redeem_script.p, in->redeem_script.len);
        break;
    default:
        e = "the input's script is not one this can finalize";
    }
    if (e) {
        buf_free(&ss);
        for (k = 0; k < MAX_KEYS + 2; k++)
            buf_free(&wit[k]);
        return e;
    }
    clear_signing_data(in);
    if (ss.len) {
        in->has_final_script_sig = 1;
        in->final_script_sig = ss;
    }
    if (nwit) {
        in->has_final_witness = 1;
        in->nfinal_witness = nwit;
        in->final_witness = malloc(nwit * sizeof(buf_t));
        memcpy(in->final_witness, wit, nwit * sizeof(buf_t));
    }
    return NULL;
}

size_t psbt_finalize(psbt_t *ps, const char **errs)
{
    size_t i, failed = 0;

    for (i = 0; i < ps->tx.nin; i++) {
        const char *e = finalize_input(ps, i);
        if (errs)
            errs[i] = e;
        if (e)
            failed++;
    }
    return failed;
}

/* The transaction with each input's final scripts where it has them; an input not finalized yet
 * stays as in the unsigned transaction (as rust-bitcoin's Psbt::extract_tx does). */
int psbt_extract(const psbt_t *ps, tx_t *out)
{
    size_t i, j;

    tx_copy(out, &ps->tx);
    for (i = 0; i < ps->tx.nin; i++) {
        const psbt_in_t *in = &ps->in[i];
        txin_t *t = &out->in[i];

        if (in->has_final_script_sig)
            buf_copy(&t->script_sig, &in->final_script_sig);
        if (in->has_final_witness) {
            free(t->witness);
            t->witness = calloc(in->nfinal_witness ? in->nfinal_witness : 1, sizeof(buf_t));
            t->nwit = in->nfinal_witness;
            for (j = 0; j < t->nwit; j++)
                buf_copy(&t->witness[j], &in->final_witness[j]);
        }
    }
    return 0;
}

/* ---- JSON ---- */

static void j_sep(buf_t *b, int *count)
{
    if ((*count)++)
        buf_u8(b, ',');
}

static void j_hex(buf_t *b, const uint8_t *p, size_t n)
{
    char *h = hex_encode(p, n);

    buf_u8(b, '"');
    buf_str(b, h);
    buf_u8(b, '"');
    free(h);
}

/* "name": (after a comma when needed). */
static void j_key(buf_t *b, int *count, const char *name)
{
    j_sep(b, count);
    buf_u8(b, '"');
    buf_str(b, name);
    buf_str(b, "\":");
}

static void j_num(buf_t *b, int *count, const char *name, unsigned long long v)
{
    char t[32];

    j_key(b, count, name);
    snprintf(t, sizeof t, "%llu", v);
    buf_str(b, t);
}

static void j_script(buf_t *b, int *count, const char *name, const buf_t *s)
{
    j_key(b, count, name);
    j_hex(b, s->p, s->len);
}

/* ["fingerprint", "m/..."] */
static void j_origin(buf_t *b, const uint8_t fp[4], const path_t *path)
{
    char *p = path_format(path, 1);

    buf_u8(b, '[');
    j_hex(b, fp, 4);
    buf_str(b, ",\"");
    buf_str(b, p);
    buf_str(b, "\"]");
    free(p);
}

static void j_derivs(buf_t *b, int *count, const bip32_deriv_t *d, size_t n)
{
    int c = 0;
    size_t i;

    if (!n)
        return;
    j_key(b, count, "bip32_derivation");
    buf_u8(b, '{');
    for (i = 0; i < n; i++) {
        j_sep(b, &c);
        j_hex(b, d[i].pub, 33);
        buf_u8(b, ':');
        j_origin(b, d[i].fp, &d[i].path);
    }
    buf_u8(b, '}');
}

static void j_tap_derivs(buf_t *b, int *count, const tap_deriv_t *d, size_t n)
{
    int c = 0;
    size_t i;

    if (!n)
        return;
    j_key(b, count, "tap_key_origins");
    buf_u8(b, '{');
    for (i = 0; i < n; i++) {
        j_sep(b, &c);
        j_hex(b, d[i].xonly, 32);
        buf_str(b, ":[[],");
        j_origin(b, d[i].fp, &d[i].path);
        buf_u8(b, ']');
    }
    buf_u8(b, '}');
}

/* The unknown entries, split into "proprietary" (0xFC) and "unknown"; empty maps are
   written only when always is set. */
static void j_unknowns(buf_t *b, int *count, const kv_t *v, size_t n, int always)
{
    int pass;

    for (pass = 0; pass < 2; pass++) {
        int proprietary = pass == 0, c = 0;
        size_t i, any = 0;

        for (i = 0; i < n; i++)
            any += (v[i].key.p[0] == PROPRIETARY) == proprietary;
        if (!any && !always)
            continue;
        j_key(b, count, proprietary ? "proprietary" : "unknown");
        buf_u8(b, '{');
        for (i = 0; i < n; i++) {
            if ((v[i].key.p[0] == PROPRIETARY) != proprietary)
                continue;
            j_sep(b, &c);
            j_hex(b, v[i].key.p, v[i].key.len);
            buf_u8(b, ':');
            j_hex(b, v[i].value.p, v[i].value.len);
        }
        buf_u8(b, '}');
    }
}

static void j_txout(buf_t *b, const txout_t *o)
{
    int c = 0;

    buf_u8(b, '{');
    j_num(b, &c, "value", o->value);
    j_script(b, &c, "script_pubkey", &o->spk);
    buf_u8(b, '}');
}

static void j_tx(buf_t *b, const tx_t *tx)
{
    char t[128];
    size_t i, j;

    snprintf(t, sizeof t, "{\"version\":%ld,\"lock_time\":%lu,\"input\":[", (long)tx->version,
             (unsigned long)tx->locktime);
    buf_str(b, t);
    for (i = 0; i < tx->nin; i++) {
        const txin_t *in = &tx->in[i];
        uint8_t id[32];
        char *h;

        reverse32(id, in->prev_txid);
        h = hex_encode(id, 32);
        snprintf(t, sizeof t, "%s{\"previous_output\":\"%s:%lu\",\"script_sig\":", i ? "," : "",
                 h, (unsigned long)in->prev_vout);
        free(h);
        buf_str(b, t);
        j_hex(b, in->script_sig.p, in->script_sig.len);
        snprintf(t, sizeof t, ",\"sequence\":%lu,\"witness\":[", (unsigned long)in->sequence);
        buf_str(b, t);
        for (j = 0; j < in->nwit; j++) {
            if (j)
                buf_u8(b, ',');
            j_hex(b, in->witness[j].p, in->witness[j].len);
        }
        buf_str(b, "]}");
    }
    buf_str(b, "],\"output\":[");
    for (i = 0; i < tx->nout; i++) {
        if (i)
            buf_u8(b, ',');
        j_txout(b, &tx->out[i]);
    }
    buf_str(b, "]}");
}

static void j_input(buf_t *b, const psbt_in_t *in)
{
    size_t i;
    int c = 0, ci = 0;

    buf_u8(b, '{');
    if (in->non_witness_utxo) {
        j_key(b, &c, "non_witness_utxo");
        j_tx(b, in->non_witness_utxo);
    }
    if (in->has_witness_utxo) {
        j_key(b, &c, "witness_utxo");
        j_txout(b, &in->witness_utxo);
    }
    if (in->nsigs) {
        j_key(b, &c, "partial_sigs");
        buf_u8(b, '{');
        for (i = 0; i < in->nsigs; i++) {
            j_sep(b, &ci);
            j_hex(b, in->sigs[i].pub, 33);
            buf_u8(b, ':');
            j_hex(b, in->sigs[i].sig.p, in->sigs[i].sig.len);
        }
        buf_u8(b, '}');
    }
    if (in->has_sighash)
        j_num(b, &c, "sighash_type", in->sighash);
    if (in->redeem_script.len)
        j_script(b, &c, "redeem_script", &in->redeem_script);
    if (in->witness_script.len)
        j_script(b, &c, "witness_script", &in->witness_script);
    j_derivs(b, &c, in->deriv, in->nderiv);
    if (in->has_final_script_sig)
        j_script(b, &c, "final_script_sig", &in->final_script_sig);
    if (in->has_final_witness) {
        j_key(b, &c, "final_script_witness");
        buf_u8(b, '[');
        for (i = 0; i < in->nfinal_witness; i++) {
            if (i)
                buf_u8(b, ',');
            j_hex(b, in->final_witness[i].p, in->final_witness[i].len);
        }
        buf_u8(b, ']');
    }
    if (in->has_tap_key_sig)
        j_script(b, &c, "tap_key_sig", &in->tap_key_sig);
    j_tap_derivs(b, &c, in->tap_deriv, in->ntap_deriv);
    if (in->has_tap_internal_key) {
        j_key(b, &c, "tap_internal_key");
        j_hex(b, in->tap_internal_key, 32);
    }
    j_unknowns(b, &c, in->unknown, in->nunknown, 0);
    buf_u8(b, '}');
}

static void j_output(buf_t *b, const psbt_out_t *out)
{
    int c = 0;

    buf_u8(b, '{');
    if (out->redeem_script.len)
        j_script(b, &c, "redeem_script", &out->redeem_script);
    if (out->witness_script.len)
        j_script(b, &c, "witness_script", &out->witness_script);
    j_derivs(b, &c, out->deriv, out->nderiv);
    if (out->has_tap_internal_key) {
        j_key(b, &c, "tap_internal_key");
        j_hex(b, out->tap_internal_key, 32);
    }
    j_tap_derivs(b, &c, out->tap_deriv, out->ntap_deriv);
    j_unknowns(b, &c, out->unknown, out->nunknown, 0);
    buf_u8(b, '}');
}

char *psbt_to_json(const psbt_t *ps)
{
    buf_t b = {0};
    size_t i;
    int c = 0, cx = 0;

    buf_u8(&b, '{');
    j_key(&b, &c, "unsigned_tx");
    j_tx(&b, &ps->tx);
    j_num(&b, &c, "version", ps->has_version ? ps->version : 0);
    j_key(&b, &c, "xpub");
    buf_u8(&b, '{');
    for (i = 0; i < ps->nxpub; i++) {
        char *x = base58check_encode(ps->xpubs[i].xpub, 78);
        j_sep(&b, &cx);
        buf_u8(&b, '"');
        buf_str(&b, x);
        buf_str(&b, "\":");
        j_origin(&b, ps->xpubs[i].fp, &ps->xpubs[i].path);
        free(x);
    }
    buf_u8(&b, '}');
    j_unknowns(&b, &c, ps->unknown, ps->nunknown, 1);
    j_key(&b, &c, "inputs");
    buf_u8(&b, '[');
    for (i = 0; i < ps->tx.nin; i++) {
        if (i)
            buf_u8(&b, ',');
        j_input(&b, &ps->in[i]);
    }
    buf_str(&b, "],\"outputs\":[");
    for (i = 0; i < ps->tx.nout; i++) {
        if (i)
            buf_u8(&b, ',');
        j_output(&b, &ps->out[i]);
    }
    buf_str(&b, "]}");
    return buf_cstr(&b);
}
