/*
 * Part of the stand-in for the wallet engine's native library (libbdkffi): the wallet. It keeps
 * two keychains (descriptors), the revealed index of each, the transactions seen with where they
 * are in the chain, and the chain tip; its persister keeps that as a small text file (or in
 * memory). It also does the full scan over an Electrum connection, builds and bumps
 * transactions into PSBTs, and signs them.
 */
#define _GNU_SOURCE
#include "wallet.h"

#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define FILE_MAGIC "bdk-standin-wallet 1"
#define DEFAULT_FEE_RATE 250        /* sat/kwu: 1 sat/vB */
#define RBF_SEQUENCE 0xFFFFFFFDu
#define COINBASE_MATURITY 100

struct persister {
    pthread_mutex_t lock;
    char *path;                     /* NULL: kept in memory */
    buf_t mem;
};

typedef struct { size_t n, cap; buf_t *spk; } spks_t;

struct wallet {
    pthread_mutex_t lock;
    network_t net;
    desc_t desc[2];
    int64_t revealed[2];            /* last revealed index, -1: none */
    uint32_t lookahead;
    spks_t cache[2];                /* derived scripts, from index 0 */
    size_t ntx; wtx_t *txs;
    size_t nprev; prevout_t *prevs;
    int has_tip;
    uint32_t tip_height;
    uint8_t tip_hash[32];
    int dirty;                      /* changed since the last persist */
};

/* ---- small helpers ---- */

static void *xrealloc(void *p, size_t n)
{
    p = realloc(p, n ? n : 1);
    if (!p)
        abort();
    return p;
}

static size_t varint_len(uint64_t n)
{
    return n < 0xfd ? 1 : n <= 0xffff ? 3 : n <= 0xffffffffu ? 5 : 9;
}

static int is_coinbase(const tx_t *tx)
{
    static const uint8_t zero[32];
    return tx->nin == 1 && tx->in[0].prev_vout == 0xffffffffu &&
           memcmp(tx->in[0].prev_txid, zero, 32) == 0;
}

static char *dup_err(const char *fmt, const char *arg)
{
    char *s = NULL;
    if (asprintf(&s, fmt, arg ? arg : "") < 0)
        abort();
    return s;
}

void wtx_free(wtx_t *t)
{
    tx_free(&t->tx);
}

static void wtx_copy(wtx_t *dst, const wtx_t *src)
{
    *dst = *src;
    tx_copy(&dst->tx, &src->tx);
}

static void prevout_copy(prevout_t *dst, const prevout_t *src)
{
    dst->op = src->op;
    dst->out.value = src->out.value;
    buf_copy(&dst->out.spk, &src->out.spk);
}

void update_free(update_t *u)
{
    for (size_t i = 0; i < u->ntx; i++)
        wtx_free(&u->txs[i]);
    for (size_t i = 0; i < u->nprev; i++)
        buf_free(&u->prevs[i].out.spk);
    free(u->txs);
    free(u->prevs);
    memset(u, 0, sizeof *u);
}

void utxos_free(utxo_t *u, size_t n)
{
    for (size_t i = 0; i < n; i++)
        buf_free(&u[i].out.spk);
    free(u);
}

void tx_spec_copy(tx_spec_t *dst, const tx_spec_t *src)
{
    *dst = *src;
    dst->recip = xrealloc(NULL, src->nrecip * sizeof *dst->recip);
    for (size_t i = 0; i < src->nrecip; i++) {
        dst->recip[i].amount = src->recip[i].amount;
        buf_copy(&dst->recip[i].spk, &src->recip[i].spk);
    }
    dst->utxos = xrealloc(NULL, src->nutxo * sizeof *dst->utxos);
    if (src->nutxo)
        memcpy(dst->utxos, src->utxos, src->nutxo * sizeof *dst->utxos);
    dst->unspendable = xrealloc(NULL, src->nunspendable * sizeof *dst->unspendable);
    if (src->nunspendable)
        memcpy(dst->unspendable, src->unspendable, src->nunspendable * sizeof *dst->unspendable);
    buf_copy(&dst->drain_to, &src->drain_to);
}

void tx_spec_free(tx_spec_t *s)
{
    for (size_t i = 0; i < s->nrecip; i++)
        buf_free(&s->recip[i].spk);
    free(s->recip);
    free(s->utxos);
    free(s->unspendable);
    buf_free(&s->drain_to);
    memset(s, 0, sizeof *s);
}

/* ---- persister ---- */

persister_t *persister_new(const char *path)
{
    persister_t *p = calloc(1, sizeof *p);
    if (!p)
        abort();
    pthread_mutex_init(&p->lock, NULL);
    p->path = path ? strdup(path) : NULL;
    return p;
}

void persister_free(persister_t *p)
{
    pthread_mutex_destroy(&p->lock);
    free(p->path);
    buf_free(&p->mem);
    free(p);
}

/* What the persister holds (empty when nothing yet): 0 ok, -1 and *err. */
static int persister_read(persister_t *p, buf_t *out, char **err)
{
    int rc = 0;
    pthread_mutex_lock(&p->lock);
    if (!p->path) {
        buf_copy(out, &p->mem);
    } else {
        FILE *f = fopen(p->path, "rb");
        if (f) {
            char chunk[4096];
            size_t n;
            while ((n = fread(chunk, 1, sizeof chunk, f)) > 0)
                buf_put(out, chunk, n);
            if (ferror(f)) {
                *err = dup_err("cannot read %s", p->path);
                rc = -1;
            }
            fclose(f);
        }
    }
    pthread_mutex_unlock(&p->lock);
    return rc;
}

/* Replaces what the persister holds; a file is replaced whole (a new file renamed over it). */
static int persister_write(persister_t *p, const buf_t *data, char **err)
{
    int rc = 0;
    pthread_mutex_lock(&p->lock);
    if (!p->path) {
        buf_free(&p->mem);
        buf_copy(&p->mem, data);
    } else {
        char *tmp = dup_err("%s.XXXXXX", p->path);
        int fd = mkstemp(tmp);
        FILE *f = fd >= 0 ? fdopen(fd, "wb") : NULL;
        if (!f || fwrite(data->p, 1, data->len, f) != data->len || fflush(f) != 0 ||
            fsync(fileno(f)) != 0) {
            rc = -1;
        }
        if (f)
            fclose(f);
        else if (fd >= 0)
            close(fd);
        if (rc == 0 && rename(tmp, p->path) != 0)
            rc = -1;
        if (rc != 0) {
            unlink(tmp);
            *err = dup_err("cannot write %s", p->path);
        }
        free(tmp);
    }
    pthread_mutex_unlock(&p->lock);
    return rc;
}

/* ---- scripts of the keychains ---- */

/* The script at index i of keychain k (index 0 for a descriptor without wildcard); the pointer
   stays valid until the next call. */
static const buf_t *spk_at(wallet_t *w, keychain_t k, uint32_t i)
{
    spks_t *c = &w->cache[k];
    if (!desc_has_wildcard(&w->desc[k]))
        i = 0;
    while (c->n <= i) {
        if (c->n == c->cap) {
            c->cap = c->cap ? c->cap * 2 : 64;
            c->spk = xrealloc(c->spk, c->cap * sizeof *c->spk);
        }
        derived_t d;
        buf_t *s = &c->spk[c->n++];
        memset(s, 0, sizeof *s);
        if (desc_derive(&w->desc[k], (uint32_t)(c->n - 1), &d) == 0) {
            buf_copy(s, &d.spk);
            derived_free(&d);
        }
    }
    return &c->spk[i];
}

