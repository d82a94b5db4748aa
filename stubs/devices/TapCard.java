// Stand-in for the NFC cards the app talks to: a TAPSIGNER or a SATSCARD (Coinkite's Tap card
// protocol). The real card is a device this host doesn't have; this one answers the APDUs that the
// app's own card code sends (TapProtocol, SetupUtils, Helpers, CardReader): the applet selection,
// then CBOR commands (status, read, derive, xpub, new, sign, unseal, dump, backup, change, wait),
// with its own secp256k1 keys made when it is made (BouncyCastle), the CVC printed on its back,
// which every authenticated command must carry (ECDH session key with the card key, the CVC masked
// with the session key and sha256(card nonce + command)), and a fresh nonce in every answer.
// A TAPSIGNER starts without a key ("new" picks one, "derive" sets its path); a SATSCARD starts
// with slot 1 of 10 sealed, its address reported in the status. Plain: no retry delay after a wrong
// CVC (the card answers 401), no certificates, the full address in the status.
// Tests and the launcher reach it through a tag whose IsoDep hands each APDU to transceive (a
// Robolectric shadow finds the card by the tag's id).
package devices;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.bouncycastle.crypto.signers.HMacDSAKCalculator;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Turns each APDU into an answer under the card's lock. A select of the applet gets the status
 * map. A CBOR command is decoded by the inner Cbor reader and run by command, and any CardError it
 * raises becomes an error map carrying the code. command first checks the CVC when the request
 * carries an ephemeral key, keeping the session key to unmask inputs and mask returned secrets. It
 * then draws a new card nonce before dispatching, so each CVC must be masked with the nonce the
 * card holds at that moment, which changes on every command. Keys below a TAPSIGNER's master are
 * derived again on each use rather than stored. A SATSCARD moves through its slots only forward: a
 * new slot opens once the active one is unsealed.
 */
public final class TapCard {
    public enum Kind { TAPSIGNER, SATSCARD }

