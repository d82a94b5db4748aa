/*
 * Part of the stand-in for the wallet engine's native library (libbdkffi): an Electrum client
 * (protocol 1.4, newline-delimited JSON-RPC over TCP or TLS through OpenSSL's libssl) and the
 * tiny JSON reader it parses the server's replies with.
 */
#include "bdk.h"

#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <poll.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>
#include <arpa/inet.h>

#include <openssl/err.h>
#include <openssl/ssl.h>
#include <openssl/x509_vfy.h>

#define CLIENT_NAME "bdkffi-standin"
#define DEFAULT_TIMEOUT_SECS 30

struct el_conn {
    int fd;
    SSL_CTX *ctx;              /* NULL for plain tcp */
    SSL *ssl;
    char where[300];           /* "host:port", for messages */
    uint64_t next_id;
    buf_t in;                  /* bytes received and not yet taken as lines */
    pthread_mutex_t lock;      /* one request at a time */
};

static char *msg(const char *fmt, ...)
{
    va_list ap;
    va_start(ap, fmt);
    int n = vsnprintf(NULL, 0, fmt, ap);
    va_end(ap);
    char *s = malloc((size_t)n + 1);
    va_start(ap, fmt);
    vsnprintf(s, (size_t)n + 1, fmt, ap);
    va_end(ap);
    return s;
}

/* ---- JSON reader ---- */

static void skip_ws(const char **p)
{
    while (**p == ' ' || **p == '\t' || **p == '\n' || **p == '\r')
        (*p)++;
}

static json_t *jnew(jtype_t t)
{
    json_t *j = calloc(1, sizeof *j);
    j->t = t;
    return j;
}

static void put_utf8(buf_t *b, uint32_t cp)
{
    if (cp < 0x80) {
        buf_u8(b, (uint8_t)cp);
    } else if (cp < 0x800) {
        buf_u8(b, (uint8_t)(0xc0 | cp >> 6));
        buf_u8(b, (uint8_t)(0x80 | (cp & 0x3f)));
    } else if (cp < 0x10000) {
        buf_u8(b, (uint8_t)(0xe0 | cp >> 12));
        buf_u8(b, (uint8_t)(0x80 | (cp >> 6 & 0x3f)));
        buf_u8(b, (uint8_t)(0x80 | (cp & 0x3f)));
    } else {
        buf_u8(b, (uint8_t)(0xf0 | cp >> 18));
        buf_u8(b, (uint8_t)(0x80 | (cp >> 12 & 0x3f)));
        buf_u8(b, (uint8_t)(0x80 | (cp >> 6 & 0x3f)));
        buf_u8(b, (uint8_t)(0x80 | (cp & 0x3f)));
    }
}

static int hex4(const char *s, uint32_t *out)
{
    uint32_t v = 0;
    for (int i = 0; i < 4; i++) {
        char c = s[i];
        int d = c >= '0' && c <= '9' ? c - '0' : c >= 'a' && c <= 'f' ? c - 'a' + 10
              : c >= 'A' && c <= 'F' ? c - 'A' + 10 : -1;
        if (d < 0)
            return -1;
        v = v << 4 | (uint32_t)d;
    }
    *out = v;
    return 0;
}

