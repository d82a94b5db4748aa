/*
 * Part of the stand-in for the wallet engine's native library (libbdkffi): transactions.
 * Parsing and serializing (BIP-144 witness marker), txid/wtxid, weight and sizes, and the
 * signature hashes: legacy (SIGHASH_ALL), BIP-143 (segwit v0) and BIP-341 (key path).
 */
#include <stdlib.h>
#include <string.h>

#include "bdk.h"

static void *grow(void *p, size_t n)
{
    p = realloc(p, n ? n : 1);
    if (!p)
        abort();
    return p;
}

static int read_bytes(rd_t *r, buf_t *b)
{
    uint64_t n = rd_varint(r);
    const uint8_t *p;

    if (r->err || n > r->len - r->pos || !(p = rd_take(r, (size_t)n))) {
        r->err = 1;
        return -1;
    }
    buf_put(b, p, (size_t)n);
    return 0;
}

static void put_bytes(buf_t *b, const buf_t *s)
{
    buf_varint(b, s->len);
    buf_put(b, s->p, s->len);
}

static void put_outpoint(buf_t *b, const txin_t *in)
{
    buf_put(b, in->prev_txid, 32);
    buf_le32(b, in->prev_vout);
}

static void put_output(buf_t *b, const txout_t *o)
{
    buf_le64(b, o->value);
    put_bytes(b, &o->spk);
}

/* A count read from the wire, refused when it cannot fit in the bytes left. */
static int read_count(rd_t *r, size_t *n)
{
    uint64_t v = rd_varint(r);
    if (r->err || v > r->len - r->pos)
        return -1;
    *n = (size_t)v;
    return 0;
}

static int tx_read_as(rd_t *r, tx_t *out, int allow_witness)
{
    int segwit = 0;
    size_t i, j;

    memset(out, 0, sizeof *out);
    out->version = (int32_t)rd_le32(r);
    if (allow_witness && r->pos + 1 < r->len && r->p[r->pos] == 0 && r->p[r->pos + 1] == 1) {
        segwit = 1;
        r->pos += 2;
    }
    if (read_count(r, &out->nin))
        goto fail;
    out->in = calloc(out->nin ? out->nin : 1, sizeof(txin_t));
    for (i = 0; i < out->nin; i++) {
        txin_t *in = &out->in[i];
        const uint8_t *h = rd_take(r, 32);
        if (!h)
            goto fail;
        memcpy(in->prev_txid, h, 32);
        in->prev_vout = rd_le32(r);
        if (read_bytes(r, &in->script_sig))
            goto fail;
        in->sequence = rd_le32(r);
    }
    if (read_count(r, &out->nout))
        goto fail;
    out->out = calloc(out->nout ? out->nout : 1, sizeof(txout_t));
    for (i = 0; i < out->nout; i++) {
        out->out[i].value = rd_le64(r);
        if (read_bytes(r, &out->out[i].spk))
            goto fail;
    }
    if (segwit) {
        for (i = 0; i < out->nin; i++) {
            txin_t *in = &out->in[i];
            if (read_count(r, &in->nwit))
                goto fail;
            in->witness = calloc(in->nwit ? in->nwit : 1, sizeof(buf_t));
            for (j = 0; j < in->nwit; j++)
                if (read_bytes(r, &in->witness[j]))
                    goto fail;
        }
        /* BIP-144: the marker is only used when some witness is not empty */
        if (!tx_has_witness(out))
            goto fail;
    }
    out->locktime = rd_le32(r);
    if (r->err)
        goto fail;
    return 0;
fail:
    tx_free(out);
    return -1;
}

int tx_read(rd_t *r, tx_t *out)
{
    return tx_read_as(r, out, 1);
}

static int parse_whole(const uint8_t *p, size_t n, tx_t *out, int allow_witness)
{
    rd_t r = { p, n, 0, 0 };
    if (tx_read_as(&r, out, allow_witness))
        return -1;
    if (r.pos != n) {
        tx_free(out);
        return -1;
    }
    return 0;
}

int tx_parse(const uint8_t *p, size_t n, tx_t *out)
{
    return parse_whole(p, n, out, 1);
}

int tx_parse_legacy(const uint8_t *p, size_t n, tx_t *out)
{
    return parse_whole(p, n, out, 0);
}

int tx_has_witness(const tx_t *tx)
{
    size_t i;
    for (i = 0; i < tx->nin; i++)
        if (tx->in[i].nwit)
            return 1;
    return 0;
}

