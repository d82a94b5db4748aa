/*
 * Part of the stand-in for the wallet engine's native library (libbdkffi): keys — BIP-39
 * mnemonics and seeds, BIP-32 extended keys and paths, and the key expressions of descriptors
 * (BIP-380) that DescriptorSecretKey and DescriptorPublicKey hold.
 *
 * How the app's key calls map onto keyexpr_t:
 * - DescriptorSecretKey(network, mnemonic, password): bip39_seed, xkey_from_seed (test per
 *   network), keyexpr_from_master: the master xprv with an unhardened wildcard ("xprv.../" "*").
 * - derive(DerivationPath("m/84'/0'/0'")): keyexpr_derive moves the extended key to that node,
 *   records the path in the origin with the master's fingerprint and keeps an unhardened
 *   wildcard: "[73c5da0a/84'/0'/0']xprv.../" "*".
 * - as_public: keyexpr_to_public (same expression with the xpub of the same node);
 *   toString: keyexpr_format; masterFingerprint: keyexpr_master_fp.
 */
#include "bdk.h"

#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---- BIP-39 ---- */

const char *bip39_word(int i)
{
    return i >= 0 && i < 2048 ? bip39_english[i] : NULL;
}

/* Index of a word of the (sorted) list, or -1. */
static int word_index(const char *w, size_t n)
{
    int lo = 0, hi = 2047;
    while (lo <= hi) {
        int mid = (lo + hi) / 2;
        const char *m = bip39_english[mid];
        int c = strncmp(w, m, n);
        if (c == 0)
            c = m[n] ? -1 : 0;
        if (c == 0)
            return mid;
        if (c < 0)
            hi = mid - 1;
        else
            lo = mid + 1;
    }
    return -1;
}

/* Bit i (from the most significant) of a byte string. */
static int bit_at(const uint8_t *p, size_t i)
{
    return p[i / 8] >> (7 - i % 8) & 1;
}

int bip39_from_entropy(const uint8_t *entropy, size_t n, char **phrase)
{
    if (n < 16 || n > 32 || n % 4)
        return BIP39_BAD_ENTROPY_BITS;
    uint8_t data[64];
    memcpy(data, entropy, n);
    sha256(entropy, n, data + n);     /* the checksum is the first n/4 bits of the hash */
    size_t words = (n * 8 + n / 4) / 11;
    buf_t b = {0};
    for (size_t w = 0; w < words; w++) {
        int idx = 0;
        for (int j = 0; j < 11; j++)
            idx = idx << 1 | bit_at(data, w * 11 + j);
        if (w)
            buf_u8(&b, ' ');
        buf_str(&b, bip39_english[idx]);
    }
    *phrase = buf_cstr(&b);
    return BIP39_OK;
}

int bip39_check(const char *phrase, char **normalized, uint64_t *bad_index)
{
    static const char ws[] = " \t\r\n";
    int idx[24];
    size_t count = 0;
    const char *p = phrase + strspn(phrase, ws);
    for (const char *q = p; *q; q += strspn(q, ws)) {
        count++;
        q += strcspn(q, ws);
    }
    if (count < 12 || count > 24 || count % 3) {
        *bad_index = count;
        return BIP39_BAD_WORD_COUNT;
    }
    for (size_t i = 0; i < count; i++) {
        size_t len = strcspn(p, ws);
        idx[i] = word_index(p, len);
        if (idx[i] < 0) {
            *bad_index = i;
            return BIP39_UNKNOWN_WORD;
        }
        p += len;
        p += strspn(p, ws);
    }
    /* 11 bits a word: the entropy, then its checksum (entropy bits / 32). */
    uint8_t data[33] = {0}, hash[32];
    size_t ent_bits = count * 11 * 32 / 33;
    for (size_t i = 0; i < count * 11; i++)
        if (idx[i / 11] >> (10 - i % 11) & 1)
            data[i / 8] |= 0x80 >> (i % 8);
    sha256(data, ent_bits / 8, hash);
    for (size_t i = 0; i < ent_bits / 32; i++)
        if (bit_at(hash, i) != bit_at(data, ent_bits + i))
            return BIP39_INVALID_CHECKSUM;
    buf_t b = {0};
    for (size_t i = 0; i < count; i++) {
        if (i)
            buf_u8(&b, ' ');
        buf_str(&b, bip39_english[idx[i]]);
    }
    *normalized = buf_cstr(&b);
    return BIP39_OK;
}

