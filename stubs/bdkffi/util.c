/*
 * Part of the stand-in for the wallet engine's native library (libbdkffi): shared helpers —
 * byte buffers and readers, hashes (OpenSSL libcrypto), hex/base58/base64/bech32 encodings,
 * secp256k1 keys and signatures (libsecp256k1) and the networks' address prefixes.
 */
#include "bdk.h"

#include <pthread.h>
#include <stdlib.h>
#include <string.h>

#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/rand.h>
#include <secp256k1.h>
#include <secp256k1_extrakeys.h>
#include <secp256k1_schnorrsig.h>

/* ---- bytes ---- */

static void buf_reserve(buf_t *b, size_t n)
{
    if (b->len + n <= b->cap)
        return;
    size_t cap = b->cap ? b->cap : 64;
    while (cap < b->len + n)
        cap *= 2;
    uint8_t *p = realloc(b->p, cap);
    if (!p)
        abort();
    b->p = p;
    b->cap = cap;
}

void buf_put(buf_t *b, const void *data, size_t n)
{
    buf_reserve(b, n);
    if (n)
        memcpy(b->p + b->len, data, n);
    b->len += n;
}

void buf_u8(buf_t *b, uint8_t v) { buf_put(b, &v, 1); }

void buf_le16(buf_t *b, uint16_t v)
{
    uint8_t x[2] = { v & 0xff, v >> 8 };
    buf_put(b, x, 2);
}

void buf_le32(buf_t *b, uint32_t v)
{
    for (int i = 0; i < 4; i++)
        buf_u8(b, (v >> (8 * i)) & 0xff);
}

void buf_le64(buf_t *b, uint64_t v)
{
    for (int i = 0; i < 8; i++)
        buf_u8(b, (v >> (8 * i)) & 0xff);
}

void buf_be32(buf_t *b, uint32_t v)
{
    for (int i = 3; i >= 0; i--)
        buf_u8(b, (v >> (8 * i)) & 0xff);
}

void buf_be64(buf_t *b, uint64_t v)
{
    for (int i = 7; i >= 0; i--)
        buf_u8(b, (v >> (8 * i)) & 0xff);
}

void buf_varint(buf_t *b, uint64_t v)
{
    if (v < 0xfd) {
        buf_u8(b, v);
    } else if (v <= 0xffff) {
        buf_u8(b, 0xfd);
        buf_le16(b, v);
    } else if (v <= 0xffffffffu) {
        buf_u8(b, 0xfe);
        buf_le32(b, v);
    } else {
        buf_u8(b, 0xff);
        buf_le64(b, v);
    }
}

void buf_str(buf_t *b, const char *s) { buf_put(b, s, strlen(s)); }

void buf_free(buf_t *b)
{
    free(b->p);
    b->p = NULL;
    b->len = b->cap = 0;
}

void buf_copy(buf_t *dst, const buf_t *src)
{
    buf_t c = {0};
    buf_put(&c, src->p, src->len);
    *dst = c;
}

char *buf_cstr(buf_t *b)
{
    buf_u8(b, 0);
    char *s = (char *)b->p;
    b->p = NULL;
    b->len = b->cap = 0;
    return s;
}

/* Undoes a failed decode: out goes back to old_len bytes (freed when it was empty). */
static void buf_restore(buf_t *b, size_t old_len)
{
    if (old_len == 0)
        buf_free(b);
    else
        b->len = old_len;
}

const uint8_t *rd_take(rd_t *r, size_t n)
{
    if (r->err || r->len - r->pos < n) {
        r->err = 1;
        return NULL;
    }
    const uint8_t *p = r->p + r->pos;
    r->pos += n;
    return p;
}

/* n bytes as a little- or big-endian number; 0 after a short read. */
static uint64_t rd_num(rd_t *r, int n, int big)
{
    const uint8_t *p = rd_take(r, n);
    uint64_t v = 0;
    if (!p)
        return 0;
    for (int i = 0; i < n; i++)
        v |= (uint64_t)p[i] << (8 * (big ? n - 1 - i : i));
    return v;
}

uint8_t rd_u8(rd_t *r) { return rd_num(r, 1, 0); }
uint16_t rd_le16(rd_t *r) { return rd_num(r, 2, 0); }
uint32_t rd_le32(rd_t *r) { return rd_num(r, 4, 0); }
uint64_t rd_le64(rd_t *r) { return rd_num(r, 8, 0); }
uint32_t rd_be32(rd_t *r) { return rd_num(r, 4, 1); }
uint64_t rd_be64(rd_t *r) { return rd_num(r, 8, 1); }