void tx_serialize(const tx_t *tx, int with_witness, buf_t *out)
{
    int wit = with_witness && tx_has_witness(tx);
    size_t i, j;

    buf_le32(out, (uint32_t)tx->version);
    if (wit) {
        buf_u8(out, 0);
        buf_u8(out, 1);
    }
    buf_varint(out, tx->nin);
    for (i = 0; i < tx->nin; i++) {
        put_outpoint(out, &tx->in[i]);
        put_bytes(out, &tx->in[i].script_sig);
        buf_le32(out, tx->in[i].sequence);
    }
    buf_varint(out, tx->nout);
    for (i = 0; i < tx->nout; i++)
        put_output(out, &tx->out[i]);
    if (wit) {
        for (i = 0; i < tx->nin; i++) {
            buf_varint(out, tx->in[i].nwit);
            for (j = 0; j < tx->in[i].nwit; j++)
                put_bytes(out, &tx->in[i].witness[j]);
        }
    }
    buf_le32(out, tx->locktime);
}

static void hash_serialized(const tx_t *tx, int with_witness, uint8_t out[32])
{
    buf_t b = {0};
    tx_serialize(tx, with_witness, &b);
    sha256d(b.p, b.len, out);
    buf_free(&b);
}

void tx_txid(const tx_t *tx, uint8_t txid[32])
{
    hash_serialized(tx, 0, txid);
}

void tx_wtxid(const tx_t *tx, uint8_t wtxid[32])
{
    hash_serialized(tx, 1, wtxid);
}

static uint64_t serialized_size(const tx_t *tx, int with_witness)
{
    buf_t b = {0};
    uint64_t n;
    tx_serialize(tx, with_witness, &b);
    n = b.len;
    buf_free(&b);
    return n;
}

uint64_t tx_weight(const tx_t *tx)
{
    return serialized_size(tx, 0) * 3 + serialized_size(tx, 1);
}

uint64_t tx_vsize(const tx_t *tx)
{
    return (tx_weight(tx) + 3) / 4;
}

uint64_t tx_total_size(const tx_t *tx)
{
    return serialized_size(tx, 1);
}

void tx_copy(tx_t *dst, const tx_t *src)
{
    size_t i, j;

    *dst = *src;
    dst->in = calloc(src->nin ? src->nin : 1, sizeof(txin_t));
    dst->out = calloc(src->nout ? src->nout : 1, sizeof(txout_t));
    for (i = 0; i < src->nin; i++) {
        txin_t *d = &dst->in[i];
        const txin_t *s = &src->in[i];
        *d = *s;
        buf_copy(&d->script_sig, &s->script_sig);
        d->witness = calloc(s->nwit ? s->nwit : 1, sizeof(buf_t));
        for (j = 0; j < s->nwit; j++)
            buf_copy(&d->witness[j], &s->witness[j]);
    }
    for (i = 0; i < src->nout; i++) {
        dst->out[i].value = src->out[i].value;
        buf_copy(&dst->out[i].spk, &src->out[i].spk);
    }
}

void tx_free(tx_t *tx)
{
    size_t i, j;

    for (i = 0; tx->in && i < tx->nin; i++) {
        buf_free(&tx->in[i].script_sig);
        for (j = 0; tx->in[i].witness && j < tx->in[i].nwit; j++)
            buf_free(&tx->in[i].witness[j]);
        free(tx->in[i].witness);
    }
    for (i = 0; tx->out && i < tx->nout; i++)
        buf_free(&tx->out[i].spk);
    free(tx->in);
    free(tx->out);
    memset(tx, 0, sizeof *tx);
}

void txin_add(tx_t *tx, const uint8_t prev_txid[32], uint32_t vout, uint32_t sequence)
{
    txin_t *in;

    tx->in = grow(tx->in, (tx->nin + 1) * sizeof(txin_t));
    in = &tx->in[tx->nin++];
    memset(in, 0, sizeof *in);
    memcpy(in->prev_txid, prev_txid, 32);
    in->prev_vout = vout;
    in->sequence = sequence;
}

void txout_add(tx_t *tx, uint64_t value, const uint8_t *spk, size_t n)
{
    txout_t *o;

    tx->out = grow(tx->out, (tx->nout + 1) * sizeof(txout_t));
    o = &tx->out[tx->nout++];
    memset(o, 0, sizeof *o);
    o->value = value;
    buf_put(&o->spk, spk, n);
}

