/*
 * Part of the stand-in for the wallet engine's native library (libbdkffi): output descriptors
 * (BIP-380..386 forms pkh, wpkh, sh(wpkh), tr with a key path only, multi/sortedmulti in wsh,
 * sh(wsh) and sh, pk), their checksum, the scripts they derive, and addresses.
 */
#include "bdk.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---- checksum (BIP-380) ---- */

static const char INPUT_CHARSET[] =
    "0123456789()[],'/*abcdefgh@:$%{}"
    "IJKLMNOPQRSTUVWXYZ&+-.;<=>?!^_|~"
    "ijklmnopqrstuvwxyzABCDEFGH`#\"\\ ";
static const char CHECKSUM_CHARSET[] = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";

static uint64_t desc_polymod(uint64_t c, int val)
{
    static const uint64_t gen[5] = {
        0xf5dee51989, 0xa9fdca3312, 0x1bab10e32d, 0x3706b1677a, 0x644d626ffd
    };
    uint8_t c0 = c >> 35;
    c = (c & 0x7ffffffffULL) << 5 ^ val;
    for (int i = 0; i < 5; i++)
        if (c0 >> i & 1)
            c ^= gen[i];
    return c;
}

int desc_checksum(const char *s, size_t n, char out[9])
{
    uint64_t c = 1;
    int cls = 0, clscount = 0;
    for (size_t i = 0; i < n; i++) {
        const char *p = s[i] ? strchr(INPUT_CHARSET, s[i]) : NULL;
        if (!p)
            return -1;
        int pos = p - INPUT_CHARSET;
        c = desc_polymod(c, pos & 31);
        cls = cls * 3 + (pos >> 5);
        if (++clscount == 3) {
            c = desc_polymod(c, cls);
            cls = clscount = 0;
        }
    }
    if (clscount)
        c = desc_polymod(c, cls);
    for (int i = 0; i < 8; i++)
        c = desc_polymod(c, 0);
    c ^= 1;
    for (int i = 0; i < 8; i++)
        out[i] = CHECKSUM_CHARSET[(c >> (5 * (7 - i))) & 31];
    out[8] = 0;
    return 0;
}

/* ---- text forms ---- */

/* How each type is written around its key or multi(...) expression. */
static const struct { const char *open, *close; int multi, segwit; } FORMS[] = {
    [D_PKH] = { "pkh(", ")", 0, 0 },
    [D_WPKH] = { "wpkh(", ")", 0, 1 },
    [D_SH_WPKH] = { "sh(wpkh(", "))", 0, 1 },
    [D_TR] = { "tr(", ")", 0, 1 },
    [D_WSH_MULTI] = { "wsh(", ")", 1, 1 },
    [D_SH_WSH_MULTI] = { "sh(wsh(", "))", 1, 1 },
    [D_SH_MULTI] = { "sh(", ")", 1, 0 },
    [D_PK] = { "pk(", ")", 0, 0 },
};

/* Checked in this order, so that "sh(wpkh(" is tried before "sh(". */
static const desc_type_t PARSE_ORDER[] = {
    D_SH_WPKH, D_SH_WSH_MULTI, D_SH_MULTI, D_WSH_MULTI, D_WPKH, D_PKH, D_TR, D_PK
};

static int starts(const char **s, const char *lit)
{
    size_t n = strlen(lit);
    if (strncmp(*s, lit, n))
        return 0;
    *s += n;
    return 1;
}

/* A key expression up to the next ',' or ')'. */
static int parse_keyarg(const char **s, keyexpr_t *k, const char **err)
{
    char tok[256];
    size_t n = strcspn(*s, ",)");
    if (n == 0 || n >= sizeof tok) {
        *err = "invalid key expression";
        return -1;
    }
    memcpy(tok, *s, n);
    tok[n] = 0;
    *s += n;
    return keyexpr_parse(tok, k, err);
}

/* "multi(" or "sortedmulti(" m "," keys ")". */
static int parse_multi(const char **s, desc_t *d, const char **err)
{
    if (starts(s, "sortedmulti("))
        d->sorted = 1;
    else if (!starts(s, "multi(")) {
        *err = "expected multi or sortedmulti";
        return -1;
    }
    char *end;
    long m = strtol(*s, &end, 10);
    if (**s < '0' || **s > '9' || *end != ',') {
        *err = "invalid multisig threshold";
        return -1;
    }
    *s = end;
    while (**s == ',') {
        (*s)++;
        if (d->nkeys == MAX_KEYS) {
            *err = "too many keys in multi";
            return -1;
        }
        if (parse_keyarg(s, &d->keys[d->nkeys++], err))
            return -1;
    }
    if (m < 1 || m > d->nkeys) {
        *err = "multisig threshold out of range";
        return -1;
    }
    d->threshold = (int)m;
    if (!starts(s, ")")) {
        *err = "expected ')' after the multisig keys";
        return -1;
    }
    return 0;
}