uint64_t rd_varint(rd_t *r)
{
    uint8_t v = rd_u8(r);
    if (v == 0xfd)
        return rd_le16(r);
    if (v == 0xfe)
        return rd_le32(r);
    if (v == 0xff)
        return rd_le64(r);
    return v;
}

/* ---- hashes ---- */

void sha256(const void *data, size_t n, uint8_t out[32])
{
    EVP_Digest(data, n, out, NULL, EVP_sha256(), NULL);
}

void sha256d(const void *data, size_t n, uint8_t out[32])
{
    uint8_t h[32];
    sha256(data, n, h);
    sha256(h, 32, out);
}

void hash160(const void *data, size_t n, uint8_t out[20])
{
    uint8_t h[32];
    sha256(data, n, h);
    EVP_Digest(h, 32, out, NULL, EVP_ripemd160(), NULL);
}

void hmac_sha512(const void *key, size_t klen, const void *msg, size_t mlen, uint8_t out[64])
{
    unsigned int len = 64;
    HMAC(EVP_sha512(), key, (int)klen, msg, mlen, out, &len);
}

void pbkdf2_sha512(const char *pass, const void *salt, size_t slen, int iter, uint8_t out[64])
{
    PKCS5_PBKDF2_HMAC(pass, (int)strlen(pass), salt, (int)slen, iter, EVP_sha512(), 64, out);
}

/* BIP-340: sha256(sha256(tag) || sha256(tag) || data). */
void tagged_hash(const char *tag, const void *data, size_t n, uint8_t out[32])
{
    uint8_t th[32];
    sha256(tag, strlen(tag), th);
    EVP_MD_CTX *c = EVP_MD_CTX_new();
    EVP_DigestInit_ex(c, EVP_sha256(), NULL);
    EVP_DigestUpdate(c, th, 32);
    EVP_DigestUpdate(c, th, 32);
    EVP_DigestUpdate(c, data, n);
    EVP_DigestFinal_ex(c, out, NULL);
    EVP_MD_CTX_free(c);
}

void reverse32(uint8_t out[32], const uint8_t in[32])
{
    uint8_t t[32];
    for (int i = 0; i < 32; i++)
        t[i] = in[31 - i];
    memcpy(out, t, 32);
}

/* ---- hex, base58, base64 ---- */

char *hex_encode(const uint8_t *p, size_t n)
{
    static const char digits[] = "0123456789abcdef";
    char *s = malloc(2 * n + 1);
    if (!s)
        abort();
    for (size_t i = 0; i < n; i++) {
        s[2 * i] = digits[p[i] >> 4];
        s[2 * i + 1] = digits[p[i] & 15];
    }
    s[2 * n] = 0;
    return s;
}

static int hex_val(char c)
{
    if (c >= '0' && c <= '9')
        return c - '0';
    if (c >= 'a' && c <= 'f')
        return c - 'a' + 10;
    if (c >= 'A' && c <= 'F')
        return c - 'A' + 10;
    return -1;
}

int hex_decode(const char *s, buf_t *out)
{
    size_t n = strlen(s), old = out->len;
    if (n % 2)
        return -1;
    for (size_t i = 0; i < n; i += 2) {
        int hi = hex_val(s[i]), lo = hex_val(s[i + 1]);
        if (hi < 0 || lo < 0) {
            buf_restore(out, old);
            return -1;
        }
        buf_u8(out, hi << 4 | lo);
    }
    return 0;
}

static const char B58[] = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

char *base58_encode(const uint8_t *p, size_t n)
{
    size_t zeros = 0;
    while (zeros < n && p[zeros] == 0)
        zeros++;
    /* Base-58 digits, least significant first; log(256)/log(58) < 1.37. */
    size_t cap = (n - zeros) * 137 / 100 + 1, len = 0;
    uint8_t *d = calloc(cap, 1);
    if (!d)
        abort();
    for (size_t i = zeros; i < n; i++) {
        unsigned carry = p[i];
        for (size_t j = 0; j < len; j++) {
            carry += (unsigned)d[j] << 8;
            d[j] = carry % 58;
            carry /= 58;
        }
        while (carry) {
            d[len++] = carry % 58;
            carry /= 58;
        }
    }
    char *s = malloc(zeros + len + 1);
    if (!s)
        abort();
    memset(s, '1', zeros);
    for (size_t j = 0; j < len; j++)
        s[zeros + j] = B58[d[len - 1 - j]];
    s[zeros + len] = 0;
    free(d);
    return s;
}