/* The keychain and index of one of the wallet's scripts (revealed or within the lookahead). */
static int owns(wallet_t *w, const uint8_t *spk, size_t n, keychain_t *k, uint32_t *index)
{
    for (int kc = 0; kc < 2; kc++) {
        int wild = desc_has_wildcard(&w->desc[kc]);
        uint32_t last = wild ? (uint32_t)(w->revealed[kc] + w->lookahead) : 0;
        spk_at(w, (keychain_t)kc, last);
        for (uint32_t i = 0; i <= last; i++) {
            const buf_t *s = &w->cache[kc].spk[i];
            if (s->len == n && n > 0 && memcmp(s->p, spk, n) == 0) {
                if (k)
                    *k = (keychain_t)kc;
                if (index)
                    *index = i;
                return 1;
            }
        }
    }
    return 0;
}

/* ---- transactions ---- */

static wtx_t *find_tx(wallet_t *w, const uint8_t txid[32])
{
    for (size_t i = 0; i < w->ntx; i++)
        if (memcmp(w->txs[i].txid, txid, 32) == 0)
            return &w->txs[i];
    return NULL;
}

/* The output an outpoint names, from a known transaction or a fetched prevout; NULL if unknown. */
static const txout_t *find_output(wallet_t *w, const uint8_t txid[32], uint32_t vout)
{
    wtx_t *t = find_tx(w, txid);
    if (t)
        return vout < t->tx.nout ? &t->tx.out[vout] : NULL;
    for (size_t i = 0; i < w->nprev; i++)
        if (memcmp(w->prevs[i].op.txid, txid, 32) == 0 && w->prevs[i].op.vout == vout)
            return &w->prevs[i].out;
    return NULL;
}

static int spends_same(const tx_t *a, const tx_t *b)
{
    for (size_t i = 0; i < a->nin; i++)
        for (size_t j = 0; j < b->nin; j++)
            if (a->in[i].prev_vout == b->in[j].prev_vout &&
                memcmp(a->in[i].prev_txid, b->in[j].prev_txid, 32) == 0)
                return 1;
    return 0;
}

/* Which known transactions are in the best chain or the mempool (a malloc'd flag per
   transaction). Left out: unconfirmed ones evicted since last seen, or the one being replaced
   (exclude); those that conflict with a confirmed one or with a later-seen unconfirmed one;
   and whatever spends the outputs of one left out. */
static int *canonical(wallet_t *w, const uint8_t *exclude)
{
    int *canon = xrealloc(NULL, w->ntx * sizeof *canon);
    for (size_t i = 0; i < w->ntx; i++) {
        wtx_t *t = &w->txs[i];
        canon[i] = t->pos.confirmed ||
                   !((t->evicted_at && t->evicted_at >= t->pos.time) ||
                     (exclude && memcmp(exclude, t->txid, 32) == 0));
    }
    for (size_t i = 0; i < w->ntx; i++) {
        wtx_t *t = &w->txs[i];
        for (size_t j = 0; j < w->ntx && canon[i] && !t->pos.confirmed; j++) {
            wtx_t *o = &w->txs[j];
            if (j == i || !canon[j] || !spends_same(&t->tx, &o->tx))
                continue;
            if (o->pos.confirmed || o->pos.time > t->pos.time ||
                (o->pos.time == t->pos.time && memcmp(o->txid, t->txid, 32) > 0))
                canon[i] = 0;
        }
    }
    for (int changed = 1; changed;) {
        changed = 0;
        for (size_t i = 0; i < w->ntx; i++) {
            for (size_t k = 0; canon[i] && k < w->txs[i].tx.nin; k++) {
                wtx_t *parent = find_tx(w, w->txs[i].tx.in[k].prev_txid);
                if (parent && !canon[parent - w->txs]) {
                    canon[i] = 0;
                    changed = 1;
                }
            }
        }
    }
    return canon;
}

/* The canonical transaction spending an outpoint, or NULL. */
static wtx_t *spender(wallet_t *w, const int *canon, const uint8_t txid[32], uint32_t vout)
{
    for (size_t i = 0; i < w->ntx; i++) {
        if (!canon[i])
            continue;
        for (size_t k = 0; k < w->txs[i].tx.nin; k++)
            if (w->txs[i].tx.in[k].prev_vout == vout &&
                memcmp(w->txs[i].tx.in[k].prev_txid, txid, 32) == 0)
                return &w->txs[i];
    }
    return NULL;
}

static int is_relevant(wallet_t *w, const tx_t *tx)
{
    for (size_t i = 0; i < tx->nout; i++)
        if (owns(w, tx->out[i].spk.p, tx->out[i].spk.len, NULL, NULL))
            return 1;
    for (size_t i = 0; i < tx->nin; i++) {
        const txout_t *o = find_output(w, tx->in[i].prev_txid, tx->in[i].prev_vout);
        if (o && owns(w, o->spk.p, o->spk.len, NULL, NULL))
            return 1;
    }
    return 0;
}

/* Spends only outputs of the wallet (so an unconfirmed one is trusted). */
static int spends_only_own(wallet_t *w, const tx_t *tx)
{
    for (size_t i = 0; i < tx->nin; i++) {
        const txout_t *o = find_output(w, tx->in[i].prev_txid, tx->in[i].prev_vout);
        if (!o || !owns(w, o->spk.p, o->spk.len, NULL, NULL))
            return 0;
    }
    return tx->nin > 0;
}

static int is_immature(wallet_t *w, const wtx_t *t)
{
    return is_coinbase(&t->tx) &&
           (!t->pos.confirmed || !w->has_tip ||
            w->tip_height + 1 - t->pos.height < COINBASE_MATURITY);
}

/* The unspent outputs of the wallet among canon. */
static size_t collect_utxos(wallet_t *w, const int *canon, utxo_t **out)
{
    size_t n = 0;
    utxo_t *u = NULL;
    for (size_t i = 0; i < w->ntx; i++) {
        wtx_t *t = &w->txs[i];
        for (uint32_t v = 0; canon[i] && v < t->tx.nout; v++) {
            keychain_t k;
            uint32_t index;
            if (!owns(w, t->tx.out[v].spk.p, t->tx.out[v].spk.len, &k, &index) ||
                spender(w, canon, t->txid, v))
                continue;
            u = xrealloc(u, (n + 1) * sizeof *u);
            memcpy(u[n].op.txid, t->txid, 32);
            u[n].op.vout = v;
            u[n].out.value = t->tx.out[v].value;
            buf_copy(&u[n].out.spk, &t->tx.out[v].spk);
            u[n].keychain = k;
            u[n].index = index;
            u[n].pos = t->pos;
            n++;
        }
    }
    *out = u;
    return n;
}

/* ---- the saved form: one line per fact, fields separated by spaces ---- */

static void put_line(buf_t *b, const char *fmt, ...) __attribute__((format(printf, 2, 3)));

static void put_line(buf_t *b, const char *fmt, ...)
{
    char *s = NULL;
    va_list ap;
    va_start(ap, fmt);
    if (vasprintf(&s, fmt, ap) < 0)
        abort();
    va_end(ap);
    buf_str(b, s);
    buf_u8(b, '\n');
    free(s);
}