/* A string after its opening quote; NULL when malformed. */
static char *parse_str(const char **p)
{
    buf_t b = {0};
    const char *s = *p;
    while (*s != '"') {
        if ((unsigned char)*s < 0x20)
            goto bad;
        if (*s != '\\') {
            buf_u8(&b, (uint8_t)*s++);
            continue;
        }
        s++;
        switch (*s++) {
        case '"': buf_u8(&b, '"'); break;
        case '\\': buf_u8(&b, '\\'); break;
        case '/': buf_u8(&b, '/'); break;
        case 'b': buf_u8(&b, '\b'); break;
        case 'f': buf_u8(&b, '\f'); break;
        case 'n': buf_u8(&b, '\n'); break;
        case 'r': buf_u8(&b, '\r'); break;
        case 't': buf_u8(&b, '\t'); break;
        case 'u': {
            uint32_t cp, lo;
            if (hex4(s, &cp))
                goto bad;
            s += 4;
            /* a surrogate pair stands for one code point */
            if (cp >= 0xd800 && cp < 0xdc00 && s[0] == '\\' && s[1] == 'u' && !hex4(s + 2, &lo)
                && lo >= 0xdc00 && lo < 0xe000) {
                cp = 0x10000 + ((cp - 0xd800) << 10) + (lo - 0xdc00);
                s += 6;
            }
            put_utf8(&b, cp);
            break;
        }
        default:
            goto bad;
        }
    }
    *p = s + 1;
    return buf_cstr(&b);
bad:
    buf_free(&b);
    return NULL;
}

/* A number, read without the C library's locale: exact when its digits fit 2^53 and its
   decimal exponent is within ±22 (every number the protocol sends here). */
static int parse_num(const char **p, double *out)
{
    static const double pow10[] = {1e0, 1e1, 1e2, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 1e10, 1e11,
                                   1e12, 1e13, 1e14, 1e15, 1e16, 1e17, 1e18, 1e19, 1e20, 1e21, 1e22};
    const char *s = *p;
    int neg = *s == '-', ndigits = 0, exp10 = 0;
    uint64_t mant = 0;
    if (neg)
        s++;
    if (*s < '0' || *s > '9')
        return -1;
    for (; *s >= '0' && *s <= '9'; s++, ndigits++) {
        if (mant < 1000000000000000000ull)
            mant = mant * 10 + (uint64_t)(*s - '0');
        else
            exp10++;
    }
    if (*s == '.') {
        s++;
        if (*s < '0' || *s > '9')
            return -1;
        for (; *s >= '0' && *s <= '9'; s++) {
            if (mant < 1000000000000000000ull) {
                mant = mant * 10 + (uint64_t)(*s - '0');
                exp10--;
            }
        }
    }
    if (*s == 'e' || *s == 'E') {
        s++;
        int eneg = *s == '-', e = 0;
        if (*s == '+' || *s == '-')
            s++;
        if (*s < '0' || *s > '9')
            return -1;
        for (; *s >= '0' && *s <= '9'; s++)
            if (e < 10000)
                e = e * 10 + (*s - '0');
        exp10 += eneg ? -e : e;
    }
    double v = (double)mant;
    for (; exp10 > 22; exp10 -= 22)
        v *= 1e22;
    for (; exp10 < -22; exp10 += 22)
        v /= 1e22;
    v = exp10 >= 0 ? v * pow10[exp10] : v / pow10[-exp10];
    *out = neg ? -v : v;
    *p = s;
    return 0;
}

static json_t *parse_value(const char **p)
{
    json_t *j;
    skip_ws(p);
    const char *s = *p;
    if (*s == '{' || *s == '[') {
        int obj = *s == '{';
        char close = obj ? '}' : ']';
        j = jnew(obj ? J_OBJ : J_ARR);
        *p = s + 1;
        skip_ws(p);
        if (**p == close) {
            (*p)++;
            return j;
        }
        for (;;) {
            char *key = NULL;
            if (obj) {
                skip_ws(p);
                if (**p != '"')
                    goto bad;
                (*p)++;
                if (!(key = parse_str(p)))
                    goto bad;
                skip_ws(p);
                if (**p != ':') {
                    free(key);
                    goto bad;
                }
                (*p)++;
            }
            json_t *item = parse_value(p);
            if (!item) {
                free(key);
                goto bad;
            }
            j->items = realloc(j->items, (j->n + 1) * sizeof *j->items);
            if (obj) {
                j->keys = realloc(j->keys, (j->n + 1) * sizeof *j->keys);
                j->keys[j->n] = key;
            }
            j->items[j->n++] = item;
            skip_ws(p);
            if (**p == ',') {
                (*p)++;
                continue;
            }
            if (**p != close)
                goto bad;
            (*p)++;
            return j;
        }
    }
    if (*s == '"') {
        *p = s + 1;
        char *str = parse_str(p);
        if (!str)
            return NULL;
        j = jnew(J_STR);
        j->str = str;
        return j;
    }
    if (!strncmp(s, "null", 4)) {
        *p = s + 4;
        return jnew(J_NULL);
    }
    if (!strncmp(s, "true", 4) || !strncmp(s, "false", 5)) {
        j = jnew(J_BOOL);
        j->boolean = *s == 't';
        *p = s + (j->boolean ? 4 : 5);
        return j;
    }
    double v;
    if (parse_num(p, &v))
        return NULL;
    j = jnew(J_NUM);
    j->num = v;
    return j;
bad:
    json_free(j);
    return NULL;
}