int base58_decode(const char *s, buf_t *out)
{
    size_t n = strlen(s), zeros = 0, len = 0;
    while (zeros < n && s[zeros] == '1')
        zeros++;
    /* Base-256 digits, least significant first; log(58)/log(256) < 0.74. */
    uint8_t *d = calloc((n - zeros) * 74 / 100 + 1, 1);
    if (!d)
        abort();
    for (size_t i = zeros; i < n; i++) {
        const char *c = strchr(B58, s[i]);
        if (!c) {
            free(d);
            return -1;
        }
        unsigned carry = c - B58;
        for (size_t j = 0; j < len; j++) {
            carry += d[j] * 58u;
            d[j] = carry & 0xff;
            carry >>= 8;
        }
        while (carry) {
            d[len++] = carry & 0xff;
            carry >>= 8;
        }
    }
    for (size_t i = 0; i < zeros; i++)
        buf_u8(out, 0);
    for (size_t j = 0; j < len; j++)
        buf_u8(out, d[len - 1 - j]);
    free(d);
    return 0;
}

char *base58check_encode(const uint8_t *p, size_t n)
{
    buf_t b = {0};
    uint8_t h[32];
    buf_put(&b, p, n);
    sha256d(p, n, h);
    buf_put(&b, h, 4);
    char *s = base58_encode(b.p, b.len);
    buf_free(&b);
    return s;
}

int base58check_decode(const char *s, buf_t *out)
{
    buf_t b = {0};
    uint8_t h[32];
    if (base58_decode(s, &b) || b.len < 4) {
        buf_free(&b);
        return -1;
    }
    sha256d(b.p, b.len - 4, h);
    if (memcmp(h, b.p + b.len - 4, 4)) {
        buf_free(&b);
        return -2;
    }
    buf_put(out, b.p, b.len - 4);
    buf_free(&b);
    return 0;
}

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

char *base64_encode(const uint8_t *p, size_t n)
{
    buf_t b = {0};
    for (size_t i = 0; i < n; i += 3) {
        uint32_t v = (uint32_t)p[i] << 16;
        if (i + 1 < n)
            v |= p[i + 1] << 8;
        if (i + 2 < n)
            v |= p[i + 2];
        buf_u8(&b, B64[v >> 18]);
        buf_u8(&b, B64[(v >> 12) & 63]);
        buf_u8(&b, i + 1 < n ? B64[(v >> 6) & 63] : '=');
        buf_u8(&b, i + 2 < n ? B64[v & 63] : '=');
    }
    return buf_cstr(&b);
}

/* Standard alphabet; '=' padding optional, nothing else (no line breaks). */
int base64_decode(const char *s, buf_t *out)
{
    size_t total = strlen(s), n = total, old = out->len;
    while (n > 0 && s[n - 1] == '=')
        n--;
    if (total - n > 2 || n % 4 == 1 || (total != n && total % 4))
        return -1;
    uint32_t v = 0;
    int bits = 0;
    for (size_t i = 0; i < n; i++) {
        const char *c = strchr(B64, s[i]);
        if (!c) {
            buf_restore(out, old);
            return -1;
        }
        v = v << 6 | (uint32_t)(c - B64);
        bits += 6;
        if (bits >= 8) {
            bits -= 8;
            buf_u8(out, (v >> bits) & 0xff);
        }
    }
    return 0;
}

/* ---- bech32 / bech32m (BIP-173, BIP-350) ---- */

static const char BECH32[] = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
#define BECH32M_CONST 0x2bc830a3u

static uint32_t bech32_polymod(const char *hrp, const uint8_t *data, size_t n)
{
    static const uint32_t gen[5] = { 0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3 };
    uint32_t c = 1;
    size_t hl = strlen(hrp);
    for (size_t i = 0; i < 2 * hl + 1 + n; i++) {
        uint8_t v;
        if (i < hl)
            v = hrp[i] >> 5;
        else if (i == hl)
            v = 0;
        else if (i <= 2 * hl)
            v = hrp[i - hl - 1] & 31;
        else
            v = data[i - 2 * hl - 1];
        uint32_t top = c >> 25;
        c = (c & 0x1ffffff) << 5 ^ v;
        for (int j = 0; j < 5; j++)
            if (top >> j & 1)
                c ^= gen[j];
    }
    return c;
}