static void wallet_text(wallet_t *w, buf_t *b)
{
    put_line(b, FILE_MAGIC);
    put_line(b, "network %d", (int)w->net);
    for (int k = 0; k < 2; k++) {
        char *d = desc_to_string(&w->desc[k], 0);
        put_line(b, "descriptor %d %s", k, d);
        free(d);
        if (w->revealed[k] >= 0)
            put_line(b, "revealed %d %lld", k, (long long)w->revealed[k]);
    }
    if (w->has_tip) {
        char *h = hex_encode(w->tip_hash, 32);
        put_line(b, "tip %u %s", w->tip_height, h);
        free(h);
    }
    for (size_t i = 0; i < w->ntx; i++) {
        wtx_t *t = &w->txs[i];
        buf_t raw = {0};
        tx_serialize(&t->tx, 1, &raw);
        char *hex = hex_encode(raw.p, raw.len);
        char *hash = hex_encode(t->pos.hash, 32);
        put_line(b, "tx %s %d %u %s %llu %d %llu", hex, t->pos.confirmed, t->pos.height, hash,
                 (unsigned long long)t->pos.time, t->pos.has_time,
                 (unsigned long long)t->evicted_at);
        free(hex);
        free(hash);
        buf_free(&raw);
    }
    for (size_t i = 0; i < w->nprev; i++) {
        prevout_t *p = &w->prevs[i];
        char *txid = hex_encode(p->op.txid, 32);
        char *spk = hex_encode(p->out.spk.p, p->out.spk.len);
        put_line(b, "prevout %s %u %llu %s", txid, p->op.vout,
                 (unsigned long long)p->out.value, spk);
        free(txid);
        free(spk);
    }
}

static int hex_fixed(const char *s, uint8_t *out, size_t n)
{
    buf_t b = {0};
    int ok = s && hex_decode(s, &b) == 0 && b.len == n;
    if (ok)
        memcpy(out, b.p, n);
    buf_free(&b);
    return ok;
}

/* Reads the saved form into w (network, revealed indexes, tip, transactions) and the two
   descriptor texts. 0 ok, -1 not this format. */
static int wallet_parse(wallet_t *w, char *text, char *descs[2])
{
    char *save = NULL;
    char *line = strtok_r(text, "\n", &save);
    if (!line || strcmp(line, FILE_MAGIC) != 0)
        return -1;
    while ((line = strtok_r(NULL, "\n", &save))) {
        char *f[8] = {0}, *s2 = NULL;
        int nf = 0;
        for (char *tok = strtok_r(line, " ", &s2); tok && nf < 8; tok = strtok_r(NULL, " ", &s2))
            f[nf++] = tok;
        if (nf == 2 && strcmp(f[0], "network") == 0) {
            w->net = (network_t)atoi(f[1]);
        } else if (nf == 3 && strcmp(f[0], "descriptor") == 0) {
            descs[atoi(f[1]) & 1] = f[2];
        } else if (nf == 3 && strcmp(f[0], "revealed") == 0) {
            w->revealed[atoi(f[1]) & 1] = atoll(f[2]);
        } else if (nf == 3 && strcmp(f[0], "tip") == 0) {
            w->has_tip = hex_fixed(f[2], w->tip_hash, 32);
            w->tip_height = (uint32_t)strtoul(f[1], NULL, 10);
        } else if (nf == 8 && strcmp(f[0], "tx") == 0) {
            buf_t raw = {0};
            wtx_t t;
            memset(&t, 0, sizeof t);
            if (hex_decode(f[1], &raw) == 0 && tx_parse(raw.p, raw.len, &t.tx) == 0) {
                tx_txid(&t.tx, t.txid);
                t.pos.confirmed = atoi(f[2]);
                t.pos.height = (uint32_t)strtoul(f[3], NULL, 10);
                hex_fixed(f[4], t.pos.hash, 32);
                t.pos.time = strtoull(f[5], NULL, 10);
                t.pos.has_time = atoi(f[6]);
                t.evicted_at = strtoull(f[7], NULL, 10);
                w->txs = xrealloc(w->txs, (w->ntx + 1) * sizeof *w->txs);
                w->txs[w->ntx++] = t;
            }
            buf_free(&raw);
        } else if (nf == 5 && strcmp(f[0], "prevout") == 0) {
            prevout_t p;
            memset(&p, 0, sizeof p);
            if (hex_fixed(f[1], p.op.txid, 32) && hex_decode(f[4], &p.out.spk) == 0) {
                p.op.vout = (uint32_t)strtoul(f[2], NULL, 10);
                p.out.value = strtoull(f[3], NULL, 10);
                w->prevs = xrealloc(w->prevs, (w->nprev + 1) * sizeof *w->prevs);
                w->prevs[w->nprev++] = p;
            } else {
                buf_free(&p.out.spk);
            }
        }
    }
    return descs[0] && descs[1] ? 0 : -1;
}

/* ---- creating, loading and persisting ---- */

static wallet_t *wallet_alloc(const desc_t *ext, const desc_t *in, uint32_t lookahead)
{
    wallet_t *w = calloc(1, sizeof *w);
    if (!w)
        abort();
    pthread_mutex_init(&w->lock, NULL);
    w->desc[KC_EXTERNAL] = *ext;
    w->desc[KC_INTERNAL] = *in;
    w->revealed[0] = w->revealed[1] = -1;
    w->lookahead = lookahead;
    return w;
}

void wallet_free(wallet_t *w)
{
    for (int k = 0; k < 2; k++) {
        for (size_t i = 0; i < w->cache[k].n; i++)
            buf_free(&w->cache[k].spk[i]);
        free(w->cache[k].spk);
    }
    for (size_t i = 0; i < w->ntx; i++)
        wtx_free(&w->txs[i]);
    for (size_t i = 0; i < w->nprev; i++)
        buf_free(&w->prevs[i].out.spk);
    free(w->txs);
    free(w->prevs);
    pthread_mutex_destroy(&w->lock);
    free(w);
}

/* Whether the descriptor's extended keys and WIFs are encoded for the network's kind. */
static int desc_for_network(const desc_t *d, network_t net)
{
    for (int i = 0; i < d->nkeys; i++) {
        const keyexpr_t *k = &d->keys[i];
        if ((k->kind == KEY_XKEY || k->has_priv) && k->test != NET_IS_TEST(net))
            return 0;
    }
    return 1;
}

int wallet_create(const desc_t *ext, const desc_t *in, network_t net, persister_t *p,
                  uint32_t lookahead, wallet_t **out, char **err)
{
    buf_t held = {0};
    if (persister_read(p, &held, err) != 0)
        return WERR_PERSIST;
    size_t had = held.len;
    buf_free(&held);
    if (had > 0) {
        *err = dup_err("the persister already holds a wallet", NULL);
        return WERR_EXISTS;
    }
    char *a = desc_to_string(ext, 0), *b = desc_to_string(in, 0);
    int same = strcmp(a, b) == 0;
    free(a);
    free(b);
    if (same) {
        *err = dup_err("the external and internal descriptors are the same", NULL);
        return WERR_DESCRIPTOR;
    }
    if (!desc_for_network(ext, net) || !desc_for_network(in, net)) {
        *err = dup_err("the descriptor's keys are not for this network", NULL);
        return WERR_DESCRIPTOR;
    }
    wallet_t *w = wallet_alloc(ext, in, lookahead);
    w->net = net;
    buf_t text = {0};
    wallet_text(w, &text);
    int rc = persister_write(p, &text, err);
    buf_free(&text);
    if (rc != 0) {
        wallet_free(w);
        return WERR_PERSIST;
    }
    *out = w;
    return 0;
}