json_t *json_parse(const char *s)
{
    json_t *j = parse_value(&s);
    if (!j)
        return NULL;
    skip_ws(&s);
    if (*s) {
        json_free(j);
        return NULL;
    }
    return j;
}

json_t *json_get(const json_t *obj, const char *key)
{
    if (!obj || obj->t != J_OBJ)
        return NULL;
    for (size_t i = 0; i < obj->n; i++)
        if (!strcmp(obj->keys[i], key))
            return obj->items[i];
    return NULL;
}

void json_free(json_t *j)
{
    if (!j)
        return;
    for (size_t i = 0; i < j->n; i++) {
        json_free(j->items[i]);
        if (j->keys)
            free(j->keys[i]);
    }
    free(j->items);
    free(j->keys);
    free(j->str);
    free(j);
}

/* The text of the member key of the object text s (a well-formed line), malloc'd, or NULL. */
static char *member_text(const char *s, const char *key)
{
    skip_ws(&s);
    if (*s++ != '{')
        return NULL;
    for (;;) {
        skip_ws(&s);
        if (*s++ != '"')
            return NULL;
        char *k = parse_str(&s);
        skip_ws(&s);
        s++;                                   /* ':' */
        skip_ws(&s);
        const char *start = s;
        json_t *v = parse_value(&s);
        json_free(v);
        if (!k || !v) {
            free(k);
            return NULL;
        }
        int found = !strcmp(k, key);
        free(k);
        if (found)
            return strndup(start, (size_t)(s - start));
        skip_ws(&s);
        if (*s++ != ',')
            return NULL;
    }
}

/* ---- transport ---- */

static char *ssl_message(el_conn_t *c, const char *what)
{
    long v = c->ssl ? SSL_get_verify_result(c->ssl) : X509_V_OK;
    unsigned long e = ERR_get_error();
    ERR_clear_error();
    if (v != X509_V_OK)
        return msg("The server's certificate was refused: %s (%s)", X509_verify_cert_error_string(v),
                   c->where);
    if (e)
        return msg("%s: %s (%s)", what, ERR_reason_error_string(e), c->where);
    return msg("%s (%s)", what, c->where);
}

static char *io_message(el_conn_t *c, int received_eof)
{
    if (received_eof)
        return msg("The server closed the connection (%s)", c->where);
    if (errno == EAGAIN || errno == EWOULDBLOCK)
        return msg("The server did not answer in time (%s)", c->where);
    return msg("%s (%s)", strerror(errno), c->where);
}

/* The message for a failed SSL_connect/read/write that returned r (errno cleared before it). */
static char *tls_failure(el_conn_t *c, int r, const char *what)
{
    int e = SSL_get_error(c->ssl, r);
    if (e == SSL_ERROR_ZERO_RETURN)
        return io_message(c, 1);
    if (e == SSL_ERROR_WANT_READ || e == SSL_ERROR_WANT_WRITE
        || (e == SSL_ERROR_SYSCALL && ERR_peek_error() == 0))
        return io_message(c, errno == 0);
    return ssl_message(c, what);
}