void sighash_legacy(const tx_t *tx, size_t idx, const uint8_t *script_code, size_t n,
                    uint32_t hashtype, uint8_t out[32])
{
    buf_t b = {0};
    size_t i;

    buf_le32(&b, (uint32_t)tx->version);
    buf_varint(&b, tx->nin);
    for (i = 0; i < tx->nin; i++) {
        put_outpoint(&b, &tx->in[i]);
        if (i == idx) {
            buf_varint(&b, n);
            buf_put(&b, script_code, n);
        } else {
            buf_varint(&b, 0);
        }
        buf_le32(&b, tx->in[i].sequence);
    }
    buf_varint(&b, tx->nout);
    for (i = 0; i < tx->nout; i++)
        put_output(&b, &tx->out[i]);
    buf_le32(&b, tx->locktime);
    buf_le32(&b, hashtype);
    sha256d(b.p, b.len, out);
    buf_free(&b);
}

/* Hashes what b holds (sha256d for BIP-143, sha256 for BIP-341) and empties b. */
static void take_hash(buf_t *b, int twice, uint8_t out[32])
{
    if (twice)
        sha256d(b->p, b->len, out);
    else
        sha256(b->p, b->len, out);
    b->len = 0;
}

void sighash_segwit_v0(const tx_t *tx, size_t idx, const uint8_t *script_code, size_t n,
                       uint64_t value, uint32_t hashtype, uint8_t out[32])
{
    uint8_t prevouts[32] = {0}, sequences[32] = {0}, outputs[32] = {0};
    int anyone = (hashtype & 0x80) != 0;
    uint32_t base = hashtype & 0x1f;
    buf_t b = {0};
    size_t i;

    if (!anyone) {
        for (i = 0; i < tx->nin; i++)
            put_outpoint(&b, &tx->in[i]);
        take_hash(&b, 1, prevouts);
    }
    if (!anyone && base != 2 && base != 3) {
        for (i = 0; i < tx->nin; i++)
            buf_le32(&b, tx->in[i].sequence);
        take_hash(&b, 1, sequences);
    }
    if (base != 2 && base != 3) {
        for (i = 0; i < tx->nout; i++)
            put_output(&b, &tx->out[i]);
        take_hash(&b, 1, outputs);
    } else if (base == 3 && idx < tx->nout) {
        put_output(&b, &tx->out[idx]);
        take_hash(&b, 1, outputs);
    }
    buf_le32(&b, (uint32_t)tx->version);
    buf_put(&b, prevouts, 32);
    buf_put(&b, sequences, 32);
    put_outpoint(&b, &tx->in[idx]);
    buf_varint(&b, n);
    buf_put(&b, script_code, n);
    buf_le64(&b, value);
    buf_le32(&b, tx->in[idx].sequence);
    buf_put(&b, outputs, 32);
    buf_le32(&b, tx->locktime);
    buf_le32(&b, hashtype);
    sha256d(b.p, b.len, out);
    buf_free(&b);
}

int sighash_taproot(const tx_t *tx, size_t idx, const txout_t *prevouts, uint8_t hashtype,
                    uint8_t out[32])
{
    buf_t m = {0}, b = {0};
    uint8_t h[32];
    size_t i;

    if ((hashtype != SIGHASH_DEFAULT && hashtype != SIGHASH_ALL) || idx >= tx->nin)
        return -1;
    buf_u8(&m, 0);                                  /* epoch */
    buf_u8(&m, hashtype);
    buf_le32(&m, (uint32_t)tx->version);
    buf_le32(&m, tx->locktime);
    for (i = 0; i < tx->nin; i++)
        put_outpoint(&b, &tx->in[i]);
    take_hash(&b, 0, h);
    buf_put(&m, h, 32);
    for (i = 0; i < tx->nin; i++)
        buf_le64(&b, prevouts[i].value);
    take_hash(&b, 0, h);
    buf_put(&m, h, 32);
    for (i = 0; i < tx->nin; i++)
        put_bytes(&b, &prevouts[i].spk);
    take_hash(&b, 0, h);
    buf_put(&m, h, 32);
    for (i = 0; i < tx->nin; i++)
        buf_le32(&b, tx->in[i].sequence);
    take_hash(&b, 0, h);
    buf_put(&m, h, 32);
    for (i = 0; i < tx->nout; i++)
        put_output(&b, &tx->out[i]);
    take_hash(&b, 0, h);
    buf_put(&m, h, 32);
    buf_u8(&m, 0);                                  /* spend type: key path, no annex */
    buf_le32(&m, (uint32_t)idx);
    tagged_hash("TapSighash", m.p, m.len, out);
    buf_free(&m);
    buf_free(&b);
    return 0;
}
