/*
 * Part of the stand-in for the wallet engine's native library (libbdkffi): the wallet of wallet.c
 * (its keychains, transactions, persister, full scan, transaction building and signing) in plain
 * C structures; ffi.c turns them into the bindings' objects and records.
 */
#ifndef BDK_WALLET_H
#define BDK_WALLET_H

#include "bdk.h"

typedef enum { KC_EXTERNAL = 0, KC_INTERNAL = 1 } keychain_t;

/* Where a transaction is: confirmed in a block, or unconfirmed (last seen at a time). */
typedef struct {
    int confirmed;
    uint32_t height;
    uint8_t hash[32];          /* block hash, internal order */
    uint64_t time;             /* block time when confirmed, else last seen */
    int has_time;
} chain_pos_t;

typedef struct {
    tx_t tx;
    uint8_t txid[32];
    chain_pos_t pos;
    uint64_t evicted_at;       /* 0: not evicted from the mempool */
} wtx_t;

typedef struct { uint8_t txid[32]; uint32_t vout; } outpoint_t;

/* An output known without its transaction (fetched to compute fees). */
typedef struct { outpoint_t op; txout_t out; } prevout_t;

/* What a full scan found. */
typedef struct {
    size_t ntx; wtx_t *txs;
    size_t nprev; prevout_t *prevs;
    int64_t last_active[2];    /* -1: no script with history */
    int has_tip;
    uint32_t tip_height;
    uint8_t tip_hash[32];
} update_t;

typedef struct {
    outpoint_t op;
    txout_t out;
    keychain_t keychain;
    uint32_t index;
    chain_pos_t pos;
} utxo_t;

typedef struct { buf_t spk; uint64_t amount; } recipient_t;

/* What a TxBuilder collected. */
typedef struct {
    size_t nrecip; recipient_t *recip;
    size_t nutxo; outpoint_t *utxos;
    size_t nunspendable; outpoint_t *unspendable;
    int manually_selected_only;
    int drain_wallet;
    int has_drain_to; buf_t drain_to;
    uint64_t fee_rate;         /* sat/kwu; 0: the default (1 sat/vB) */
    int add_global_xpubs;
} tx_spec_t;

/* A CreateTxError: its variant (1-based, as in the bindings) and fields. */
enum {
    CTX_FEE_TOO_LOW = 8, CTX_FEE_RATE_TOO_LOW = 9, CTX_NO_UTXOS_SELECTED = 10,
    CTX_OUTPUT_BELOW_DUST = 11, CTX_INSUFFICIENT_FUNDS = 14, CTX_NO_RECIPIENTS = 15,
    CTX_UNKNOWN_UTXO = 18
};
typedef struct { int variant; uint64_t a, b; char msg[160]; } tx_err_t;

/* Error kinds of wallet_create / wallet_load / wallet_persist (*err says more). */
enum { WERR_PERSIST = 1, WERR_EXISTS, WERR_DESCRIPTOR, WERR_EMPTY, WERR_MISMATCH };

typedef struct persister persister_t;
typedef struct wallet wallet_t;

persister_t *persister_new(const char *path);   /* NULL path: kept in memory */
void persister_free(persister_t *p);

int wallet_create(const desc_t *ext, const desc_t *in, network_t net, persister_t *p,
                  uint32_t lookahead, wallet_t **out, char **err);
int wallet_load(const desc_t *ext, const desc_t *in, persister_t *p, uint32_t lookahead,
                wallet_t **out, char **err);
void wallet_free(wallet_t *w);
network_t wallet_network(wallet_t *w);
/* Writes the wallet to p when anything changed since: 1 written, 0 nothing to write, -1 error. */
int wallet_persist(wallet_t *w, persister_t *p, char **err);

/* Addresses: each gives the index it used and the script there. */
uint32_t wallet_peek(wallet_t *w, keychain_t k, uint32_t index, buf_t *spk);
uint32_t wallet_reveal_next(wallet_t *w, keychain_t k, buf_t *spk);
uint32_t wallet_next_unused(wallet_t *w, keychain_t k, buf_t *spk);
size_t wallet_list_unused(wallet_t *w, keychain_t k, uint32_t **indexes, buf_t **spks);
int64_t wallet_derivation_index(wallet_t *w, keychain_t k);    /* -1: none revealed */

/* immature, trusted pending, untrusted pending, confirmed, trusted spendable, total */
void wallet_balance(wallet_t *w, uint64_t out[6]);
size_t wallet_list_unspent(wallet_t *w, utxo_t **out);
size_t wallet_transactions(wallet_t *w, wtx_t **out);          /* the canonical ones, copies */
void wallet_sent_and_received(wallet_t *w, const tx_t *tx, uint64_t *sent, uint64_t *received);
/* 0 ok; -1 outputs it spends are unknown (*missing, *nmissing); -2 negative (*fee = excess). */
int wallet_calculate_fee(wallet_t *w, const tx_t *tx, uint64_t *fee, outpoint_t **missing,
                         size_t *nmissing);
/* A canonical transaction of the wallet: 0 found (a copy in *out), -1 not. */
int wallet_get_tx(wallet_t *w, const uint8_t txid[32], wtx_t *out);
void wallet_apply_unconfirmed(wallet_t *w, const tx_t *txs, const uint64_t *last_seen, size_t n);
void wallet_apply_evicted(wallet_t *w, const uint8_t (*txids)[32], const uint64_t *evicted_at,
                          size_t n);
void wallet_apply_update(wallet_t *w, const update_t *u);

/* The descriptors a full scan derives from (copies). */
void wallet_scan_descriptors(wallet_t *w, desc_t out[2]);
/* Scans each keychain from index 0 until stop_gap scripts in a row have no history. 0 ok. */
int scan_full(el_conn_t *c, const desc_t desc[2], uint32_t stop_gap, uint32_t batch,
              int fetch_prev, update_t *out, char **err);
void update_free(update_t *u);

void wtx_free(wtx_t *t);
void utxos_free(utxo_t *u, size_t n);
void tx_spec_copy(tx_spec_t *dst, const tx_spec_t *src);
void tx_spec_free(tx_spec_t *s);

int wallet_build_tx(wallet_t *w, const tx_spec_t *spec, psbt_t *out, tx_err_t *err);   /* 0 ok */
int wallet_bump_fee(wallet_t *w, const uint8_t txid[32], uint64_t fee_rate, psbt_t *out,
                    tx_err_t *err);
/* Signs the inputs it has keys for, then finalizes what it can: 1 all inputs finalized, 0 not,
   -1 error (*err says which input). */
int wallet_sign(wallet_t *w, psbt_t *ps, char **err);

#endif