char *segwit_encode(const char *hrp, int version, const uint8_t *prog, size_t n)
{
    if (version < 0 || version > 16 || n < 2 || n > 40 || (version == 0 && n != 20 && n != 32))
        return NULL;
    uint8_t d[1 + 64 + 6];
    size_t len = 0;
    uint32_t acc = 0;
    int bits = 0;
    d[len++] = version;
    for (size_t i = 0; i < n; i++) {
        acc = acc << 8 | prog[i];
        bits += 8;
        while (bits >= 5) {
            bits -= 5;
            d[len++] = (acc >> bits) & 31;
        }
    }
    if (bits)
        d[len++] = (acc << (5 - bits)) & 31;
    memset(d + len, 0, 6);
    uint32_t c = bech32_polymod(hrp, d, len + 6) ^ (version ? BECH32M_CONST : 1);
    for (int i = 0; i < 6; i++)
        d[len + i] = (c >> (5 * (5 - i))) & 31;
    buf_t b = {0};
    buf_str(&b, hrp);
    buf_u8(&b, '1');
    for (size_t i = 0; i < len + 6; i++)
        buf_u8(&b, BECH32[d[i]]);
    return buf_cstr(&b);
}

int segwit_decode(const char *addr, char *hrp_out, int *version, buf_t *prog)
{
    size_t n = strlen(addr), old = prog->len;
    int lower = 0, upper = 0;
    if (n > 90)
        return -1;
    for (size_t i = 0; i < n; i++) {
        if (addr[i] < 33 || addr[i] > 126)
            return -1;
        lower |= addr[i] >= 'a' && addr[i] <= 'z';
        upper |= addr[i] >= 'A' && addr[i] <= 'Z';
    }
    const char *sep = strrchr(addr, '1');
    /* The data part holds the version and a 6-character checksum at least. */
    if ((lower && upper) || !sep || sep == addr || addr + n - sep < 8)
        return -1;
    size_t hl = sep - addr, dl = n - hl - 1;
    for (size_t i = 0; i < hl; i++)
        hrp_out[i] = addr[i] >= 'A' && addr[i] <= 'Z' ? addr[i] + 32 : addr[i];
    hrp_out[hl] = 0;
    uint8_t d[90];
    for (size_t i = 0; i < dl; i++) {
        const char *c = strchr(BECH32, sep[1 + i] | 0x20);
        if (!c)
            return -1;
        d[i] = c - BECH32;
    }
    uint32_t c = bech32_polymod(hrp_out, d, dl);
    dl -= 6;
    *version = d[0];
    if (*version > 16 || c != (*version ? BECH32M_CONST : 1))
        return -1;
    uint32_t acc = 0;
    int bits = 0;
    for (size_t i = 1; i < dl; i++) {
        acc = acc << 5 | d[i];
        bits += 5;
        if (bits >= 8) {
            bits -= 8;
            buf_u8(prog, (acc >> bits) & 0xff);
        }
    }
    size_t pl = prog->len - old;
    if (bits >= 5 || (acc & ((1u << bits) - 1)) || pl < 2 || pl > 40 ||
        (*version == 0 && pl != 20 && pl != 32)) {
        buf_restore(prog, old);
        return -1;
    }
    return 0;
}

/* ---- secp256k1 ---- */

static secp256k1_context *secp_ctx;
static pthread_once_t secp_once = PTHREAD_ONCE_INIT;

static void secp_init(void)
{
    secp_ctx = secp256k1_context_create(SECP256K1_CONTEXT_NONE);
}

static const secp256k1_context *secp(void)
{
    pthread_once(&secp_once, secp_init);
    return secp_ctx;
}

static void pub_serialize(const secp256k1_pubkey *pk, uint8_t *out, int compressed)
{
    size_t len = compressed ? 33 : 65;
    secp256k1_ec_pubkey_serialize(secp(), out, &len, pk,
                                  compressed ? SECP256K1_EC_COMPRESSED : SECP256K1_EC_UNCOMPRESSED);
}

int ec_pubkey(const uint8_t priv[32], uint8_t pub33[33])
{
    secp256k1_pubkey pk;
    if (!secp256k1_ec_pubkey_create(secp(), &pk, priv))
        return 0;
    pub_serialize(&pk, pub33, 1);
    return 1;
}