int wallet_load(const desc_t *ext, const desc_t *in, persister_t *p, uint32_t lookahead,
                wallet_t **out, char **err)
{
    buf_t held = {0};
    if (persister_read(p, &held, err) != 0)
        return WERR_PERSIST;
    if (held.len == 0) {
        buf_free(&held);
        return WERR_EMPTY;
    }
    wallet_t *w = wallet_alloc(ext, in, lookahead);
    char *descs[2] = {0};
    char *text = buf_cstr(&held);
    int rc = 0;
    if (wallet_parse(w, text, descs) != 0) {
        *err = dup_err("the persister holds no wallet of this engine", NULL);
        rc = WERR_PERSIST;
    }
    for (int k = 0; k < 2 && rc == 0; k++) {
        char *given = desc_to_string(&w->desc[k], 0);
        if (strcmp(given, descs[k]) != 0) {
            *err = dup_err(k == 0 ? "the external descriptor differs from the stored one: %s"
                                  : "the internal descriptor differs from the stored one: %s",
                           descs[k]);
            rc = WERR_MISMATCH;
        }
        free(given);
    }
    free(text);
    if (rc != 0) {
        wallet_free(w);
        return rc;
    }
    *out = w;
    return 0;
}

network_t wallet_network(wallet_t *w)
{
    return w->net;
}

int wallet_persist(wallet_t *w, persister_t *p, char **err)
{
    pthread_mutex_lock(&w->lock);
    int rc = 0;
    if (w->dirty) {
        buf_t text = {0};
        wallet_text(w, &text);
        rc = persister_write(p, &text, err) == 0 ? 1 : -1;
        buf_free(&text);
        if (rc == 1)
            w->dirty = 0;
    }
    pthread_mutex_unlock(&w->lock);
    return rc;
}

/* ---- addresses ---- */

static uint32_t clamp_index(wallet_t *w, keychain_t k, uint32_t index)
{
    return desc_has_wildcard(&w->desc[k]) ? index : 0;
}

static int is_used(wallet_t *w, const buf_t *spk)
{
    for (size_t i = 0; i < w->ntx; i++)
        for (size_t o = 0; o < w->txs[i].tx.nout; o++)
            if (w->txs[i].tx.out[o].spk.len == spk->len &&
                memcmp(w->txs[i].tx.out[o].spk.p, spk->p, spk->len) == 0)
                return 1;
    return 0;
}

static void reveal_to(wallet_t *w, keychain_t k, uint32_t index)
{
    index = clamp_index(w, k, index);
    if ((int64_t)index > w->revealed[k]) {
        w->revealed[k] = index;
        w->dirty = 1;
    }
}

/* The lowest revealed index without history, else the next one (not revealed here). */
static uint32_t unused_index(wallet_t *w, keychain_t k)
{
    for (int64_t i = 0; i <= w->revealed[k]; i++)
        if (!is_used(w, spk_at(w, k, (uint32_t)i)))
            return (uint32_t)i;
    return clamp_index(w, k, (uint32_t)(w->revealed[k] + 1));
}

uint32_t wallet_peek(wallet_t *w, keychain_t k, uint32_t index, buf_t *spk)
{
    pthread_mutex_lock(&w->lock);
    index = clamp_index(w, k, index);
    buf_copy(spk, spk_at(w, k, index));
    pthread_mutex_unlock(&w->lock);
    return index;
}

uint32_t wallet_reveal_next(wallet_t *w, keychain_t k, buf_t *spk)
{
    pthread_mutex_lock(&w->lock);
    uint32_t index = clamp_index(w, k, (uint32_t)(w->revealed[k] + 1));
    reveal_to(w, k, index);
    buf_copy(spk, spk_at(w, k, index));
    pthread_mutex_unlock(&w->lock);
    return index;
}

uint32_t wallet_next_unused(wallet_t *w, keychain_t k, buf_t *spk)
{
    pthread_mutex_lock(&w->lock);
    uint32_t index = unused_index(w, k);
    reveal_to(w, k, index);
    buf_copy(spk, spk_at(w, k, index));
    pthread_mutex_unlock(&w->lock);
    return index;
}

size_t wallet_list_unused(wallet_t *w, keychain_t k, uint32_t **indexes, buf_t **spks)
{
    pthread_mutex_lock(&w->lock);
    size_t n = 0;
    *indexes = NULL;
    *spks = NULL;
    for (int64_t i = 0; i <= w->revealed[k]; i++) {
        const buf_t *s = spk_at(w, k, (uint32_t)i);
        if (is_used(w, s))
            continue;
        *indexes = xrealloc(*indexes, (n + 1) * sizeof **indexes);
        *spks = xrealloc(*spks, (n + 1) * sizeof **spks);
        (*indexes)[n] = (uint32_t)i;
        buf_copy(&(*spks)[n], s);
        n++;
    }
    pthread_mutex_unlock(&w->lock);
    return n;
}

int64_t wallet_derivation_index(wallet_t *w, keychain_t k)
{
    pthread_mutex_lock(&w->lock);
    int64_t r = w->revealed[k];
    pthread_mutex_unlock(&w->lock);
    return r;
}

/* ---- balance, outputs, transactions ---- */

void wallet_balance(wallet_t *w, uint64_t out[6])
{
    pthread_mutex_lock(&w->lock);
    memset(out, 0, 6 * sizeof *out);
    int *canon = canonical(w, NULL);
    utxo_t *u;
    size_t n = collect_utxos(w, canon, &u);
    for (size_t i = 0; i < n; i++) {
        wtx_t *t = find_tx(w, u[i].op.txid);
        if (is_immature(w, t))
            out[0] += u[i].out.value;
        else if (t->pos.confirmed)
            out[3] += u[i].out.value;
        else if (spends_only_own(w, &t->tx))
            out[1] += u[i].out.value;
        else
            out[2] += u[i].out.value;
    }
    out[4] = out[3] + out[1];
    out[5] = out[0] + out[1] + out[2] + out[3];
    utxos_free(u, n);
    free(canon);
    pthread_mutex_unlock(&w->lock);
}

size_t wallet_list_unspent(wallet_t *w, utxo_t **out)
{
    pthread_mutex_lock(&w->lock);
    int *canon = canonical(w, NULL);
    size_t n = collect_utxos(w, canon, out);
    free(canon);
    pthread_mutex_unlock(&w->lock);
    return n;
}

size_t wallet_transactions(wallet_t *w, wtx_t **out)
{
    pthread_mutex_lock(&w->lock);
    int *canon = canonical(w, NULL);
    size_t n = 0;
    *out = xrealloc(NULL, w->ntx * sizeof **out);
    for (size_t i = 0; i < w->ntx; i++)
        if (canon[i])
            wtx_copy(&(*out)[n++], &w->txs[i]);
    free(canon);
    pthread_mutex_unlock(&w->lock);
    return n;
}

void wallet_sent_and_received(wallet_t *w, const tx_t *tx, uint64_t *sent, uint64_t *received)
{
    pthread_mutex_lock(&w->lock);
    *sent = *received = 0;
    for (size_t i = 0; i < tx->nin; i++) {
        const txout_t *o = find_output(w, tx->in[i].prev_txid, tx->in[i].prev_vout);
        if (o && owns(w, o->spk.p, o->spk.len, NULL, NULL))
            *sent += o->value;
    }
    for (size_t i = 0; i < tx->nout; i++)
        if (owns(w, tx->out[i].spk.p, tx->out[i].spk.len, NULL, NULL))
            *received += tx->out[i].value;
    pthread_mutex_unlock(&w->lock);
}

int wallet_calculate_fee(wallet_t *w, const tx_t *tx, uint64_t *fee, outpoint_t **missing,
                         size_t *nmissing)
{
    pthread_mutex_lock(&w->lock);
    uint64_t in = 0, out = 0;
    *missing = NULL;
    *nmissing = 0;
    for (size_t i = 0; i < tx->nin && !is_coinbase(tx); i++) {
        const txout_t *o = find_output(w, tx->in[i].prev_txid, tx->in[i].prev_vout);
        if (o) {
            in += o->value;
            continue;
        }
        *missing = xrealloc(*missing, (*nmissing + 1) * sizeof **missing);
        memcpy((*missing)[*nmissing].txid, tx->in[i].prev_txid, 32);
        (*missing)[(*nmissing)++].vout = tx->in[i].prev_vout;
    }
    for (size_t i = 0; i < tx->nout; i++)
        out += tx->out[i].value;
    pthread_mutex_unlock(&w->lock);
    if (*nmissing)
        return -1;
    if (is_coinbase(tx)) {
        *fee = 0;
        return 0;
    }
    *fee = in >= out ? in - out : out - in;
    return in >= out ? 0 : -2;
}