void bip39_seed(const char *normalized, const char *passphrase, uint8_t seed[64])
{
    buf_t salt = {0};
    buf_str(&salt, "mnemonic");
    buf_str(&salt, passphrase ? passphrase : "");
    pbkdf2_sha512(normalized, salt.p, salt.len, 2048, seed);
    buf_free(&salt);
}

/* ---- BIP-32 paths ---- */

/* One step "84", "84'" or "84h"; *s moves past it. 0 ok. */
static int parse_step(const char **s, uint32_t *out)
{
    const char *p = *s;
    uint64_t v = 0;
    if (*p < '0' || *p > '9')
        return -1;
    while (*p >= '0' && *p <= '9') {
        v = v * 10 + (*p++ - '0');
        if (v >= HARDENED)
            return -1;
    }
    if (*p == '\'' || *p == 'h' || *p == 'H') {
        v |= HARDENED;
        p++;
    }
    *out = (uint32_t)v;
    *s = p;
    return 0;
}

int path_parse(const char *s, path_t *out)
{
    out->n = 0;
    if (*s == 'm') {
        if (!*++s)
            return 0;
        if (*s++ != '/')
            return -1;
    } else if (!*s) {
        return 0;
    }
    for (;;) {
        if (out->n == MAX_PATH || parse_step(&s, &out->idx[out->n]))
            return -1;
        out->n++;
        if (!*s)
            return 0;
        if (*s++ != '/')
            return -1;
    }
}

/* Appends "/84'"-style steps to b. */
static void put_steps(buf_t *b, const path_t *p)
{
    char step[16];
    for (uint32_t i = 0; i < p->n; i++) {
        snprintf(step, sizeof step, "/%u%s", p->idx[i] & ~HARDENED,
                 p->idx[i] & HARDENED ? "'" : "");
        buf_str(b, step);
    }
}

char *path_format(const path_t *p, int with_m)
{
    buf_t b = {0};
    buf_str(&b, "m");
    put_steps(&b, p);
    char *s = buf_cstr(&b);
    if (!with_m)    /* drop "m" and the first "/" */
        memmove(s, s + (p->n ? 2 : 1), strlen(s + (p->n ? 2 : 1)) + 1);
    return s;
}

void path_append(path_t *p, const path_t *tail)
{
    for (uint32_t i = 0; i < tail->n && p->n < MAX_PATH; i++)
        p->idx[p->n++] = tail->idx[i];
}

/* p + tail into out; -1 when too long. */
static int path_join(const path_t *p, const path_t *tail, path_t *out)
{
    if (p->n + tail->n > MAX_PATH)
        return -1;
    *out = *p;
    path_append(out, tail);
    return 0;
}

/* ---- BIP-32 extended keys ---- */

#define VER_XPRV 0x0488ADE4u
#define VER_XPUB 0x0488B21Eu
#define VER_TPRV 0x04358394u
#define VER_TPUB 0x043587CFu

void xkey_from_seed(const uint8_t *seed, size_t n, int test, xkey_t *out)
{
    uint8_t i[64];
    hmac_sha512("Bitcoin seed", 12, seed, n, i);
    memset(out, 0, sizeof *out);
    memcpy(out->priv, i, 32);
    memcpy(out->chain, i + 32, 32);
    ec_pubkey(out->priv, out->pub);
    out->has_priv = 1;
    out->test = test;
}

int xkey_child(const xkey_t *parent, uint32_t index, xkey_t *out)
{
    uint8_t data[37], i[64];
    xkey_t c = *parent;
    if ((index & HARDENED) && !parent->has_priv)
        return -1;
    if (parent->depth == 255)
        return -1;
    if (index & HARDENED) {
        data[0] = 0;
        memcpy(data + 1, parent->priv, 32);
    } else {
        memcpy(data, parent->pub, 33);
    }
    for (int k = 0; k < 4; k++)
        data[33 + k] = index >> (24 - 8 * k);
    hmac_sha512(parent->chain, 32, data, 37, i);
    if (parent->has_priv) {
        if (!ec_seckey_tweak_add(c.priv, i) || !ec_pubkey(c.priv, c.pub))
            return -1;
    } else if (!ec_pubkey_tweak_add(c.pub, i)) {
        return -1;
    }
    memcpy(c.chain, i + 32, 32);
    c.depth++;
    c.child = index;
    xkey_fingerprint(parent, c.parent_fp);
    *out = c;
    return 0;
}