static int send_all(el_conn_t *c, const char *p, size_t n, char **err)
{
    while (n > 0) {
        ssize_t w;
        if (c->ssl) {
            ERR_clear_error();
            errno = 0;
            int r = SSL_write(c->ssl, p, n > 1 << 30 ? 1 << 30 : (int)n);
            if (r <= 0) {
                *err = tls_failure(c, r, "TLS error while sending");
                return -1;
            }
            w = r;
        } else {
            w = send(c->fd, p, n, MSG_NOSIGNAL);
            if (w < 0 && errno == EINTR)
                continue;
            if (w < 0) {
                *err = io_message(c, 0);
                return -1;
            }
        }
        p += w;
        n -= (size_t)w;
    }
    return 0;
}

/* The next line from the server (without its newline), malloc'd; NULL and *err on failure. */
static char *read_line(el_conn_t *c, char **err)
{
    size_t scanned = 0;
    for (;;) {
        uint8_t *nl = c->in.len > scanned ? memchr(c->in.p + scanned, '\n', c->in.len - scanned) : NULL;
        if (nl) {
            size_t n = (size_t)(nl - c->in.p);
            char *line = strndup((const char *)c->in.p, n);
            memmove(c->in.p, nl + 1, c->in.len - n - 1);
            c->in.len -= n + 1;
            return line;
        }
        scanned = c->in.len;
        uint8_t chunk[16384];
        ssize_t r;
        if (c->ssl) {
            ERR_clear_error();
            errno = 0;
            int k = SSL_read(c->ssl, chunk, sizeof chunk);
            if (k <= 0) {
                *err = tls_failure(c, k, "TLS error while receiving");
                return NULL;
            }
            r = k;
        } else {
            r = recv(c->fd, chunk, sizeof chunk, 0);
            if (r < 0 && errno == EINTR)
                continue;
            if (r <= 0) {
                *err = io_message(c, r == 0);
                return NULL;
            }
        }
        buf_put(&c->in, chunk, (size_t)r);
    }
}

/* Connects one resolved address within timeout_ms: the socket, or -1 with errno set. */
static int connect_addr(const struct addrinfo *ai, int timeout_ms)
{
    int fd = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
    if (fd < 0)
        return -1;
    int flags = fcntl(fd, F_GETFL);
    fcntl(fd, F_SETFL, flags | O_NONBLOCK);
    if (connect(fd, ai->ai_addr, ai->ai_addrlen) < 0) {
        if (errno != EINPROGRESS)
            goto fail;
        struct pollfd pfd = {.fd = fd, .events = POLLOUT};
        int r;
        while ((r = poll(&pfd, 1, timeout_ms)) < 0 && errno == EINTR)
            ;
        if (r == 0)
            errno = ETIMEDOUT;
        if (r <= 0)
            goto fail;
        int soerr = 0;
        socklen_t len = sizeof soerr;
        getsockopt(fd, SOL_SOCKET, SO_ERROR, &soerr, &len);
        if (soerr) {
            errno = soerr;
            goto fail;
        }
    }
    fcntl(fd, F_SETFL, flags);
    return fd;
fail:;
    int e = errno;
    close(fd);
    errno = e;
    return -1;
}

/* Splits url into TLS or not, host and port; 0 ok. */
static int parse_url(const char *url, int *tls, char *host, size_t hostcap, char *port, size_t portcap)
{
    *tls = 0;
    if (!strncmp(url, "ssl://", 6)) {
        *tls = 1;
        url += 6;
    } else if (!strncmp(url, "tcp://", 6)) {
        url += 6;
    } else if (strstr(url, "://")) {
        return -1;
    }
    const char *colon, *h = url;
    size_t hlen;
    if (*url == '[') {                         /* [IPv6]:port */
        const char *end = strchr(url, ']');
        if (!end || end[1] != ':')
            return -1;
        h = url + 1;
        hlen = (size_t)(end - h);
        colon = end + 1;
    } else {
        colon = strrchr(url, ':');
        if (!colon)
            return -1;
        hlen = (size_t)(colon - url);
    }
    const char *pt = colon + 1;
    size_t plen = strcspn(pt, "/");
    if (hlen == 0 || hlen >= hostcap || plen == 0 || plen >= portcap || strspn(pt, "0123456789") != plen)
        return -1;
    memcpy(host, h, hlen);
    host[hlen] = 0;
    memcpy(port, pt, plen);
    port[plen] = 0;
    return 0;
}