int wallet_get_tx(wallet_t *w, const uint8_t txid[32], wtx_t *out)
{
    pthread_mutex_lock(&w->lock);
    int *canon = canonical(w, NULL);
    wtx_t *t = find_tx(w, txid);
    int found = t && canon[t - w->txs];
    if (found)
        wtx_copy(out, t);
    free(canon);
    pthread_mutex_unlock(&w->lock);
    return found ? 0 : -1;
}

/* Adds a transaction (a copy) or updates where a known one is. */
static void put_tx(wallet_t *w, const wtx_t *t)
{
    wtx_t *have = find_tx(w, t->txid);
    if (!have) {
        w->txs = xrealloc(w->txs, (w->ntx + 1) * sizeof *w->txs);
        wtx_copy(&w->txs[w->ntx++], t);
    } else if (t->pos.confirmed || have->pos.confirmed) {
        have->pos = t->pos;
    } else if (t->pos.time > have->pos.time) {
        have->pos.time = t->pos.time;
        have->pos.has_time = 1;
    }
    w->dirty = 1;
}

void wallet_apply_unconfirmed(wallet_t *w, const tx_t *txs, const uint64_t *last_seen, size_t n)
{
    pthread_mutex_lock(&w->lock);
    for (size_t i = 0; i < n; i++) {
        if (!is_relevant(w, &txs[i]))
            continue;
        wtx_t t;
        memset(&t, 0, sizeof t);
        t.tx = txs[i];                 /* put_tx copies it */
        tx_txid(&t.tx, t.txid);
        t.pos.time = last_seen[i];
        t.pos.has_time = 1;
        wtx_t *have = find_tx(w, t.txid);
        if (!have || !have->pos.confirmed)
            put_tx(w, &t);
    }
    pthread_mutex_unlock(&w->lock);
}

void wallet_apply_evicted(wallet_t *w, const uint8_t (*txids)[32], const uint64_t *evicted_at,
                          size_t n)
{
    pthread_mutex_lock(&w->lock);
    for (size_t i = 0; i < n; i++) {
        wtx_t *t = find_tx(w, txids[i]);
        if (t && evicted_at[i] > t->evicted_at) {
            t->evicted_at = evicted_at[i];
            w->dirty = 1;
        }
    }
    pthread_mutex_unlock(&w->lock);
}

void wallet_apply_update(wallet_t *w, const update_t *u)
{
    pthread_mutex_lock(&w->lock);
    for (int k = 0; k < 2; k++)
        if (u->last_active[k] >= 0)
            reveal_to(w, (keychain_t)k, (uint32_t)u->last_active[k]);
    for (size_t i = 0; i < u->ntx; i++)
        put_tx(w, &u->txs[i]);
    for (size_t i = 0; i < u->nprev; i++) {
        if (find_output(w, u->prevs[i].op.txid, u->prevs[i].op.vout))
            continue;
        w->prevs = xrealloc(w->prevs, (w->nprev + 1) * sizeof *w->prevs);
        prevout_copy(&w->prevs[w->nprev++], &u->prevs[i]);
    }
    if (u->has_tip) {
        w->has_tip = 1;
        w->tip_height = u->tip_height;
        memcpy(w->tip_hash, u->tip_hash, 32);
    }
    w->dirty = 1;
    pthread_mutex_unlock(&w->lock);
}

/* ---- full scan ---- */

void wallet_scan_descriptors(wallet_t *w, desc_t out[2])
{
    pthread_mutex_lock(&w->lock);
    out[0] = w->desc[0];
    out[1] = w->desc[1];
    pthread_mutex_unlock(&w->lock);
}

typedef struct { uint32_t height; uint8_t hash[32]; uint32_t time; } header_t;

/* A transaction by txid, fetched once per scan (cache of what was fetched). */
static const tx_t *fetch_tx(el_conn_t *c, const uint8_t txid[32], wtx_t **cache, size_t *n,
                            char **err)
{
    for (size_t i = 0; i < *n; i++)
        if (memcmp((*cache)[i].txid, txid, 32) == 0)
            return &(*cache)[i].tx;
    wtx_t t;
    memset(&t, 0, sizeof t);
    if (el_get_tx(c, txid, &t.tx, err) != 0)
        return NULL;
    memcpy(t.txid, txid, 32);
    *cache = xrealloc(*cache, (*n + 1) * sizeof **cache);
    (*cache)[(*n)++] = t;
    return &(*cache)[*n - 1].tx;
}

int scan_full(el_conn_t *c, const desc_t desc[2], uint32_t stop_gap, uint32_t batch,
              int fetch_prev, update_t *out, char **err)
{
    memset(out, 0, sizeof *out);
    out->last_active[0] = out->last_active[1] = -1;
    el_hist_t *found = NULL;
    size_t nfound = 0;
    header_t *headers = NULL;
    size_t nheaders = 0;
    wtx_t *prev_txs = NULL;
    size_t nprev_txs = 0;
    uint64_t now = (uint64_t)time(NULL);
    int rc = 0;
    if (stop_gap == 0)
        stop_gap = 1;
    if (batch == 0)
        batch = 1;

    /* Each keychain's scripts, a batch at a time, until stop_gap in a row have no history. */
    for (int k = 0; k < 2 && rc == 0; k++) {
        int wild = desc_has_wildcard(&desc[k]);
        uint32_t gap = 0;
        for (uint32_t start = 0; rc == 0 && gap < stop_gap && (wild || start == 0);
             start += batch) {
            for (uint32_t i = start; rc == 0 && i < start + batch && (wild || i == 0); i++) {
                derived_t d;
                el_hist_t *h = NULL;
                size_t n = 0;
                if (desc_derive(&desc[k], i, &d) != 0) {
                    *err = dup_err("cannot derive the descriptor's scripts", NULL);
                    rc = -1;
                    break;
                }
                rc = el_get_history(c, d.spk.p, d.spk.len, &h, &n, err);
                derived_free(&d);
                if (rc != 0)
                    break;
                gap = n ? 0 : gap + 1;
                if (n)
                    out->last_active[k] = i;
                for (size_t j = 0; j < n; j++) {
                    size_t f = 0;
                    while (f < nfound && memcmp(found[f].txid, h[j].txid, 32) != 0)
                        f++;
                    if (f == nfound) {
                        found = xrealloc(found, (nfound + 1) * sizeof *found);
                        found[nfound++] = h[j];
                    }
                }
                free(h);
            }
        }
    }

    /* The transactions, with the header of each confirming block. */
    for (size_t f = 0; f < nfound && rc == 0; f++) {
        wtx_t t;
        memset(&t, 0, sizeof t);
        if ((rc = el_get_tx(c, found[f].txid, &t.tx, err)) != 0)
            break;
        memcpy(t.txid, found[f].txid, 32);
        if (found[f].height > 0) {
            size_t h = 0;
            while (h < nheaders && headers[h].height != (uint32_t)found[f].height)
                h++;
            if (h == nheaders) {
                headers = xrealloc(headers, (nheaders + 1) * sizeof *headers);
                headers[h].height = (uint32_t)found[f].height;
                if ((rc = el_block_header(c, headers[h].height, headers[h].hash,
                                          &headers[h].time, err)) != 0) {
                    tx_free(&t.tx);
                    break;
                }
                nheaders++;
            }
            t.pos.confirmed = 1;
            t.pos.height = headers[h].height;
            memcpy(t.pos.hash, headers[h].hash, 32);
            t.pos.time = headers[h].time;
        } else {
            t.pos.time = now;
            t.pos.has_time = 1;
        }
        out->txs = xrealloc(out->txs, (out->ntx + 1) * sizeof *out->txs);
        out->txs[out->ntx++] = t;
    }

    /* The outputs they spend that are not among them (for fees). */
    for (size_t i = 0; i < out->ntx && rc == 0 && fetch_prev; i++) {
        const tx_t *tx = &out->txs[i].tx;
        for (size_t k = 0; k < tx->nin && !is_coinbase(tx); k++) {
            const txin_t *in = &tx->in[k];
            size_t j = 0;
            while (j < out->ntx && memcmp(out->txs[j].txid, in->prev_txid, 32) != 0)
                j++;
            if (j < out->ntx)
                continue;
            char *missing = NULL;
            const tx_t *prev = fetch_tx(c, in->prev_txid, &prev_txs, &nprev_txs, &missing);
            free(missing);                  /* a server without it: that fee stays unknown */
            if (!prev || in->prev_vout >= prev->nout)
                continue;
            prevout_t p;
            memcpy(p.op.txid, in->prev_txid, 32);
            p.op.vout = in->prev_vout;
            p.out = prev->out[in->prev_vout];
            out->prevs = xrealloc(out->prevs, (out->nprev + 1) * sizeof *out->prevs);
            prevout_copy(&out->prevs[out->nprev++], &p);
        }
    }

    if (rc == 0 && (rc = el_tip(c, &out->tip_height, out->tip_hash, err)) == 0)
        out->has_tip = 1;
    for (size_t i = 0; i < nprev_txs; i++)
        wtx_free(&prev_txs[i]);
    free(prev_txs);
    free(found);
    free(headers);
    if (rc != 0)
        update_free(out);
    return rc;
}