int xkey_derive(const xkey_t *k, const path_t *p, xkey_t *out)
{
    xkey_t c = *k;
    for (uint32_t i = 0; i < p->n; i++)
        if (xkey_child(&c, p->idx[i], &c))
            return -1;
    *out = c;
    return 0;
}

void xkey_fingerprint(const xkey_t *k, uint8_t fp[4])
{
    uint8_t h[20];
    hash160(k->pub, 33, h);
    memcpy(fp, h, 4);
}

void xkey_neuter(xkey_t *k)
{
    k->has_priv = 0;
    memset(k->priv, 0, 32);
}

void xkey_serialize(const xkey_t *k, uint8_t out[78])
{
    uint32_t ver = k->has_priv ? (k->test ? VER_TPRV : VER_XPRV) : (k->test ? VER_TPUB : VER_XPUB);
    for (int i = 0; i < 4; i++) {
        out[i] = ver >> (24 - 8 * i);
        out[9 + i] = k->child >> (24 - 8 * i);
    }
    out[4] = k->depth;
    memcpy(out + 5, k->parent_fp, 4);
    memcpy(out + 13, k->chain, 32);
    if (k->has_priv) {
        out[45] = 0;
        memcpy(out + 46, k->priv, 32);
    } else {
        memcpy(out + 45, k->pub, 33);
    }
}

char *xkey_encode(const xkey_t *k)
{
    uint8_t raw[78];
    xkey_serialize(k, raw);
    return base58check_encode(raw, 78);
}

int xkey_decode(const char *s, xkey_t *out)
{
    buf_t b = {0};
    int rc = base58check_decode(s, &b);
    if (rc)
        return rc;
    if (b.len != 78) {
        buf_free(&b);
        return -3;
    }
    const uint8_t *p = b.p;
    uint32_t ver = (uint32_t)p[0] << 24 | p[1] << 16 | p[2] << 8 | p[3];
    xkey_t k = {0};
    k.has_priv = ver == VER_XPRV || ver == VER_TPRV;
    k.test = ver == VER_TPRV || ver == VER_TPUB;
    k.depth = p[4];
    memcpy(k.parent_fp, p + 5, 4);
    k.child = (uint32_t)p[9] << 24 | p[10] << 16 | p[11] << 8 | p[12];
    memcpy(k.chain, p + 13, 32);
    if (k.has_priv) {
        memcpy(k.priv, p + 46, 32);
        rc = p[45] == 0 && ec_pubkey(k.priv, k.pub) ? 0 : -3;
    } else {
        memcpy(k.pub, p + 45, 33);
        rc = ec_pubkey_valid(k.pub, 33) ? 0 : -3;
    }
    if (ver != VER_XPRV && ver != VER_XPUB && ver != VER_TPRV && ver != VER_TPUB)
        rc = -3;
    if (k.depth == 0 && (k.child || memcmp(k.parent_fp, "\0\0\0\0", 4)))
        rc = -3;
    buf_free(&b);
    if (!rc)
        *out = k;
    return rc;
}

/* ---- key expressions ---- */

static int all_hex(const char *s, size_t n)
{
    for (size_t i = 0; i < n; i++)
        if (!isxdigit((unsigned char)s[i]))
            return 0;
    return 1;
}

/* The key itself (no origin, no steps): a hex public key, an extended key or a WIF. */
static int parse_key(const char *tok, keyexpr_t *out, const char **err)
{
    size_t n = strlen(tok);
    buf_t b = {0};
    if ((n == 64 || n == 66 || n == 130) && all_hex(tok, n)) {
        hex_decode(tok, &b);
        int ok = ec_pubkey_valid(b.p, b.len);
        if (ok && n == 64) {
            out->pub[0] = 2;
            memcpy(out->pub + 1, b.p, 32);
            out->xonly = 1;
        } else if (ok && n == 66) {
            memcpy(out->pub, b.p, 33);
        } else if (ok) {
            out->pub[0] = 2 | (b.p[64] & 1);
            memcpy(out->pub + 1, b.p + 1, 32);
            out->uncompressed = 1;
        }
        buf_free(&b);
        out->kind = KEY_SINGLE;
        out->test = -1;
        *err = "invalid public key";
        return ok ? 0 : -1;
    }
    if (base58check_decode(tok, &b)) {
        *err = "invalid key (not hex, base58 or an extended key)";
        return -1;
    }
    int rc = -1;
    if (b.len == 78) {
        rc = xkey_decode(tok, &out->xk);
        out->kind = KEY_XKEY;
        out->has_priv = out->xk.has_priv;
        out->test = out->xk.test;
        *err = "invalid extended key";
    } else if ((b.len == 33 || (b.len == 34 && b.p[33] == 1)) &&
               (b.p[0] == 0x80 || b.p[0] == 0xEF)) {
        memcpy(out->priv, b.p + 1, 32);
        rc = ec_pubkey(out->priv, out->pub) ? 0 : -1;
        out->kind = KEY_SINGLE;
        out->has_priv = 1;
        out->uncompressed = b.len == 33;
        out->test = b.p[0] == 0xEF;
        *err = "invalid WIF private key";
    } else {
        *err = "unknown key encoding";
    }
    buf_free(&b);
    return rc;
}