int ec_pubkey_uncompressed(const uint8_t pub33[33], uint8_t pub65[65])
{
    secp256k1_pubkey pk;
    if (!secp256k1_ec_pubkey_parse(secp(), &pk, pub33, 33))
        return 0;
    pub_serialize(&pk, pub65, 0);
    return 1;
}

int ec_seckey_tweak_add(uint8_t priv[32], const uint8_t tweak[32])
{
    return secp256k1_ec_seckey_tweak_add(secp(), priv, tweak);
}

int ec_pubkey_tweak_add(uint8_t pub33[33], const uint8_t tweak[32])
{
    secp256k1_pubkey pk;
    if (!secp256k1_ec_pubkey_parse(secp(), &pk, pub33, 33) ||
        !secp256k1_ec_pubkey_tweak_add(secp(), &pk, tweak))
        return 0;
    pub_serialize(&pk, pub33, 1);
    return 1;
}

int ec_pubkey_valid(const uint8_t *pub, size_t n)
{
    if (n == 32) {
        secp256k1_xonly_pubkey xk;
        return secp256k1_xonly_pubkey_parse(secp(), &xk, pub);
    }
    secp256k1_pubkey pk;
    return (n == 33 || n == 65) && secp256k1_ec_pubkey_parse(secp(), &pk, pub, n);
}

int ec_sign_der(const uint8_t priv[32], const uint8_t hash[32], buf_t *der)
{
    secp256k1_ecdsa_signature sig;
    uint8_t out[72];
    size_t len = sizeof out;
    /* The default nonce function is RFC 6979; libsecp256k1 signs with low S. */
    if (!secp256k1_ecdsa_sign(secp(), &sig, hash, priv, NULL, NULL) ||
        !secp256k1_ecdsa_signature_serialize_der(secp(), out, &len, &sig))
        return 0;
    buf_put(der, out, len);
    return 1;
}

int ec_verify_der(const uint8_t pub33[33], const uint8_t hash[32], const uint8_t *der, size_t n)
{
    secp256k1_pubkey pk;
    secp256k1_ecdsa_signature sig;
    if (!secp256k1_ec_pubkey_parse(secp(), &pk, pub33, 33) ||
        !secp256k1_ecdsa_signature_parse_der(secp(), &sig, der, n))
        return 0;
    secp256k1_ecdsa_signature_normalize(secp(), &sig, &sig);
    return secp256k1_ecdsa_verify(secp(), &sig, hash, &pk);
}

int taproot_output_key(const uint8_t internal_xonly[32], uint8_t out_xonly[32])
{
    secp256k1_xonly_pubkey xk;
    secp256k1_pubkey out;
    uint8_t t[32];
    tagged_hash("TapTweak", internal_xonly, 32, t);
    if (!secp256k1_xonly_pubkey_parse(secp(), &xk, internal_xonly) ||
        !secp256k1_xonly_pubkey_tweak_add(secp(), &out, &xk, t) ||
        !secp256k1_xonly_pubkey_from_pubkey(secp(), &xk, NULL, &out))
        return 0;
    secp256k1_xonly_pubkey_serialize(secp(), out_xonly, &xk);
    return 1;
}

int schnorr_sign_tweaked(const uint8_t priv[32], const uint8_t msg[32], uint8_t sig64[64])
{
    secp256k1_keypair kp;
    secp256k1_xonly_pubkey xk;
    uint8_t internal[32], t[32], aux[32];
    if (!secp256k1_keypair_create(secp(), &kp, priv) ||
        !secp256k1_keypair_xonly_pub(secp(), &xk, NULL, &kp))
        return 0;
    secp256k1_xonly_pubkey_serialize(secp(), internal, &xk);
    tagged_hash("TapTweak", internal, 32, t);
    if (!secp256k1_keypair_xonly_tweak_add(secp(), &kp, t))
        return 0;
    return secp256k1_schnorrsig_sign32(secp(), sig64, msg, &kp,
                                       RAND_bytes(aux, 32) == 1 ? aux : NULL);
}

int schnorr_verify(const uint8_t xonly[32], const uint8_t msg[32], const uint8_t sig64[64])
{
    secp256k1_xonly_pubkey xk;
    return secp256k1_xonly_pubkey_parse(secp(), &xk, xonly) &&
           secp256k1_schnorrsig_verify(secp(), sig64, msg, 32, &xk);
}

/* ---- networks ---- */

const char *net_hrp(network_t n)
{
    return n == NET_BITCOIN ? "bc" : n == NET_REGTEST ? "bcrt" : "tb";
}