/* ---- building transactions ---- */

/* The smallest amount an output to spk may carry (Bitcoin Core's dust at 3 sat/vB). */
static uint64_t dust_limit(const uint8_t *spk, size_t n)
{
    if (n > 0 && spk[0] == 0x6a)
        return 0;
    int witness = n >= 4 && n <= 42 && (spk[0] == 0 || (spk[0] >= 0x51 && spk[0] <= 0x60)) &&
                  spk[1] + 2u == n;
    return 3 * (8 + varint_len(n) + n + (witness ? 67 : 148));
}

static uint64_t output_size(const buf_t *spk)
{
    return 8 + varint_len(spk->len) + spk->len;
}

/* An input spending an output of descriptor d, once signed: its bytes outside the witness
   (outpoint, scriptSig, sequence) and its witness weight. Signatures are counted at 72 bytes. */
static void input_size(const desc_t *d, uint64_t *base, uint64_t *witness)
{
    uint64_t ss = 0, wit = 0;
    uint64_t m = (uint64_t)d->threshold, ws = 3 + 34 * (uint64_t)d->nkeys;
    uint64_t multi_wit = 1 + 1 + 73 * m + varint_len(ws) + ws;
    switch (d->type) {
    case D_PKH: ss = 1 + 72 + 1 + 33; break;
    case D_PK: ss = 1 + 72; break;
    case D_WPKH: wit = 1 + 1 + 72 + 1 + 33; break;
    case D_SH_WPKH: ss = 23; wit = 1 + 1 + 72 + 1 + 33; break;
    case D_TR: wit = 1 + 1 + 64; break;
    case D_WSH_MULTI: wit = multi_wit; break;
    case D_SH_WSH_MULTI: ss = 35; wit = multi_wit; break;
    case D_SH_MULTI: ss = 1 + 73 * m + (ws < 76 ? 1 : 2) + ws; break;
    }
    *base = 36 + varint_len(ss) + ss + 4;
    *witness = wit;
}

typedef struct { utxo_t u; uint64_t base, wit; } cand_t;

/* The weight of a transaction with these inputs and output sizes. */
static uint64_t tx_weight_of(const cand_t *in, size_t nin, const uint64_t *outs, size_t nout)
{
    uint64_t base = 4 + varint_len(nin) + varint_len(nout) + 4, wit = 0;
    int segwit = 0;
    for (size_t i = 0; i < nin; i++) {
        base += in[i].base;
        wit += in[i].wit ? in[i].wit : 1;
        segwit |= in[i].wit > 0;
    }
    for (size_t i = 0; i < nout; i++)
        base += outs[i];
    return 4 * base + (segwit ? 2 + wit : 0);
}

static uint64_t fee_for(uint64_t rate, uint64_t weight)
{
    return (rate * weight + 999) / 1000;
}

static void op_text(const outpoint_t *op, char *out, size_t n)
{
    uint8_t rev[32];
    reverse32(rev, op->txid);
    char *hex = hex_encode(rev, 32);
    snprintf(out, n, "%s:%u", hex, op->vout);
    free(hex);
}

static void set_err(tx_err_t *err, int variant, uint64_t a, uint64_t b, const char *msg)
{
    err->variant = variant;
    err->a = a;
    err->b = b;
    snprintf(err->msg, sizeof err->msg, "%s", msg ? msg : "");
}

/* An output of the wallet that can be spent in a new transaction (unspent, or spent only by an
   unconfirmed one, which the new one replaces). */
static int own_output(wallet_t *w, const int *canon, const outpoint_t *op, cand_t *c)
{
    wtx_t *t = find_tx(w, op->txid);
    if (!t || !canon[t - w->txs] || op->vout >= t->tx.nout || is_immature(w, t))
        return 0;
    const txout_t *o = &t->tx.out[op->vout];
    wtx_t *s = spender(w, canon, op->txid, op->vout);
    if ((s && s->pos.confirmed) || !owns(w, o->spk.p, o->spk.len, &c->u.keychain, &c->u.index))
        return 0;
    c->u.op = *op;
    c->u.out = *o;                      /* shallow: the wallet's */
    c->u.pos = t->pos;
    input_size(&w->desc[c->u.keychain], &c->base, &c->wit);
    return 1;
}

static void fill_derivations(psbt_t *ps, int is_input, size_t i, const desc_t *d,
                             const derived_t *dv)
{
    buf_t *redeem = is_input ? &ps->in[i].redeem_script : &ps->out[i].redeem_script;
    buf_t *wscript = is_input ? &ps->in[i].witness_script : &ps->out[i].witness_script;
    if (dv->redeem_script.len)
        buf_copy(redeem, &dv->redeem_script);
    if (dv->witness_script.len)
        buf_copy(wscript, &dv->witness_script);
    if (d->type == D_TR) {
        tap_deriv_t *td = xrealloc(NULL, sizeof *td);
        memcpy(td->xonly, dv->tr_internal, 32);
        memcpy(td->fp, dv->fps[0], 4);
        td->path = dv->paths[0];
        if (is_input) {
            ps->in[i].has_tap_internal_key = 1;
            memcpy(ps->in[i].tap_internal_key, dv->tr_internal, 32);
            ps->in[i].ntap_deriv = 1;
            ps->in[i].tap_deriv = td;
        } else {
            ps->out[i].has_tap_internal_key = 1;
            memcpy(ps->out[i].tap_internal_key, dv->tr_internal, 32);
            ps->out[i].ntap_deriv = 1;
            ps->out[i].tap_deriv = td;
        }
        return;
    }
    bip32_deriv_t *bd = xrealloc(NULL, (size_t)dv->nkeys * sizeof *bd);
    for (int k = 0; k < dv->nkeys; k++) {
        memcpy(bd[k].pub, dv->pubs[k], 33);
        memcpy(bd[k].fp, dv->fps[k], 4);
        bd[k].path = dv->paths[k];
    }
    if (is_input) {
        ps->in[i].nderiv = (size_t)dv->nkeys;
        ps->in[i].deriv = bd;
    } else {
        ps->out[i].nderiv = (size_t)dv->nkeys;
        ps->out[i].deriv = bd;
    }
}