int keyexpr_parse(const char *s, keyexpr_t *out, const char **err)
{
    memset(out, 0, sizeof *out);
    if (*s == '[') {
        buf_t fp = {0};
        char hex[9] = {0};
        memcpy(hex, s + 1, strnlen(s + 1, 8));
        if (strlen(hex) != 8 || hex_decode(hex, &fp)) {
            *err = "invalid key origin fingerprint";
            return -1;
        }
        memcpy(out->origin_fp, fp.p, 4);
        buf_free(&fp);
        out->has_origin = 1;
        for (s += 9; *s == '/'; out->origin_path.n++) {
            s++;
            if (out->origin_path.n == MAX_PATH ||
                parse_step(&s, &out->origin_path.idx[out->origin_path.n])) {
                *err = "invalid key origin path";
                return -1;
            }
        }
        if (*s++ != ']') {
            *err = "invalid key origin";
            return -1;
        }
    }
    char tok[160];
    size_t n = strcspn(s, "/");
    if (n == 0 || n >= sizeof tok) {
        *err = "invalid key";
        return -1;
    }
    memcpy(tok, s, n);
    tok[n] = 0;
    if (parse_key(tok, out, err))
        return -1;
    s += n;
    if (*s && out->kind != KEY_XKEY) {
        *err = "derivation steps after a single key";
        return -1;
    }
    while (*s == '/') {
        s++;
        if (*s == '*') {
            out->wildcard = WILD_UNHARDENED;
            if (*++s == '\'' || *s == 'h' || *s == 'H') {
                out->wildcard = WILD_HARDENED;
                s++;
            }
            break;
        }
        if (out->path.n == MAX_PATH || parse_step(&s, &out->path.idx[out->path.n])) {
            *err = "invalid derivation step";
            return -1;
        }
        out->path.n++;
    }
    if (*s) {
        *err = "unexpected characters after the key";
        return -1;
    }
    int hardened = out->wildcard == WILD_HARDENED;
    for (uint32_t i = 0; i < out->path.n; i++)
        hardened |= (out->path.idx[i] & HARDENED) != 0;
    if (hardened && out->kind == KEY_XKEY && !out->has_priv) {
        *err = "hardened derivation from a public extended key";
        return -1;
    }
    return 0;
}

int keyexpr_to_public(const keyexpr_t *k, keyexpr_t *out)
{
    keyexpr_t c = *k;
    if (!k->has_priv) {
        *out = c;
        return 0;
    }
    c.has_priv = 0;
    memset(c.priv, 0, 32);
    if (k->kind == KEY_XKEY) {
        if (k->wildcard == WILD_HARDENED)
            return -1;
        /* Steps up to the last hardened one are taken here and go into the origin. */
        path_t head = { 0, {0} };
        for (uint32_t i = 0; i < k->path.n; i++)
            if (k->path.idx[i] & HARDENED)
                head.n = i + 1;
        memcpy(head.idx, k->path.idx, head.n * sizeof head.idx[0]);
        if (head.n) {
            if (!k->has_origin) {
                xkey_fingerprint(&k->xk, c.origin_fp);
                c.origin_path.n = 0;
                c.has_origin = 1;
            }
            if (xkey_derive(&k->xk, &head, &c.xk) ||
                path_join(&c.origin_path, &head, &c.origin_path))
                return -1;
            c.path.n = k->path.n - head.n;
            memmove(c.path.idx, k->path.idx + head.n, c.path.n * sizeof c.path.idx[0]);
        }
        xkey_neuter(&c.xk);
    }
    *out = c;
    return 0;
}