int desc_parse(const char *s, desc_t *out, const char **err)
{
    const char *hash = strchr(s, '#');
    size_t n = hash ? (size_t)(hash - s) : strlen(s);
    char sum[9];
    if (desc_checksum(s, n, sum)) {
        *err = "invalid character in descriptor";
        return -1;
    }
    if (hash && strcmp(hash + 1, sum)) {
        *err = strlen(hash + 1) == 8 ? "invalid descriptor checksum" : "invalid checksum length";
        return -1;
    }
    memset(out, 0, sizeof *out);
    size_t t;
    for (t = 0; t < sizeof PARSE_ORDER / sizeof PARSE_ORDER[0]; t++)
        if (!strncmp(s, FORMS[PARSE_ORDER[t]].open, strlen(FORMS[PARSE_ORDER[t]].open)))
            break;
    if (t == sizeof PARSE_ORDER / sizeof PARSE_ORDER[0]) {
        *err = "unsupported descriptor";
        return -1;
    }
    out->type = PARSE_ORDER[t];
    const char *p = s + strlen(FORMS[out->type].open);
    if (FORMS[out->type].multi) {
        if (parse_multi(&p, out, err))
            return -1;
    } else {
        if (parse_keyarg(&p, &out->keys[0], err))
            return -1;
        out->nkeys = 1;
        if (out->type == D_TR && *p == ',') {
            *err = "taproot script trees are not supported";
            return -1;
        }
    }
    if (!starts(&p, FORMS[out->type].close) || p != s + n) {
        *err = "unexpected characters in descriptor";
        return -1;
    }
    for (int i = 0; i < out->nkeys; i++) {
        const keyexpr_t *k = &out->keys[i];
        if (k->xonly && out->type != D_TR) {
            *err = "x-only public keys are only allowed in tr()";
            return -1;
        }
        if (k->uncompressed && FORMS[out->type].segwit) {
            *err = "uncompressed keys are not allowed in segwit descriptors";
            return -1;
        }
    }
    return 0;
}

char *desc_to_string(const desc_t *d, int secret)
{
    buf_t b = {0};
    char sum[9], num[16];
    buf_str(&b, FORMS[d->type].open);
    if (FORMS[d->type].multi) {
        buf_str(&b, d->sorted ? "sortedmulti(" : "multi(");
        snprintf(num, sizeof num, "%d", d->threshold);
        buf_str(&b, num);
    }
    for (int i = 0; i < d->nkeys; i++) {
        char *k = keyexpr_format(&d->keys[i], secret);
        if (!k) {
            buf_free(&b);
            return NULL;
        }
        if (FORMS[d->type].multi)
            buf_u8(&b, ',');
        buf_str(&b, k);
        free(k);
    }
    if (FORMS[d->type].multi)
        buf_u8(&b, ')');
    buf_str(&b, FORMS[d->type].close);
    desc_checksum((const char *)b.p, b.len, sum);
    buf_u8(&b, '#');
    buf_str(&b, sum);
    return buf_cstr(&b);
}

int desc_has_wildcard(const desc_t *d)
{
    for (int i = 0; i < d->nkeys; i++)
        if (d->keys[i].wildcard != WILD_NONE)
            return 1;
    return 0;
}

int desc_has_secret(const desc_t *d)
{
    for (int i = 0; i < d->nkeys; i++)
        if (d->keys[i].has_priv)
            return 1;
    return 0;
}

/* ---- derivation ---- */

/* A key as it goes into scripts: 33 bytes, or 65 for an uncompressed key. */
static size_t key_bytes(const desc_t *d, int i, const uint8_t pub33[33], uint8_t out[65])
{
    if (d->keys[i].uncompressed) {
        ec_pubkey_uncompressed(pub33, out);
        return 65;
    }
    memcpy(out, pub33, 33);
    return 33;
}

static void push(buf_t *b, const uint8_t *data, size_t n)
{
    buf_u8(b, n);          /* direct pushes only: every push here is <= 75 bytes */
    buf_put(b, data, n);
}