static int tls_handshake(el_conn_t *c, const char *host, char **err)
{
    c->ctx = SSL_CTX_new(TLS_client_method());
    if (!c->ctx || !SSL_CTX_set_default_verify_paths(c->ctx) || !(c->ssl = SSL_new(c->ctx))) {
        *err = ssl_message(c, "Could not set up TLS");
        return -1;
    }
    SSL_set_verify(c->ssl, SSL_VERIFY_PEER, NULL);
    unsigned char ip[16];
    int is_ip = inet_pton(AF_INET, host, ip) == 1 || inet_pton(AF_INET6, host, ip) == 1;
    X509_VERIFY_PARAM *param = SSL_get0_param(c->ssl);
    /* an IP address is checked against the certificate's IP entries, a name against its names */
    if (is_ip ? !X509_VERIFY_PARAM_set1_ip_asc(param, host)
              : !SSL_set_tlsext_host_name(c->ssl, host) || !SSL_set1_host(c->ssl, host)) {
        *err = ssl_message(c, "Could not set up TLS");
        return -1;
    }
    SSL_set_fd(c->ssl, c->fd);
    ERR_clear_error();
    errno = 0;
    int r = SSL_connect(c->ssl);
    if (r != 1) {
        *err = tls_failure(c, r, "TLS handshake failed");
        return -1;
    }
    return 0;
}