    private static final X9ECParameters CURVE = CustomNamedCurves.getByName("secp256k1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());
    private static final BigInteger N = CURVE.getN();
    private static final long HARDENED = 0x80000000L;
    private static final byte[] APPLET = "\u00f0CoinkiteCARDv1".getBytes(StandardCharsets.ISO_8859_1);
    private static final int SATSCARD_SLOTS = 10;
    private static final Map<String, TapCard> CARDS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Kind kind;
    public final boolean testnet;
    /** The tag's id (an NFC-A UID). */
    public final byte[] id = new byte[7];
    /** The AES key printed on a TAPSIGNER, which decrypts its backups. */
    public final byte[] backupKey = new byte[16];
    private byte[] cvc;
    private final BigInteger cardKey = newKey();
    private byte[] nonce = random(16);
    /** TAPSIGNER: the master key and chain code once "new" picked them, and the current path. */
    private BigInteger master;
    private byte[] chainCode;
    private long[] path;
    private int backups;
    /** SATSCARD: the active slot (0-based), each used slot's key, whether it is unsealed. */
    private int slot;
    private final BigInteger[] slotKeys = new BigInteger[SATSCARD_SLOTS];
    private final boolean[] unsealed = new boolean[SATSCARD_SLOTS];

    private TapCard(Kind kind, String cvc, boolean testnet) {
        this.kind = kind;
        this.cvc = cvc.getBytes(StandardCharsets.US_ASCII);
        this.testnet = testnet;
        RANDOM.nextBytes(id);
        id[0] = 0x04;
        RANDOM.nextBytes(backupKey);
        if (kind == Kind.SATSCARD) {
            slotKeys[0] = newKey();
        }
    }

    /** A new card of the kind with the CVC (6 digits on a real card), reachable by its tag id. */
    public static TapCard make(Kind kind, String cvc, boolean testnet) {
        TapCard card = new TapCard(kind, cvc, testnet);
        CARDS.put(HexFormat.of().formatHex(card.id), card);
        return card;
    }

    /** The card whose tag has this id, or null. */
    public static TapCard byId(byte[] id) {
        return id == null ? null : CARDS.get(HexFormat.of().formatHex(id));
    }

    /** SATSCARD: the address of the active slot (P2WPKH), where funds for it are sent. */
    public synchronized String slotAddress() {
        return address(pubkey(slotKeys[slot]));
    }

    /** TAPSIGNER: the number of backups made. */
    public synchronized int backups() {
        return backups;
    }

    /** One APDU in, one answer out: a CBOR map followed by the status word 90 00. */
    public synchronized byte[] transceive(byte[] apdu) {
        Map<String, Object> answer;
        if (apdu.length >= 5 && apdu[1] == (byte) 0xA4 && apdu[2] == 0x04) {
            byte[] aid = Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + (apdu[4] & 0xFF)));
            if (!Arrays.equals(aid, APPLET)) {
                return new byte[] {0x6A, (byte) 0x82};
            }
            answer = status();
        } else if (apdu.length >= 5 && (apdu[1] & 0xFF) == 0xCB) {
            int length = apdu[4] & 0xFF;
            int start = 5;
            if (length == 0 && apdu.length > 7) {
                length = ((apdu[5] & 0xFF) << 8) | (apdu[6] & 0xFF);
                start = 7;
            }
            try {
                @SuppressWarnings("unchecked")
                Map<String, Object> request = (Map<String, Object>) new Cbor(Arrays.copyOfRange(apdu, start, start + length)).read();
                answer = command(request);
            } catch (CardError e) {
                answer = map("error", e.getMessage(), "code", (long) e.code);
            } catch (RuntimeException e) {
                answer = map("error", "bad CBOR", "code", 422L);
            }
        } else {
            return new byte[] {0x6D, 0x00};
        }
        byte[] body = Cbor.write(answer);
        byte[] out = Arrays.copyOf(body, body.length + 2);
        out[body.length] = (byte) 0x90;
        return out;
    }

    private Map<String, Object> status() {
        // Unlike a real card, whose status reports its own firmware version and the block height
        // it was made at, this one always reports version 1.0.3 and birth 700000.
        Map<String, Object> status = map("proto", 1L, "ver", "1.0.3", "birth", 700000L);
        if (kind == Kind.TAPSIGNER) {
            status.put("tapsigner", Boolean.TRUE);
            if (path != null) {
                List<Object> elements = new ArrayList<>();
                for (long element : path) {
                    elements.add(element);
                }
                status.put("path", elements);
            }
            status.put("num_backups", (long) backups);
        } else {
            status.put("slots", Arrays.asList((Object) (long) slot, (long) SATSCARD_SLOTS));
            if (slotKeys[slot] != null && !unsealed[slot]) {
                status.put("addr", slotAddress());
            }
        }
        if (testnet) {
            status.put("testnet", Boolean.TRUE);
        }
        status.put("pubkey", pubkey(cardKey));
        status.put("card_nonce", nonce);
        return status;
    }

    private Map<String, Object> command(Map<String, Object> request) {
        String cmd = String.valueOf(request.get("cmd"));
        byte[] session = null;
        if (request.containsKey("epubkey")) {
            session = authenticate(cmd, bytes(request, "epubkey", 33), bytes(request, "xcvc", -1));
        }
        nonce = random(16);
        Map<String, Object> answer;
        switch (cmd) {
            case "status":
                return status();
            case "wait":
                return map("success", Boolean.TRUE, "auth_delay", 0L);
            case "read": {
                BigInteger key = kind == Kind.SATSCARD ? slotKeys[slot] : derived(path, needAuth(session));
                if (key == null) {
                    throw new CardError(406, "slot not used yet");
                }
                byte[] userNonce = bytes(request, "nonce", 16);
                byte[] digest = sha256(concat("OPENDIME".getBytes(StandardCharsets.US_ASCII), nonce, userNonce));
                answer = map("sig", sign(key, digest), "pubkey", pubkey(key));
                break;
            }
            case "new":
                needAuth(session);
                if (kind == Kind.TAPSIGNER) {
                    if (master != null) {
                        throw new CardError(406, "key already picked");
                    }
                    master = newKey();
                    chainCode = bytes(request, "chain_code", 32);
                    path = new long[0];
                    answer = map("slot", 0L);
                } else {
                    if (!unsealed[slot] || slot + 1 >= SATSCARD_SLOTS) {
                        throw new CardError(406, "slot in use");
                    }
                    slot++;
                    slotKeys[slot] = newKey();
                    answer = map("slot", (long) slot);
                }
                break;
            case "derive": {
                tapsignerOnly();
                needAuth(session);
                needKey();
                List<?> elements = (List<?>) request.get("path");
                long[] next = new long[elements.size()];
                for (int i = 0; i < next.length; i++) {
                    next[i] = ((Number) elements.get(i)).longValue();
                }
                byte[][] child = derive(next);
                path = next;
                byte[] userNonce = bytes(request, "nonce", 16);
                BigInteger key = new BigInteger(1, child[0]);
                answer = map("sig", sign(key, sha256(concat("OPENDIME".getBytes(StandardCharsets.US_ASCII), nonce, userNonce, child[1]))),
                        "chain_code", child[1], "master_pubkey", pubkey(master), "pubkey", pubkey(key));
                break;
            }
            case "xpub": {
                tapsignerOnly();
                needAuth(session);
                needKey();
                boolean wantMaster = Boolean.TRUE.equals(request.get("master"));
                answer = map("xpub", xpub(wantMaster ? new long[0] : path));
                break;
            }
            case "sign": {
                byte[] key = needAuth(session);
                byte[] masked = bytes(request, "digest", 32);
                byte[] digest = new byte[32];
                for (int i = 0; i < 32; i++) {
                    digest[i] = (byte) (masked[i] ^ key[i]);
                }
                BigInteger signer;
                if (kind == Kind.TAPSIGNER) {
                    needKey();
                    List<?> sub = request.get("subpath") instanceof List ? (List<?>) request.get("subpath") : List.of();
                    long[] full = Arrays.copyOf(path, path.length + sub.size());
                    for (int i = 0; i < sub.size(); i++) {
                        full[path.length + i] = ((Number) sub.get(i)).longValue();
                        if ((full[path.length + i] & HARDENED) != 0) {
                            throw new CardError(400, "subpath must be unhardened");
                        }
                    }
                    signer = new BigInteger(1, derive(full)[0]);
                } else {
                    int which = slotOf(request);
                    if (!unsealed[which]) {
                        throw new CardError(406, "slot is sealed");
                    }
                    signer = slotKeys[which];
                }
                answer = map("slot", 0L, "sig", sign(signer, digest), "pubkey", pubkey(signer));
                break;
            }
            case "unseal":
            case "dump": {
                satscardOnly();
                int which = slotOf(request);
                if (slotKeys[which] == null) {
                    throw new CardError(406, "slot not used yet");
                }
                if ("unseal".equals(cmd)) {
                    needAuth(session);
                    if (which != slot || unsealed[which]) {
                        throw new CardError(406, "slot is not the sealed active slot");
                    }
                    unsealed[which] = true;
                }
                answer = map("slot", (long) which, "pubkey", pubkey(slotKeys[which]));
                if (unsealed[which] && session != null) {
                    answer.put("privkey", xor(fixed(slotKeys[which]), session));
                }
                answer.put("sealed", !unsealed[which]);
                break;
            }
            case "backup": {
                tapsignerOnly();
                needAuth(session);
                needKey();
                backups++;
                answer = map("data", backup());
                break;
            }
            case "change": {
                byte[] key = needAuth(session);
                byte[] masked = bytes(request, "data", -1);
                if (masked.length < 6 || masked.length > 32) {
                    throw new CardError(400, "bad CVC length");
                }
                cvc = xor(masked, key);
                answer = map("success", Boolean.TRUE);
                break;
            }
            default:
                throw new CardError(404, "unknown command");
        }
        answer.put("card_nonce", nonce);
        return answer;
    }

    /** Checks xcvc; the session key for the answer's secrets. A wrong CVC is refused (401). */
    private byte[] authenticate(String cmd, byte[] epubkey, byte[] xcvc) {
        ECPoint shared = CURVE.getCurve().decodePoint(epubkey).multiply(cardKey).normalize();
        byte[] key = sha256(shared.getEncoded(true));
        byte[] md = sha256(concat(nonce, cmd.getBytes(StandardCharsets.US_ASCII)));
        boolean good = xcvc.length == cvc.length;
        for (int i = 0; good && i < xcvc.length; i++) {
            good = (byte) (xcvc[i] ^ key[i] ^ md[i]) == cvc[i];
        }
        if (!good) {
            nonce = random(16);
            throw new CardError(401, "bad auth");
        }
        return key;
    }

    private static byte[] needAuth(byte[] session) {
        if (session == null) {
            throw new CardError(403, "auth required");
        }
        return session;
    }

    private void needKey() {
        if (master == null) {
            throw new CardError(406, "no key picked yet");
        }
    }

    private void tapsignerOnly() {
        if (kind != Kind.TAPSIGNER) {
            throw new CardError(405, "not a TAPSIGNER command");
        }
    }

    private void satscardOnly() {
        if (kind != Kind.SATSCARD) {
            throw new CardError(405, "not a SATSCARD command");
        }
    }

    private int slotOf(Map<String, Object> request) {
        Object which = request.get("slot");
        int index = which instanceof Number ? ((Number) which).intValue() : slot;
        if (index < 0 || index >= SATSCARD_SLOTS) {
            throw new CardError(400, "bad slot");
        }
        return index;
    }

    // ---- keys ----

    /** The private key and chain code at path below the master (BIP-32). */
    private byte[][] derive(long[] steps) {
        BigInteger key = master;
        byte[] chain = chainCode;
        for (long step : steps) {
            byte[] data = (step & HARDENED) != 0
                    ? concat(new byte[1], fixed(key), int32(step)) : concat(pubkey(key), int32(step));
            byte[] i = hmacSha512(chain, data);
            key = new BigInteger(1, Arrays.copyOf(i, 32)).add(key).mod(N);
            chain = Arrays.copyOfRange(i, 32, 64);
        }
        return new byte[][] {fixed(key), chain};
    }

    private BigInteger derived(long[] steps, byte[] session) {
        needKey();
        return new BigInteger(1, derive(steps)[0]);
    }

    /** The 78-byte BIP-32 serialization of the public key at path (xpub version). */
    private byte[] xpub(long[] steps) {
        byte[][] child = derive(steps);
        byte[] parent = new byte[4];
        if (steps.length > 0) {
            BigInteger up = new BigInteger(1, derive(Arrays.copyOf(steps, steps.length - 1))[0]);
            parent = Arrays.copyOf(hash160(pubkey(up)), 4);
        }
        return concat(new byte[] {0x04, (byte) 0x88, (byte) 0xB2, 0x1E, (byte) steps.length}, parent,
                steps.length > 0 ? int32(steps[steps.length - 1]) : new byte[4], child[1],
                pubkey(new BigInteger(1, child[0])));
    }

    /** The backup: "xprv\npath\n" encrypted with AES-128-CTR (zero IV) under the printed key. */
    private byte[] backup() {
        byte[] xprv = concat(new byte[] {0x04, (byte) 0x88, (byte) 0xAD, (byte) 0xE4, 0}, new byte[8], chainCode,
                new byte[1], fixed(master));
        StringBuilder text = new StringBuilder(base58Check(xprv)).append("\nm");
        for (long step : path) {
            text.append('/').append(step & ~HARDENED).append((step & HARDENED) != 0 ? "h" : "");
        }
        text.append('\n');
        try {
            Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(backupKey, "AES"), new IvParameterSpec(new byte[16]));
            return aes.doFinal(text.toString().getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 64-byte r||s ECDSA signature (RFC 6979 nonce, low s) of the digest. */
    private static byte[] sign(BigInteger key, byte[] digest) {
        ECDSASigner signer = new ECDSASigner(new HMacDSAKCalculator(new SHA256Digest()));
        signer.init(true, new ECPrivateKeyParameters(key, DOMAIN));
        BigInteger[] rs = signer.generateSignature(digest);
        BigInteger s = rs[1].compareTo(N.shiftRight(1)) > 0 ? N.subtract(rs[1]) : rs[1];
        return concat(fixed(rs[0]), fixed(s));
    }

    private static byte[] pubkey(BigInteger key) {
        return CURVE.getG().multiply(key).normalize().getEncoded(true);
    }

    private static BigInteger newKey() {
        BigInteger key;
        do {
            key = new BigInteger(256, RANDOM);
        } while (key.signum() == 0 || key.compareTo(N) >= 0);
        return key;
    }

    /** The P2WPKH address (bech32) of the public key. */
    private String address(byte[] pubkey) {
        byte[] program = hash160(pubkey);
        List<Integer> data = new ArrayList<>();
        data.add(0);
        int acc = 0;
        int bits = 0;
        for (byte b : program) {
            acc = (acc << 8) | (b & 0xFF);
            bits += 8;
            while (bits >= 5) {
                bits -= 5;
                data.add((acc >> bits) & 31);
            }
        }
        if (bits > 0) {
            data.add((acc << (5 - bits)) & 31);
        }
        String hrp = testnet ? "tb" : "bc";
        List<Integer> values = new ArrayList<>();
        for (char c : hrp.toCharArray()) {
            values.add(c >> 5);
        }
        values.add(0);
        for (char c : hrp.toCharArray()) {
            values.add(c & 31);
        }
        values.addAll(data);
        values.addAll(List.of(0, 0, 0, 0, 0, 0));
        int[] gen = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
        int chk = 1;
        for (int v : values) {
            int top = chk >>> 25;
            chk = ((chk & 0x1ffffff) << 5) ^ v;
            for (int i = 0; i < 5; i++) {
                if (((top >>> i) & 1) != 0) {
                    chk ^= gen[i];
                }
            }
        }
        chk ^= 1;
        String charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
        StringBuilder out = new StringBuilder(hrp).append('1');
        for (int v : data) {
            out.append(charset.charAt(v));
        }
        for (int i = 0; i < 6; i++) {
            out.append(charset.charAt((chk >>> (5 * (5 - i))) & 31));
        }
        return out.toString();
    }

    // ---- bytes ----

    private static Map<String, Object> map(Object... entries) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < entries.length; i += 2) {
            map.put((String) entries[i], entries[i + 1]);
        }
        return map;
    }

    private static byte[] bytes(Map<String, Object> request, String key, int length) {
        Object value = request.get(key);
        if (!(value instanceof byte[]) || (length >= 0 && ((byte[]) value).length != length)) {
            throw new CardError(400, "bad " + key);
        }
        return (byte[]) value;
    }

    private static byte[] random(int length) {
        byte[] out = new byte[length];
        RANDOM.nextBytes(out);
        return out;
    }

    private static byte[] fixed(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[32];
        int copy = Math.min(32, raw.length);
        System.arraycopy(raw, raw.length - copy, out, 32 - copy, copy);
        return out;
    }

    private static byte[] int32(long value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hash160(byte[] data) {
        byte[] sha = sha256(data);
        RIPEMD160Digest ripemd = new RIPEMD160Digest();
        ripemd.update(sha, 0, sha.length);
        byte[] out = new byte[20];
        ripemd.doFinal(out, 0);
        return out;
    }

    private static byte[] hmacSha512(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(key, "HmacSHA512"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base58Check(byte[] payload) {
        byte[] data = concat(payload, Arrays.copyOf(sha256(sha256(payload)), 4));
        String alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        StringBuilder out = new StringBuilder();
        BigInteger value = new BigInteger(1, data);
        while (value.signum() > 0) {
            BigInteger[] qr = value.divideAndRemainder(BigInteger.valueOf(58));
            out.append(alphabet.charAt(qr[1].intValue()));
            value = qr[0];
        }
        for (int i = 0; i < data.length && data[i] == 0; i++) {
            out.append('1');
        }
        return out.reverse().toString();
    }

    /** A refused command: the card's error text and code. */
    private static final class CardError extends RuntimeException {
        final int code;

        CardError(int code, String text) {
            super(text);
            this.code = code;
        }
    }

    /** The CBOR the protocol uses: maps with text keys, text, bytes, integers, booleans, arrays. */
    private static final class Cbor {
        private final byte[] data;
        private int at;

        Cbor(byte[] data) {
            this.data = data;
        }

        Object read() {
            int head = data[at++] & 0xFF;
            int major = head >>> 5;
            long n = length(head & 31);
            switch (major) {
                case 0:
                    return n;
                case 1:
                    return -1 - n;
                case 2:
                    at += (int) n;
                    return Arrays.copyOfRange(data, at - (int) n, at);
                case 3:
                    at += (int) n;
                    return new String(data, at - (int) n, (int) n, StandardCharsets.UTF_8);
                case 4: {
                    List<Object> list = new ArrayList<>();
                    for (long i = 0; i < n; i++) {
                        list.add(read());
                    }
                    return list;
                }
                case 5: {
                    Map<String, Object> map = new LinkedHashMap<>();
                    for (long i = 0; i < n; i++) {
                        map.put(String.valueOf(read()), read());
                    }
                    return map;
                }
                default:
                    return (head & 31) == 21 ? Boolean.TRUE : (head & 31) == 20 ? Boolean.FALSE : null;
            }
        }

        private long length(int additional) {
            if (additional < 24 || additional > 27) {
                return additional;
            }
            int size = 1 << (additional - 24);
            long n = 0;
            for (int i = 0; i < size; i++) {
                n = (n << 8) | (data[at++] & 0xFF);
            }
            return n;
        }

        static byte[] write(Object value) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            write(out, value);
            return out.toByteArray();
        }

        private static void write(ByteArrayOutputStream out, Object value) {
            if (value instanceof Boolean) {
                out.write((Boolean) value ? 0xF5 : 0xF4);
            } else if (value instanceof Long) {
                long n = (Long) value;
                head(out, n >= 0 ? 0 : 1, n >= 0 ? n : -1 - n);
            } else if (value instanceof byte[]) {
                head(out, 2, ((byte[]) value).length);
                out.write((byte[]) value, 0, ((byte[]) value).length);
            } else if (value instanceof String) {
                byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
                head(out, 3, text.length);
                out.write(text, 0, text.length);
            } else if (value instanceof List) {
                head(out, 4, ((List<?>) value).size());
                for (Object element : (List<?>) value) {
                    write(out, element);
                }
            } else if (value instanceof Map) {
                head(out, 5, ((Map<?, ?>) value).size());
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    write(out, entry.getKey());
                    write(out, entry.getValue());
                }
            } else {
                out.write(0xF6);
            }
        }

        private static void head(ByteArrayOutputStream out, int major, long n) {
            if (n < 24) {
                out.write((major << 5) | (int) n);
            } else if (n < 0x100) {
                out.write((major << 5) | 24);
                out.write((int) n);
            } else if (n < 0x10000) {
                out.write((major << 5) | 25);
                out.write((int) (n >>> 8));
                out.write((int) n & 0xFF);
            } else {
                out.write((major << 5) | 26);
                for (int shift = 24; shift >= 0; shift -= 8) {
                    out.write((int) (n >>> shift) & 0xFF);
                }
            }
        }
    }
}