char *keyexpr_format(const keyexpr_t *k, int secret)
{
    keyexpr_t pk;
    if (!secret) {
        if (keyexpr_to_public(k, &pk))
            return NULL;
        k = &pk;
    }
    buf_t b = {0};
    char *s;
    if (k->has_origin) {
        buf_u8(&b, '[');
        s = hex_encode(k->origin_fp, 4);
        buf_str(&b, s);
        free(s);
        put_steps(&b, &k->origin_path);
        buf_u8(&b, ']');
    }
    if (k->kind == KEY_XKEY) {
        s = xkey_encode(&k->xk);
    } else if (k->has_priv) {
        uint8_t wif[34];
        wif[0] = k->test == 1 ? 0xEF : 0x80;
        memcpy(wif + 1, k->priv, 32);
        wif[33] = 1;
        s = base58check_encode(wif, k->uncompressed ? 33 : 34);
    } else if (k->uncompressed) {
        uint8_t full[65];
        ec_pubkey_uncompressed(k->pub, full);
        s = hex_encode(full, 65);
    } else {
        s = hex_encode(k->xonly ? k->pub + 1 : k->pub, k->xonly ? 32 : 33);
    }
    buf_str(&b, s);
    free(s);
    put_steps(&b, &k->path);
    if (k->wildcard)
        buf_str(&b, k->wildcard == WILD_HARDENED ? "/*'" : "/*");
    return buf_cstr(&b);
}

int keyexpr_from_master(const xkey_t *master, keyexpr_t *out)
{
    memset(out, 0, sizeof *out);
    out->kind = KEY_XKEY;
    out->xk = *master;
    out->wildcard = WILD_UNHARDENED;
    out->has_priv = master->has_priv;
    out->test = master->test;
    return 0;
}

int keyexpr_derive(const keyexpr_t *k, const path_t *p, keyexpr_t *out)
{
    keyexpr_t c = *k;
    path_t steps;
    if (k->kind != KEY_XKEY || path_join(&k->path, p, &steps) ||
        xkey_derive(&k->xk, &steps, &c.xk))
        return -1;
    if (!k->has_origin) {
        xkey_fingerprint(&k->xk, c.origin_fp);
        c.origin_path.n = 0;
        c.has_origin = 1;
    }
    if (path_join(&c.origin_path, &steps, &c.origin_path))
        return -1;
    c.path.n = 0;
    c.wildcard = WILD_UNHARDENED;
    *out = c;
    return 0;
}

void keyexpr_master_fp(const keyexpr_t *k, uint8_t fp[4])
{
    uint8_t h[20], full[65];
    if (k->has_origin) {
        memcpy(fp, k->origin_fp, 4);
    } else if (k->kind == KEY_XKEY) {
        xkey_fingerprint(&k->xk, fp);
    } else {
        if (k->uncompressed)
            ec_pubkey_uncompressed(k->pub, full);
        hash160(k->uncompressed ? full : k->pub, k->uncompressed ? 65 : 33, h);
        memcpy(fp, h, 4);
    }
}

int keyexpr_at(const keyexpr_t *k, uint32_t index, uint8_t pub33[33], uint8_t priv32[32],
               int *has_priv, uint8_t fp[4], path_t *full)
{
    path_t steps = k->path, origin = { 0, {0} };
    xkey_t c;
    if (k->has_origin)
        origin = k->origin_path;
    if (k->kind == KEY_SINGLE) {
        memcpy(pub33, k->pub, 33);
        if (priv32 && k->has_priv)
            memcpy(priv32, k->priv, 32);
        steps.n = 0;
    } else {
        if (k->wildcard) {
            if ((index & HARDENED) || steps.n == MAX_PATH)
                return -1;
            steps.idx[steps.n++] = index | (k->wildcard == WILD_HARDENED ? HARDENED : 0);
        }
        if (xkey_derive(&k->xk, &steps, &c))
            return -1;
        memcpy(pub33, c.pub, 33);
        if (priv32 && c.has_priv)
            memcpy(priv32, c.priv, 32);
    }
    if (has_priv)
        *has_priv = k->has_priv;
    if (fp)
        keyexpr_master_fp(k, fp);
    if (full && path_join(&origin, &steps, full))
        return -1;
    return 0;
}