el_conn_t *el_connect(const char *url, int timeout_secs, char **err)
{
    char host[256], port[16];
    int tls;
    *err = NULL;
    if (parse_url(url, &tls, host, sizeof host, port, sizeof port)) {
        *err = msg("Not a valid Electrum server address: %s", url);
        return NULL;
    }
    if (timeout_secs <= 0)
        timeout_secs = DEFAULT_TIMEOUT_SECS;

    el_conn_t *c = calloc(1, sizeof *c);
    c->fd = -1;
    c->next_id = 1;
    pthread_mutex_init(&c->lock, NULL);
    snprintf(c->where, sizeof c->where, strchr(host, ':') ? "[%s]:%s" : "%s:%s", host, port);

    struct addrinfo hints = {.ai_family = AF_UNSPEC, .ai_socktype = SOCK_STREAM}, *res, *ai;
    int gai = getaddrinfo(host, port, &hints, &res);
    if (gai) {
        *err = msg("Could not find the server %s: %s", host, gai_strerror(gai));
        goto fail;
    }
    for (ai = res; ai && c->fd < 0; ai = ai->ai_next)
        c->fd = connect_addr(ai, timeout_secs * 1000);
    if (c->fd < 0)
        *err = io_message(c, 0);
    freeaddrinfo(res);
    if (c->fd < 0)
        goto fail;
    struct timeval tv = {.tv_sec = timeout_secs};
    setsockopt(c->fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
    setsockopt(c->fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
    if (tls && tls_handshake(c, host, err))
        goto fail;

    char *version = el_call(c, "server.version", "[\"" CLIENT_NAME "\", \"1.4\"]", err);
    if (!version)
        goto fail;
    free(version);
    return c;
fail:
    el_close(c);
    return NULL;
}

void el_close(el_conn_t *c)
{
    if (!c)
        return;
    if (c->ssl) {
        if (SSL_is_init_finished(c->ssl))
            SSL_shutdown(c->ssl);
        SSL_free(c->ssl);
        ERR_clear_error();
    }
    SSL_CTX_free(c->ctx);
    if (c->fd >= 0)
        close(c->fd);
    buf_free(&c->in);
    pthread_mutex_destroy(&c->lock);
    free(c);
}

char *el_call(el_conn_t *c, const char *method, const char *params_json, char **err)
{
    char *result = NULL;
    *err = NULL;
    pthread_mutex_lock(&c->lock);
    uint64_t id = c->next_id++;
    char *req = msg("{\"jsonrpc\":\"2.0\",\"id\":%llu,\"method\":\"%s\",\"params\":%s}\n",
                    (unsigned long long)id, method, params_json);
    int failed = send_all(c, req, strlen(req), err);
    free(req);
    /* Lines up to the reply with our id: notifications and late replies to earlier requests
       (given up after a time-out) are passed over. */
    while (!failed && !result && !*err) {
        char *line = read_line(c, err);
        if (!line)
            break;
        json_t *reply = json_parse(line);
        json_t *rid = json_get(reply, "id");
        if (rid && rid->t == J_NUM && rid->num == (double)id) {
            json_t *e = json_get(reply, "error");
            if (e && e->t != J_NULL) {
                json_t *m = e->t == J_STR ? e : json_get(e, "message");
                *err = m && m->t == J_STR ? strdup(m->str) : msg("The server refused %s", method);
            } else if (!(result = member_text(line, "result"))) {
                *err = msg("The server's reply has no result (%s)", c->where);
            }
        } else if (!reply) {
            *err = msg("The server sent something that is not JSON (%s)", c->where);
        }
        json_free(reply);
        free(line);
    }
    pthread_mutex_unlock(&c->lock);
    return result;
}

static char *bad_reply(el_conn_t *c, const char *method)
{
    return msg("The server's answer to %s is not understood (%s)", method, c->where);
}

/* Calls method and parses its result; NULL and *err on failure. */
static json_t *call_json(el_conn_t *c, const char *method, const char *params_json, char **err)
{
    char *text = el_call(c, method, params_json, err);
    if (!text)
        return NULL;
    json_t *j = json_parse(text);
    free(text);
    if (!j)
        *err = bad_reply(c, method);
    return j;
}

/* A 64-hex txid or block hash in display order, as internal bytes; 0 ok. */
static int hash_from_hex(const char *s, uint8_t out[32])
{
    buf_t b = {0};
    int ok = strlen(s) == 64 && !hex_decode(s, &b) && b.len == 32;
    if (ok)
        reverse32(out, b.p);
    buf_free(&b);
    return ok ? 0 : -1;
}

/* A hex string result decoded into bytes; 0 ok. */
static int hex_result(el_conn_t *c, const char *method, const char *params, buf_t *out, char **err)
{
    json_t *j = call_json(c, method, params, err);
    if (!j)
        return -1;
    int ok = j->t == J_STR && !hex_decode(j->str, out);
    json_free(j);
    if (!ok) {
        buf_free(out);
        *err = bad_reply(c, method);
        return -1;
    }
    return 0;
}

char *el_scripthash(const uint8_t *spk, size_t n)
{
    uint8_t h[32], r[32];
    sha256(spk, n, h);
    reverse32(r, h);
    return hex_encode(r, 32);
}

int el_get_history(el_conn_t *c, const uint8_t *spk, size_t n, el_hist_t **out, size_t *count,
                   char **err)
{
    const char *method = "blockchain.scripthash.get_history";
    char *sh = el_scripthash(spk, n);
    char *params = msg("[\"%s\"]", sh);
    json_t *j = call_json(c, method, params, err);
    free(params);
    free(sh);
    if (!j)
        return -1;
    *out = NULL;
    *count = 0;
    if (j->t != J_ARR)
        goto bad;
    *out = calloc(j->n ? j->n : 1, sizeof **out);
    for (size_t i = 0; i < j->n; i++) {
        json_t *txh = json_get(j->items[i], "tx_hash"), *height = json_get(j->items[i], "height");
        if (!txh || txh->t != J_STR || !height || height->t != J_NUM
            || hash_from_hex(txh->str, (*out)[i].txid))
            goto bad;
        (*out)[i].height = (int32_t)height->num;
    }
    *count = j->n;
    json_free(j);
    return 0;
bad:
    free(*out);
    *out = NULL;
    json_free(j);
    *err = bad_reply(c, method);
    return -1;
}

int el_get_tx(el_conn_t *c, const uint8_t txid[32], tx_t *out, char **err)
{
    uint8_t disp[32];
    reverse32(disp, txid);
    char *hex = hex_encode(disp, 32);
    char *params = msg("[\"%s\"]", hex);
    buf_t raw = {0};
    int r = hex_result(c, "blockchain.transaction.get", params, &raw, err);
    free(params);
    if (!r && tx_parse(raw.p, raw.len, out)) {
        *err = msg("The server sent a transaction %s that cannot be read (%s)", hex, c->where);
        r = -1;
    }
    free(hex);
    buf_free(&raw);
    return r;
}

int el_block_header(el_conn_t *c, uint32_t height, uint8_t hash[32], uint32_t *time, char **err)
{
    char params[32];
    buf_t raw = {0};
    snprintf(params, sizeof params, "[%u]", height);
    if (hex_result(c, "blockchain.block.header", params, &raw, err))
        return -1;
    int ok = raw.len == 80;
    if (ok) {
        sha256d(raw.p, 80, hash);
        *time = (uint32_t)raw.p[68] | (uint32_t)raw.p[69] << 8 | (uint32_t)raw.p[70] << 16
              | (uint32_t)raw.p[71] << 24;
    } else {
        *err = bad_reply(c, "blockchain.block.header");
    }
    buf_free(&raw);
    return ok ? 0 : -1;
}

int el_tip(el_conn_t *c, uint32_t *height, uint8_t hash[32], char **err)
{
    const char *method = "blockchain.headers.subscribe";
    json_t *j = call_json(c, method, "[]", err);
    if (!j)
        return -1;
    json_t *h = json_get(j, "height"), *hex = json_get(j, "hex");
    buf_t raw = {0};
    int ok = h && h->t == J_NUM && h->num >= 0 && hex && hex->t == J_STR
             && !hex_decode(hex->str, &raw) && raw.len == 80;
    if (ok) {
        *height = (uint32_t)h->num;
        sha256d(raw.p, 80, hash);
    } else {
        *err = bad_reply(c, method);
    }
    buf_free(&raw);
    json_free(j);
    return ok ? 0 : -1;
}

int el_broadcast(el_conn_t *c, const tx_t *tx, uint8_t txid[32], char **err)
{
    buf_t raw = {0};
    tx_serialize(tx, tx_has_witness(tx), &raw);
    char *hex = hex_encode(raw.p, raw.len);
    char *params = msg("[\"%s\"]", hex);
    json_t *j = call_json(c, "blockchain.transaction.broadcast", params, err);
    free(params);
    free(hex);
    buf_free(&raw);
    if (!j)
        return -1;
    int r = 0;
    /* older servers put a refusal's text in the result instead of an error */
    if (j->t != J_STR || hash_from_hex(j->str, txid)) {
        *err = j->t == J_STR ? strdup(j->str) : bad_reply(c, "blockchain.transaction.broadcast");
        r = -1;
    }
    json_free(j);
    return r;
}

double el_estimate_fee(el_conn_t *c, int blocks, char **err)
{
    char params[32];
    snprintf(params, sizeof params, "[%d]", blocks);
    json_t *j = call_json(c, "blockchain.estimatefee", params, err);
    if (!j)
        return -1;
    double v = -1;
    if (j->t == J_NUM)
        v = j->num < 0 ? -1 : j->num;
    else
        *err = bad_reply(c, "blockchain.estimatefee");
    json_free(j);
    return v;
}

int el_ping(el_conn_t *c, char **err)
{
    char *r = el_call(c, "server.ping", "[]", err);
    free(r);
    return r ? 0 : -1;
}