/* What the signer needs for input i: the spent output (whole previous transaction as well,
   except for taproot), scripts and key origins. */
static void fill_input(wallet_t *w, psbt_t *ps, size_t i, const cand_t *c)
{
    const desc_t *d = &w->desc[c->u.keychain];
    psbt_in_t *in = &ps->in[i];
    if (d->type != D_TR) {
        wtx_t *prev = find_tx(w, c->u.op.txid);
        in->non_witness_utxo = xrealloc(NULL, sizeof(tx_t));
        tx_copy(in->non_witness_utxo, &prev->tx);
    }
    if (d->type != D_PKH && d->type != D_PK && d->type != D_SH_MULTI) {
        in->has_witness_utxo = 1;
        in->witness_utxo.value = c->u.out.value;
        buf_copy(&in->witness_utxo.spk, &c->u.out.spk);
    }
    derived_t dv;
    if (desc_derive(d, c->u.index, &dv) == 0) {
        fill_derivations(ps, 1, i, d, &dv);
        derived_free(&dv);
    }
}

static void add_global_xpubs(wallet_t *w, psbt_t *ps)
{
    for (int k = 0; k < 2; k++) {
        for (int j = 0; j < w->desc[k].nkeys; j++) {
            const keyexpr_t *key = &w->desc[k].keys[j];
            if (key->kind != KEY_XKEY)
                continue;
            xkey_t pub = key->xk;
            uint8_t raw[78];
            xkey_neuter(&pub);
            xkey_serialize(&pub, raw);
            int fresh = 1;
            for (size_t x = 0; fresh && x < ps->nxpub; x++)
                fresh = memcmp(ps->xpubs[x].xpub, raw, 78) != 0;
            if (!fresh)
                continue;
            ps->xpubs = xrealloc(ps->xpubs, (ps->nxpub + 1) * sizeof *ps->xpubs);
            global_xpub_t *g = &ps->xpubs[ps->nxpub++];
            memcpy(g->xpub, raw, 78);
            if (key->has_origin) {
                memcpy(g->fp, key->origin_fp, 4);
                g->path = key->origin_path;
            } else {
                xkey_fingerprint(&key->xk, g->fp);
                memset(&g->path, 0, sizeof g->path);
            }
        }
    }
}

/* The core of TxBuilder.finish and BumpFeeTxBuilder.finish, with the wallet locked. exclude is
   the transaction being replaced (its inputs may be spent again), change_hint the script the
   change goes to when given. *fee and *weight are what the result pays and weighs. */
static int build(wallet_t *w, const tx_spec_t *spec, const uint8_t *exclude,
                 const buf_t *change_hint, psbt_t *out, uint64_t *fee, uint64_t *weight,
                 tx_err_t *err)
{
    uint64_t rate = spec->fee_rate ? spec->fee_rate : DEFAULT_FEE_RATE;
    char text[100];
    if (spec->nrecip == 0 && !spec->has_drain_to) {
        set_err(err, CTX_NO_RECIPIENTS, 0, 0, NULL);
        return -1;
    }
    if (spec->manually_selected_only && spec->nutxo == 0) {
        set_err(err, CTX_NO_UTXOS_SELECTED, 0, 0, NULL);
        return -1;
    }
    for (size_t i = 0; i < spec->nrecip; i++) {
        if (spec->recip[i].amount < dust_limit(spec->recip[i].spk.p, spec->recip[i].spk.len)) {
            set_err(err, CTX_OUTPUT_BELOW_DUST, i, 0, NULL);
            return -1;
        }
    }

    int *canon = canonical(w, exclude);
    size_t nsel = 0, ncand = 0;
    cand_t *sel = xrealloc(NULL, (spec->nutxo + 1) * sizeof *sel), *cands = NULL;
    int rc = -1;
    for (size_t i = 0; i < spec->nutxo; i++) {
        int dup = 0;
        for (size_t j = 0; j < nsel; j++)
            dup |= memcmp(&sel[j].u.op, &spec->utxos[i], sizeof(outpoint_t)) == 0;
        if (dup)
            continue;
        if (!own_output(w, canon, &spec->utxos[i], &sel[nsel])) {
            op_text(&spec->utxos[i], text, sizeof text);
            set_err(err, CTX_UNKNOWN_UTXO, 0, 0, text);
            goto done;
        }
        nsel++;
    }
    if (!spec->manually_selected_only) {
        /* The other spendable outputs: confirmed ones first, larger ones first. */
        utxo_t *all;
        size_t nall = collect_utxos(w, canon, &all);
        cands = xrealloc(NULL, (nall + 1) * sizeof *cands);
        for (size_t i = 0; i < nall; i++) {
            int chosen = 0;
            for (size_t j = 0; j < nsel; j++)
                chosen |= memcmp(&sel[j].u.op, &all[i].op, sizeof(outpoint_t)) == 0;
            for (size_t j = 0; j < spec->nunspendable; j++)
                chosen |= memcmp(&spec->unspendable[j], &all[i].op, sizeof(outpoint_t)) == 0;
            if (!chosen && own_output(w, canon, &all[i].op, &cands[ncand]))
                ncand++;
        }
        utxos_free(all, nall);
        for (size_t i = 1; i < ncand; i++) {
            for (size_t j = i; j > 0; j--) {
                cand_t *a = &cands[j - 1], *b = &cands[j];
                if (a->u.pos.confirmed > b->u.pos.confirmed ||
                    (a->u.pos.confirmed == b->u.pos.confirmed && a->u.out.value >= b->u.out.value))
                    break;
                cand_t t = *a;
                *a = *b;
                *b = t;
            }
        }
        sel = xrealloc(sel, (nsel + ncand + 1) * sizeof *sel);
        if (spec->drain_wallet) {
            memcpy(sel + nsel, cands, ncand * sizeof *cands);
            nsel += ncand;
            ncand = 0;
        }
    }

    /* Outputs: the recipients, then the change (or drain) output when there is one. */
    size_t nout = spec->nrecip;
    uint64_t *outs = xrealloc(NULL, (nout + 1) * sizeof *outs), total_out = 0, total_in = 0;
    for (size_t i = 0; i < nout; i++) {
        outs[i] = output_size(&spec->recip[i].spk);
        total_out += spec->recip[i].amount;
    }
    for (size_t i = 0; i < nsel; i++)
        total_in += sel[i].u.out.value;
    size_t next = 0;
    uint64_t need = total_out + fee_for(rate, tx_weight_of(sel, nsel, outs, nout));
    while (total_in < need || nsel == 0) {
        if (next == ncand) {
            set_err(err, CTX_INSUFFICIENT_FUNDS, need, total_in, NULL);
            free(outs);
            goto done;
        }
        sel[nsel++] = cands[next++];
        total_in += sel[nsel - 1].u.out.value;
        need = total_out + fee_for(rate, tx_weight_of(sel, nsel, outs, nout));
    }

    buf_t change = {0};
    uint32_t change_index = 0;
    if (spec->has_drain_to)
        buf_copy(&change, &spec->drain_to);
    else if (change_hint)
        buf_copy(&change, change_hint);
    else
        buf_copy(&change, spk_at(w, KC_INTERNAL, change_index = unused_index(w, KC_INTERNAL)));
    outs[nout] = output_size(&change);
    uint64_t w_change = tx_weight_of(sel, nsel, outs, nout + 1);
    uint64_t fee_change = fee_for(rate, w_change);
    uint64_t dust = dust_limit(change.p, change.len);
    int with_change = total_in >= total_out + fee_change &&
                      total_in - total_out - fee_change >= dust;
    free(outs);
    if (!with_change && spec->nrecip == 0) {
        set_err(err, CTX_INSUFFICIENT_FUNDS, total_out + fee_change + dust, total_in, NULL);
        buf_free(&change);
        goto done;
    }

    tx_t tx;
    memset(&tx, 0, sizeof tx);
    tx.version = 2;
    tx.locktime = w->has_tip ? w->tip_height : 0;
    for (size_t i = 0; i < nsel; i++)
        txin_add(&tx, sel[i].u.op.txid, sel[i].u.op.vout, RBF_SEQUENCE);
    for (size_t i = 0; i < spec->nrecip; i++)
        txout_add(&tx, spec->recip[i].amount, spec->recip[i].spk.p, spec->recip[i].spk.len);
    if (with_change) {
        txout_add(&tx, total_in - total_out - fee_change, change.p, change.len);
        if (!spec->has_drain_to && !change_hint)
            reveal_to(w, KC_INTERNAL, change_index);
    }
    *fee = with_change ? fee_change : total_in - total_out;
    *weight = with_change ? w_change : w_change - 4 * output_size(&change);
    buf_free(&change);

    psbt_init_from_tx(out, &tx);
    tx_free(&tx);
    for (size_t i = 0; i < nsel; i++)
        fill_input(w, out, i, &sel[i]);
    for (size_t i = 0; i < out->tx.nout; i++) {
        keychain_t k;
        uint32_t index;
        derived_t dv;
        if (owns(w, out->tx.out[i].spk.p, out->tx.out[i].spk.len, &k, &index) &&
            desc_derive(&w->desc[k], index, &dv) == 0) {
            fill_derivations(out, 0, i, &w->desc[k], &dv);
            derived_free(&dv);
        }
    }
    if (spec->add_global_xpubs)
        add_global_xpubs(w, out);
    rc = 0;
done:
    free(canon);
    free(sel);
    free(cands);
    return rc;
}