static void p2pkh_hash(buf_t *b, const uint8_t h[20])
{
    buf_put(b, "\x76\xa9", 2);
    push(b, h, 20);
    buf_put(b, "\x88\xac", 2);
}

static void p2sh_hash(buf_t *b, const uint8_t h[20])
{
    buf_u8(b, 0xa9);
    push(b, h, 20);
    buf_u8(b, 0x87);
}

static void p2pkh_script(buf_t *b, const uint8_t *key, size_t n)
{
    uint8_t h[20];
    hash160(key, n, h);
    p2pkh_hash(b, h);
}

static void p2sh_script(buf_t *b, const buf_t *redeem)
{
    uint8_t h[20];
    hash160(redeem->p, redeem->len, h);
    p2sh_hash(b, h);
}

static void p2wpkh_script(buf_t *b, const uint8_t pub33[33])
{
    uint8_t h[20];
    hash160(pub33, 33, h);
    buf_u8(b, 0);
    push(b, h, 20);
}

static void p2wsh_script(buf_t *b, const buf_t *ws)
{
    uint8_t h[32];
    sha256(ws->p, ws->len, h);
    buf_u8(b, 0);
    push(b, h, 32);
}

/* Key order of a multisig script: as written, or sorted by the keys' bytes (sortedmulti). */
static void multi_order(const desc_t *d, const derived_t *o, int order[MAX_KEYS])
{
    uint8_t a[65], b[65];
    for (int i = 0; i < d->nkeys; i++)
        order[i] = i;
    for (int i = 1; d->sorted && i < d->nkeys; i++)
        for (int j = i; j > 0; j--) {
            size_t na = key_bytes(d, order[j - 1], o->pubs[order[j - 1]], a);
            size_t nb = key_bytes(d, order[j], o->pubs[order[j]], b);
            int c = memcmp(a, b, na < nb ? na : nb);
            if (c < 0 || (c == 0 && na <= nb))
                break;
            int t = order[j];
            order[j] = order[j - 1];
            order[j - 1] = t;
        }
}

int desc_derive(const desc_t *d, uint32_t index, derived_t *out)
{
    derived_t o;
    uint8_t key[65];
    memset(&o, 0, sizeof o);
    o.nkeys = d->nkeys;
    for (int i = 0; i < d->nkeys; i++)
        if (keyexpr_at(&d->keys[i], index, o.pubs[i], o.privs[i], &o.has_priv[i], o.fps[i],
                       &o.paths[i]))
            return -1;
    size_t kn = key_bytes(d, 0, o.pubs[0], key);
    switch (d->type) {
    case D_PKH:
        p2pkh_script(&o.spk, key, kn);
        break;
    case D_WPKH:    /* its BIP-143 script code is the p2pkh script of the key */
        p2wpkh_script(&o.spk, o.pubs[0]);
        break;
    case D_SH_WPKH:
        p2wpkh_script(&o.redeem_script, o.pubs[0]);
        p2sh_script(&o.spk, &o.redeem_script);
        break;
    case D_TR:
        memcpy(o.tr_internal, o.pubs[0] + 1, 32);
        if (!taproot_output_key(o.tr_internal, o.tr_output))
            return -1;
        buf_put(&o.spk, "\x51", 1);
        push(&o.spk, o.tr_output, 32);
        break;
    case D_PK:
        push(&o.spk, key, kn);
        buf_u8(&o.spk, 0xac);
        break;
    default: {
        /* OP_m <keys> OP_n OP_CHECKMULTISIG; the key arrays follow the script's order. */
        int order[MAX_KEYS];
        derived_t sorted = o;
        buf_t ms = {0};
        multi_order(d, &o, order);
        buf_u8(&ms, 0x50 + d->threshold);
        for (int i = 0; i < d->nkeys; i++) {
            int k = order[i];
            memcpy(sorted.pubs[i], o.pubs[k], 33);
            memcpy(sorted.privs[i], o.privs[k], 32);
            sorted.has_priv[i] = o.has_priv[k];
            memcpy(sorted.fps[i], o.fps[k], 4);
            sorted.paths[i] = o.paths[k];
            push(&ms, key, key_bytes(d, k, o.pubs[k], key));
        }
        buf_u8(&ms, 0x50 + d->nkeys);
        buf_u8(&ms, 0xae);
        o = sorted;
        if (d->type == D_SH_MULTI) {
            o.redeem_script = ms;
            p2sh_script(&o.spk, &ms);
        } else {
            o.witness_script = ms;
            if (d->type == D_WSH_MULTI) {
                p2wsh_script(&o.spk, &ms);
            } else {
                p2wsh_script(&o.redeem_script, &ms);
                p2sh_script(&o.spk, &o.redeem_script);
            }
        }
    }
    }
    *out = o;
    return 0;
}