int wallet_build_tx(wallet_t *w, const tx_spec_t *spec, psbt_t *out, tx_err_t *err)
{
    uint64_t fee, weight;
    pthread_mutex_lock(&w->lock);
    int rc = build(w, spec, NULL, NULL, out, &fee, &weight, err);
    pthread_mutex_unlock(&w->lock);
    return rc;
}

/* The replacement of an unconfirmed transaction: the same inputs (more when needed) and
   recipients, a higher fee taken from its change. */
int wallet_bump_fee(wallet_t *w, const uint8_t txid[32], uint64_t fee_rate, psbt_t *out,
                    tx_err_t *err)
{
    pthread_mutex_lock(&w->lock);
    int rc = -1;
    int *canon = canonical(w, NULL);
    wtx_t *t = find_tx(w, txid);
    char text[160];
    tx_spec_t spec;
    memset(&spec, 0, sizeof spec);
    const buf_t *change = NULL;
    uint64_t in = 0, old_out = 0, fee, weight;

    if (!t || !canon[t - w->txs]) {
        set_err(err, CTX_UNKNOWN_UTXO, 0, 0, "the transaction to replace is not in the wallet");
        goto done;
    }
    if (t->pos.confirmed) {
        set_err(err, CTX_UNKNOWN_UTXO, 0, 0, "the transaction is already confirmed");
        goto done;
    }
    spec.fee_rate = fee_rate;
    spec.utxos = xrealloc(NULL, t->tx.nin * sizeof *spec.utxos);
    spec.recip = xrealloc(NULL, t->tx.nout * sizeof *spec.recip);
    for (size_t i = 0; i < t->tx.nin; i++) {
        const txout_t *o = find_output(w, t->tx.in[i].prev_txid, t->tx.in[i].prev_vout);
        if (!o) {
            set_err(err, CTX_UNKNOWN_UTXO, 0, 0, "an output the transaction spends is unknown");
            goto done;
        }
        in += o->value;
        memcpy(spec.utxos[i].txid, t->tx.in[i].prev_txid, 32);
        spec.utxos[i].vout = t->tx.in[i].prev_vout;
        spec.nutxo++;
    }
    for (size_t i = 0; i < t->tx.nout; i++) {
        const txout_t *o = &t->tx.out[i];
        keychain_t k;
        old_out += o->value;
        if (!change && owns(w, o->spk.p, o->spk.len, &k, NULL) && k == KC_INTERNAL) {
            change = &o->spk;
            continue;
        }
        spec.recip[spec.nrecip].amount = o->value;
        buf_copy(&spec.recip[spec.nrecip++].spk, &o->spk);
    }
    uint64_t old_fee = in - old_out, old_vsize = tx_vsize(&t->tx);
    if (fee_rate * old_vsize <= old_fee * 250) {
        snprintf(text, sizeof text, "the fee rate must be above the original %.2f sat/vB",
                 (double)old_fee / (double)old_vsize);
        set_err(err, CTX_FEE_RATE_TOO_LOW, 0, 0, text);
        goto done;
    }
    if (!change && spec.nrecip == 1 && spec.nutxo > 0 &&
        owns(w, spec.recip[0].spk.p, spec.recip[0].spk.len, NULL, NULL)) {
        /* A single output of the wallet's own (a sweep or a cancellation) pays the fee. */
        spec.has_drain_to = 1;
        spec.drain_to = spec.recip[0].spk;
        spec.nrecip = 0;
        spec.manually_selected_only = 1;
    }
    rc = build(w, &spec, txid, change, out, &fee, &weight, err);
    if (rc == 0 && fee < old_fee + (weight + 3) / 4) {
        snprintf(text, sizeof text, "the fee must be at least %llu sat",
                 (unsigned long long)(old_fee + (weight + 3) / 4));
        set_err(err, CTX_FEE_TOO_LOW, 0, 0, text);
        psbt_free(out);
        rc = -1;
    }
done:
    tx_spec_free(&spec);
    free(canon);
    pthread_mutex_unlock(&w->lock);
    return rc;
}

/* ---- signing ---- */

int wallet_sign(wallet_t *w, psbt_t *ps, char **err)
{
    pthread_mutex_lock(&w->lock);
    int rc = 0;
    for (size_t i = 0; i < ps->tx.nin && rc == 0; i++) {
        psbt_in_t *in = &ps->in[i];
        txout_t spent;
        keychain_t k;
        uint32_t index;
        derived_t dv;
        if (in->has_final_script_sig || in->has_final_witness ||
            psbt_spent_output(ps, i, &spent) != 0 ||
            !owns(w, spent.spk.p, spent.spk.len, &k, &index) ||
            desc_derive(&w->desc[k], index, &dv) != 0)
            continue;
        for (int j = 0; j < dv.nkeys && rc == 0; j++) {
            if (dv.has_priv[j] && psbt_sign_input(ps, i, dv.privs[j], dv.pubs[j]) < 0) {
                char n[24];
                snprintf(n, sizeof n, "%zu", i);
                *err = dup_err("cannot sign input %s", n);
                rc = -1;
            }
        }
        derived_free(&dv);
    }
    pthread_mutex_unlock(&w->lock);
    if (rc != 0)
        return -1;
    return psbt_finalize(ps, NULL) == 0;
}