void derived_free(derived_t *d)
{
    buf_free(&d->spk);
    buf_free(&d->redeem_script);
    buf_free(&d->witness_script);
}

/* ---- addresses ---- */

static uint8_t p2pkh_version(int test) { return test ? 0x6F : 0x00; }
static uint8_t p2sh_version(int test) { return test ? 0xC4 : 0x05; }

static char *base58_address(uint8_t version, const uint8_t h[20])
{
    uint8_t raw[21];
    raw[0] = version;
    memcpy(raw + 1, h, 20);
    return base58check_encode(raw, 21);
}

char *addr_from_spk(const uint8_t *spk, size_t n, network_t net)
{
    if (n == 25 && !memcmp(spk, "\x76\xa9\x14", 3) && !memcmp(spk + 23, "\x88\xac", 2))
        return base58_address(p2pkh_version(NET_IS_TEST(net)), spk + 3);
    if (n == 23 && !memcmp(spk, "\xa9\x14", 2) && spk[22] == 0x87)
        return base58_address(p2sh_version(NET_IS_TEST(net)), spk + 2);
    if (n >= 4 && n <= 42 && (spk[0] == 0 || (spk[0] >= 0x51 && spk[0] <= 0x60)) &&
        spk[1] == n - 2)
        return segwit_encode(net_hrp(net), spk[0] ? spk[0] - 0x50 : 0, spk + 2, n - 2);
    return NULL;
}

/* Address kinds, for addr_valid_for. */
enum { ADDR_MAIN, ADDR_TEST_BASE58, ADDR_TEST_BECH32, ADDR_REGTEST_BECH32 };

static int addr_parse(const char *addr, buf_t *spk, int *kind, const char **err)
{
    char hrp[91];
    int version;
    buf_t prog = {0}, raw = {0};
    if (strlen(addr) <= 90 && !segwit_decode(addr, hrp, &version, &prog)) {
        int known = !strcmp(hrp, "bc") || !strcmp(hrp, "tb") || !strcmp(hrp, "bcrt");
        if (known) {
            buf_u8(spk, version ? 0x50 + version : 0);
            push(spk, prog.p, prog.len);
            *kind = !strcmp(hrp, "bc") ? ADDR_MAIN
                  : !strcmp(hrp, "tb") ? ADDR_TEST_BECH32 : ADDR_REGTEST_BECH32;
        }
        buf_free(&prog);
        *err = "unknown address prefix";
        return known ? 0 : -1;
    }
    int rc = base58check_decode(addr, &raw);
    *err = rc == -2 ? "invalid address checksum" : "invalid address";
    if (!rc && raw.len == 21) {
        uint8_t v = raw.p[0];
        rc = 0;
        if (v == p2pkh_version(0) || v == p2pkh_version(1)) {
            p2pkh_hash(spk, raw.p + 1);
        } else if (v == p2sh_version(0) || v == p2sh_version(1)) {
            p2sh_hash(spk, raw.p + 1);
        } else {
            *err = "unknown address version";
            rc = -1;
        }
        *kind = v == p2pkh_version(0) || v == p2sh_version(0) ? ADDR_MAIN : ADDR_TEST_BASE58;
    } else if (!rc) {
        rc = -1;
    }
    buf_free(&raw);
    return rc;
}

int addr_to_spk(const char *addr, buf_t *spk, int *is_main, int *is_regtest, const char **err)
{
    int kind;
    if (addr_parse(addr, spk, &kind, err))
        return -1;
    if (is_main)
        *is_main = kind == ADDR_MAIN;
    if (is_regtest)
        *is_regtest = kind == ADDR_REGTEST_BECH32;
    return 0;
}

int addr_valid_for(const char *addr, network_t net)
{
    buf_t spk = {0};
    const char *err;
    int kind;
    if (addr_parse(addr, &spk, &kind, &err))
        return 0;
    buf_free(&spk);
    switch (kind) {
    case ADDR_MAIN:
        return net == NET_BITCOIN;
    case ADDR_TEST_BASE58:
        return net != NET_BITCOIN;
    case ADDR_TEST_BECH32:
        return net != NET_BITCOIN && net != NET_REGTEST;
    default:
        return net == NET_REGTEST;
    }
}
