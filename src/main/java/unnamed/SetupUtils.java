/*
 * Reads extended public keys from an NFC signing card for cosigner setup, has the card sign a
 * PSBT's segwit inputs, and composes a wallet's coin list with its label editor; two small helpers
 * sum sizes and write counts for buffer serialization. Both key readers build a hardened target
 * path and pass it to readCosigner, which opens a card session, checks the card's mode, may create
 * or derive a key, and turns the returned keys into a "[fingerprint/path]key" string. readCard
 * parses the PSBT with the nested PsbtSigning, matches each input derivation against the card's
 * fingerprint and path, and has the card sign each BIP-143 digest. It writes each signature back
 * as a DER partial signature before serializing. Each card session is closed by
 * try-with-resources, and transport IOExceptions become UncheckedIOException. WalletScreen starts
 * the coin load as an effect keyed on the wallet and draws labelEditor only while the state says a
 * label is being edited.
 */
package unnamed;

import android.nfc.Tag;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Sizing and writing helpers of the FFI sequence and map converters; the TAPSIGNER operations
 * of cosigner setup (reading its keys) and of PSBT signing.
 */
public final class SetupUtils {
    /**
     * Holds only static members; the private constructor keeps it from being instantiated.
     */
    private SetupUtils() {
    }

    /** The sum of the sizes. */
    public static long totalSize(Iterable<Long> sizes) {
        // An empty input gives 0; each Long is unboxed, so a null element throws
        // NullPointerException, and a total past Long.MAX_VALUE wraps as long arithmetic does.
        long sum = 0L;
        for (Long size : sizes) {
            sum += size;
        }
        return sum;
    }

    /**
     * Writes the element count as a 4-byte int at the buffer position, then returns an iterator
     * over the elements for the caller to write them.
     */
    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> elements, ByteBuffer buf) {
        // The count is written in the buffer's own byte order (big-endian unless the caller
        // changed it) and advances the position by 4; with fewer than 4 bytes left the put throws
        // BufferOverflowException before any iterator is made.
        buf.putInt(elements.size());
        return elements.iterator();
    }

    /**
     * Reads a TAPSIGNER's multisig key for a cosigner slot, authenticated with the PIN (CVC).
     * With deriveBip48 the card is first set to m/48'/coin'/0'/2' (coin 1 on testnet), picking
     * its key first when the card is still new; otherwise the card's current path is used, and
     * with requireBip48 it must be that multisig path. The key comes back as
     * "[fingerprint/path]xpub" (tpub on testnet). A card not in TAPSIGNER mode, a wrong PIN or
     * a lost connection throws.
     */
    public static CosignerSetup buildCosigner(Tag tag, char[] cvc, boolean testnet, boolean deriveBip48,
            boolean requireBip48) {
        // Hardened steps are the index OR'd with TapProtocol.HARDENED, so for testnet the list is
        // 48', 1', 0', 2'. deriveBip48 is passed as both derive and initialize, so without it a
        // card with no path yet throws NotSetUp instead of getting a key.
        List<Long> target = Arrays.asList(48 | TapProtocol.HARDENED, (testnet ? 1L : 0L) | TapProtocol.HARDENED,
                TapProtocol.HARDENED, 2 | TapProtocol.HARDENED);
        return readCosigner(tag, cvc, testnet, target, deriveBip48, requireBip48, deriveBip48, "multisig");
    }

    /**
     * Reads a TAPSIGNER's single-sig native segwit account key (m/84'/coin'/0'), setting the card
     * to that path first; the key comes back as "[fingerprint/84'/coin'/0']xpub" (tpub on testnet).
     * A card that was never set up throws NotSetUp, unless setUp: then it picks its key first.
     */
    public static CosignerSetup buildNativeSegwitCosigner(Tag tag, char[] cvc, boolean testnet, boolean setUp) {
        // Passing derive and requireTarget as true always moves the card to this three-step path;
        // setUp alone decides whether a card without a key gets one first.
        List<Long> target = Arrays.asList(84 | TapProtocol.HARDENED, (testnet ? 1L : 0L) | TapProtocol.HARDENED,
                TapProtocol.HARDENED);
        return readCosigner(tag, cvc, testnet, target, true, true, setUp, "single-sig");
    }

    public static CosignerSetup buildNativeSegwitCosigner(Tag tag, char[] cvc, boolean testnet) {
        // Without setUp, a card that was never used throws NotSetUp rather than being given a key.
        return buildNativeSegwitCosigner(tag, cvc, testnet, false);
    }

    /** A TAPSIGNER that has no key yet (never set up). */
    public static final class NotSetUp extends IllegalStateException {
        NotSetUp(String message) {
            super(message);
        }
    }

    private static CosignerSetup readCosigner(Tag tag, char[] cvc, boolean testnet, List<Long> target, boolean derive,
            boolean requireTarget, boolean initialize, String kind) {
        // The status map is read when the session opens; the session closes on every exit,
        // including the exceptions thrown below.
        try (TapProtocol.Session session = TapProtocol.Session.open(tag)) {
            ResponseMap status = session.status;
            // Boolean.TRUE.equals treats a missing or non-boolean flag as the wrong mode.
            if (!Boolean.TRUE.equals(status.get("tapsigner"))) {
                throw new IllegalStateException("Coinkite NFC card is not reporting TAPSIGNER mode");
            }
            Object current = status.get("path");
            List<?> path;
            // A status path that is not a List marks a card with no key yet, which gets past this
            // check only when the caller asked to initialize it.
            if (!(current instanceof List) && !initialize) {
                throw new NotSetUp("This TAPSIGNER has not been set up yet; set it up first");
            }
            if (derive) {
                if (!(current instanceof List)) {
                    // A new card has no key yet: pick one, with a fresh chain code.
                    byte[] chainCode = new byte[32];
                    new java.security.SecureRandom().nextBytes(chainCode);
                    session.sendAuth("new", cvc, new KeyValuePair("slot", 0), new KeyValuePair("chain_code", chainCode));
                }
                // The derive command carries a fresh nonce from TapProtocol.Session.newNonce;
                // afterwards the path is taken to be target and is not read back from the card.
                session.sendAuth("derive", cvc, new KeyValuePair("path", target),
                        new KeyValuePair("nonce", TapProtocol.Session.newNonce()));
                path = target;
            } else {
                // Here current is a List: in both callers initialize is true only when derive is,
                // so the check above already threw for a card without a path.
                path = (List<?>) current;
                // samePath compares step by step, so a card at 48'/0'/0'/1' fails against the
                // 48'/0'/0'/2' target and the message shows both paths.
                if (requireTarget && !samePath(path, target)) {
                    throw new IllegalStateException("TAPSIGNER is at " + TapProtocol.pathString(path)
                            + ", not the " + kind + " path " + TapProtocol.pathString(target));
                }
            }
            // The master key is read only for its fingerprint; the second read, with master false,
            // gives the key at the card's current path.
            byte[] master = TapProtocol.getBytesField(
                    session.sendAuth("xpub", cvc, new KeyValuePair("master", Boolean.TRUE)), "xpub");
            byte[] xpub = TapProtocol.getBytesField(
                    session.sendAuth("xpub", cvc, new KeyValuePair("master", Boolean.FALSE)), "xpub");
            // 78 bytes is the BIP-32 serialized length and byte 4 is the depth, so a three-step
            // path must come back at depth 3, which rejects a key that does not sit at the
            // reported path.
            if (master.length != 78 || xpub.length != 78 || (xpub[4] & 0xFF) != path.size()) {
                throw new IllegalStateException("TAPSIGNER returned an extended key that does not match its path");
            }
            // Bytes 45 to 77 of a BIP-32 serialization are the 33-byte public key; the fingerprint
            // is the first four bytes of its HASH160, shown as eight hex digits.
            String fingerprint = TapProtocol.toHex(TapProtocol.hash160(Arrays.copyOfRange(master, 45, 78))).substring(0, 8);
            // The four version bytes are overwritten with the standard mainnet or testnet public
            // prefix, so the Base58Check text reads xpub or tpub whatever version the card sent.
            int version = testnet ? 0x043587CF : 0x0488B21E;
            xpub[0] = (byte) (version >>> 24);
            xpub[1] = (byte) (version >>> 16);
            xpub[2] = (byte) (version >>> 8);
            xpub[3] = (byte) version;
            String pathText = TapProtocol.pathString(path);
            // Dropping the path text's first character lets its slash-separated steps follow the
            // fingerprint inside the brackets.
            String keyInfo = "[" + fingerprint + pathText.substring(1) + "]" + TapProtocol.base58Check(xpub);
            return new CosignerSetup(keyInfo,
                    "TAPSIGNER " + kind + " key imported from " + pathText + " (fingerprint " + fingerprint + ").");
        } catch (IOException e) {
            // Card transport failures become unchecked, keeping the cause and its message.
            throw new UncheckedIOException("TAPSIGNER NFC transceive failed: " + e.getMessage(), e);
        }
    }

    private static boolean samePath(List<?> path, List<Long> target) {
        // Lists of different length never match; each card element is taken as a Number and
        // compared as a long.
        if (path.size() != target.size()) {
            return false;
        }
        for (int i = 0; i < path.size(); i++) {
            if (((Number) path.get(i)).longValue() != target.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Signs a PSBT (base64) with a TAPSIGNER, authenticated with the PIN (CVC): every segwit v0
     * input (P2WPKH, P2WSH, either nested in P2SH) whose BIP-32 derivation names the card's
     * master fingerprint and lies at most two unhardened steps below the card's current path gets
     * the card's signature over its BIP-143 digest as a partial signature. Returns the PSBT with
     * those signatures and a message saying how many inputs were signed; a PSBT with nothing for
     * this card, a wrong PIN or a lost connection throws.
     */
    public static CardInfo readCard(Tag tag, char[] cvc, String psbtBase64) {
        // The PSBT is decoded and parsed before any NFC traffic, so bad base64 or a malformed PSBT
        // fails without touching the card; surrounding whitespace is trimmed first.
        PsbtSigning psbt = PsbtSigning.parse(java.util.Base64.getDecoder().decode(psbtBase64.trim()));
        try (TapProtocol.Session session = TapProtocol.Session.open(tag)) {
            ResponseMap status = session.status;
            if (!Boolean.TRUE.equals(status.get("tapsigner"))) {
                throw new IllegalStateException("Coinkite NFC card is not reporting TAPSIGNER mode");
            }
            Object current = status.get("path");
            // Signing never creates a key: a card without a path is refused outright.
            if (!(current instanceof List)) {
                throw new IllegalStateException("This TAPSIGNER has no key yet; set it up first");
            }
            List<?> cardPath = (List<?>) current;
            byte[] master = TapProtocol.getBytesField(
                    session.sendAuth("xpub", cvc, new KeyValuePair("master", Boolean.TRUE)), "xpub");
            // The same fingerprint rule as cosigner setup, kept as four raw bytes to compare with
            // each derivation's fingerprint.
            byte[] fingerprint = Arrays.copyOf(TapProtocol.hash160(Arrays.copyOfRange(master, 45, 78)), 4);
            int signed = 0;
            // A matching input that is not segwit v0 or lacks its witness UTXO makes sighash
            // throw, which ends the whole signing rather than skipping that input.
            for (int i = 0; i < psbt.inputs.size(); i++) {
                for (PsbtSigning.Derivation derivation : psbt.derivations(i)) {
                    if (!Arrays.equals(derivation.fingerprint, fingerprint)) {
                        continue;
                    }
                    List<Long> subpath = subpath(derivation.path, cardPath);
                    // A null subpath means the derivation is not within two unhardened steps below
                    // the card's path; an existing partial signature for the same pubkey is kept
                    // and not counted.
                    if (subpath == null || psbt.hasPartialSignature(i, derivation.pubkey)) {
                        continue;
                    }
                    byte[] digest = psbt.sighash(i);
                    ResponseMap response = null;
                    // attempt counts failed tries: a 205 error is retried while attempt is below
                    // 4, so the card is asked at most five times before the error is rethrown.
                    for (int attempt = 0; response == null; attempt++) {
                        try {
                            response = session.sendAuth("sign", cvc, new KeyValuePair("slot", 0),
                                    new KeyValuePair("subpath", subpath), new KeyValuePair("digest", digest));
                        } catch (IllegalStateException e) {
                            // Error 205: the card drew an unusable nonce; asking again is the cure.
                            if (attempt >= 4 || e.getMessage() == null || !e.getMessage().contains(" 205")) {
                                throw e;
                            }
                        }
                    }
                    // The card reports the pubkey it signed with; comparing it with the
                    // derivation's pubkey rejects a derivation that named this fingerprint and
                    // path but a different key.
                    if (!Arrays.equals(TapProtocol.getBytesField(response, "pubkey"), derivation.pubkey)) {
                        throw new IllegalStateException("TAPSIGNER signed with a key the PSBT does not expect");
                    }
                    // The input's sighash type, the same one hashed into the digest, is appended
                    // after the DER signature.
                    psbt.addPartialSignature(i, derivation.pubkey, derSignature(
                            TapProtocol.getBytesField(response, "sig"), psbt.sighashType(i)));
                    signed++;
                }
            }
            // Zero signatures, including when every matching input was already signed, is reported
            // as an error instead of returning an unchanged PSBT.
            if (signed == 0) {
                throw new IllegalStateException("This PSBT has no inputs for this TAPSIGNER");
            }
            String message = "TAPSIGNER signed " + signed + (signed == 1 ? " input" : " inputs");
            // The PSBT is serialized with the new partial-signature entries and encoded as base64
            // again.
            return new CardInfo(message, java.util.Base64.getEncoder().encodeToString(psbt.serialize()));
        } catch (IOException e) {
            throw new UncheckedIOException("TAPSIGNER NFC transceive failed: " + e.getMessage(), e);
        }
    }

    /** The at most two unhardened elements of path below cardPath, or null when not below it. */
    private static List<Long> subpath(long[] path, List<?> cardPath) {
        int size = cardPath.size();
        // Example: card path 84'/0'/0' (size 3) and derivation 84'/0'/0'/1/7 pass the length test
        // (5 lies in 3..5) and the prefix test, leaving [1, 7]; a derivation equal to the card
        // path gives an empty list.
        if (path.length < size || path.length > size + 2) {
            return null;
        }
        for (int i = 0; i < size; i++) {
            if (path[i] != ((Number) cardPath.get(i)).longValue()) {
                return null;
            }
        }
        java.util.ArrayList<Long> rest = new java.util.ArrayList<>();
        for (int i = size; i < path.length; i++) {
            // Any hardened step below the card path rejects the whole derivation.
            if ((path[i] & TapProtocol.HARDENED) != 0) {
                return null;
            }
            rest.add(path[i]);
        }
        return rest;
    }

    /** The 64-byte r||s signature as DER with a low s, followed by the sighash type byte. */
    private static byte[] derSignature(byte[] compact, int sighashType) {
        // Anything but 64 bytes, a 32-byte r followed by a 32-byte s, is refused.
        if (compact.length != 64) {
            throw new IllegalStateException("TAPSIGNER returned a malformed signature");
        }
        // Signum 1 reads both halves as unsigned big-endian integers.
        java.math.BigInteger r = new java.math.BigInteger(1, Arrays.copyOfRange(compact, 0, 32));
        java.math.BigInteger s = new java.math.BigInteger(1, Arrays.copyOfRange(compact, 32, 64));
        java.math.BigInteger n = TapProtocol.Secp256k1.N;
        // An s above n/2 is replaced with n - s, the low-s form; both verify for the same key and
        // digest.
        if (s.compareTo(n.shiftRight(1)) > 0) {
            s = n.subtract(s);
        }
        // toByteArray gives the minimal two's-complement form, adding a leading zero byte when the
        // top bit is set, as DER needs for a positive INTEGER; each part can come out as 33 bytes
        // or fewer than 32.
        byte[] rb = r.toByteArray();
        byte[] sb = s.toByteArray();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(0x30);
        // The sequence length counts two tag-and-length pairs (4 bytes) plus both integers, for
        // example 4 + 33 + 32 = 69; it fits one byte because each integer is at most 33 bytes.
        out.write(4 + rb.length + sb.length);
        out.write(0x02);
        out.write(rb.length);
        out.write(rb, 0, rb.length);
        out.write(0x02);
        out.write(sb.length);
        out.write(sb, 0, sb.length);
        // The sighash type byte follows the DER sequence and is not counted in its length.
        out.write(sighashType & 0xFF);
        return out.toByteArray();
    }

    /** A parsed PSBT (BIP-174, version 0): its maps kept in order, the unsigned transaction read. */
    private static final class PsbtSigning {
        /** The key-value pairs of the global map, of each input and of each output. */
        final List<List<byte[][]>> maps = new java.util.ArrayList<>();
        /**
         * A subList view of maps over the input maps, so entries added through inputs land in maps
         * and are written by serialize.
         */
        final List<List<byte[][]>> inputs;
        final int version;
        final int lockTime;
        /**
         * outpoints hold 36 bytes each (txid and output index) and sequences 4 bytes each, in
         * input order; outputs hold each output's raw bytes, amount and script, for hashing.
         */
        final List<byte[]> outpoints = new java.util.ArrayList<>();
        final List<byte[]> sequences = new java.util.ArrayList<>();
        final List<byte[]> outputs = new java.util.ArrayList<>();

        /** One BIP-32 derivation of an input: its public key, master fingerprint and path. */
        static final class Derivation {
            final byte[] pubkey;
            final byte[] fingerprint;
            final long[] path;

            Derivation(byte[] pubkey, byte[] fingerprint, long[] path) {
                this.pubkey = pubkey;
                this.fingerprint = fingerprint;
                this.path = path;
            }
        }

        /**
         * Reads the unsigned transaction from the global key 0x00, then exactly one map per input
         * and then one per output from the rest of the buffer.
         */
        private PsbtSigning(List<byte[][]> global, ByteBuffer psbt) {
            maps.add(global);
            byte[] tx = value(global, 0x00, new byte[0]);
            if (tx == null) {
                throw new IllegalStateException("PSBT lacks its unsigned transaction");
            }
            // The transaction is read as version, inputs, outputs and lock time, with no segwit
            // marker; scriptSigs are skipped.
            ByteBuffer t = ByteBuffer.wrap(tx).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            version = t.getInt();
            long inCount = compactSize(t);
            for (long i = 0; i < inCount; i++) {
                outpoints.add(take(t, 36));
                // Compact sizes are cast to int; one too large turns negative or exceeds what
                // remains, and take throws.
                take(t, (int) compactSize(t));
                sequences.add(take(t, 4));
            }
            long outCount = compactSize(t);
            for (long i = 0; i < outCount; i++) {
                int start = t.position();
                take(t, 8);
                take(t, (int) compactSize(t));
                outputs.add(Arrays.copyOfRange(tx, start, t.position()));
            }
            lockTime = t.getInt();
            for (long i = 0; i < inCount + outCount; i++) {
                maps.add(readMap(psbt));
            }
            inputs = maps.subList(1, 1 + (int) inCount);
        }

        static PsbtSigning parse(byte[] data) {
            // Requires the five-byte magic: the letters psbt and then 0xFF.
            if (data.length < 5 || data[0] != 'p' || data[1] != 's' || data[2] != 'b' || data[3] != 't'
                    || data[4] != (byte) 0xFF) {
                throw new IllegalStateException("Not a PSBT");
            }
            try {
                // The buffer starts after the magic and is little-endian, which compactSize and
                // the int reads rely on.
                ByteBuffer buffer = ByteBuffer.wrap(data, 5, data.length - 5).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                return new PsbtSigning(readMap(buffer), buffer);
            } catch (java.nio.BufferUnderflowException | IndexOutOfBoundsException e) {
                throw new IllegalStateException("PSBT is truncated", e);
            }
        }

        private static List<byte[][]> readMap(ByteBuffer buffer) {
            List<byte[][]> map = new java.util.ArrayList<>();
            while (true) {
                long keyLength = compactSize(buffer);
                // A zero key length is the separator that ends a map.
                if (keyLength == 0) {
                    return map;
                }
                byte[] key = take(buffer, (int) keyLength);
                byte[] value = take(buffer, (int) compactSize(buffer));
                map.add(new byte[][] {key, value});
            }
        }

        private static long compactSize(ByteBuffer buffer) {
            // A byte below 0xFD is the value itself; 0xFD, 0xFE and 0xFF prefix a 2-, 4- or 8-byte
            // little-endian value, so FD 2C 01 is 300. The masks keep the 2- and 4-byte forms
            // unsigned.
            int first = buffer.get() & 0xFF;
            if (first < 0xFD) {
                return first;
            }
            if (first == 0xFD) {
                return buffer.getShort() & 0xFFFF;
            }
            if (first == 0xFE) {
                return buffer.getInt() & 0xFFFFFFFFL;
            }
            return buffer.getLong();
        }

        private static byte[] take(ByteBuffer buffer, int length) {
            // A negative length comes from a size too big for int; both cases are reported as
            // truncation instead of as a ByteBuffer exception.
            if (length < 0 || length > buffer.remaining()) {
                throw new IllegalStateException("PSBT is truncated");
            }
            byte[] out = new byte[length];
            buffer.get(out);
            return out;
        }

        private static void writeCompactSize(java.io.ByteArrayOutputStream out, long n) {
            // The inverse of compactSize for values up to 0xFFFFFFFF: 300 gives FD 2C 01, and
            // 70000 gives FE 70 11 01 00.
            if (n < 0xFD) {
                out.write((int) n);
            } else if (n <= 0xFFFF) {
                out.write(0xFD);
                out.write((int) n & 0xFF);
                out.write((int) (n >>> 8) & 0xFF);
            } else {
                out.write(0xFE);
                for (int i = 0; i < 4; i++) {
                    out.write((int) (n >>> (8 * i)) & 0xFF);
                }
            }
        }

        /** The value under the key made of type and keyData, or null. */
        private static byte[] value(List<byte[][]> map, int type, byte[] keyData) {
            for (byte[][] entry : map) {
                byte[] key = entry[0];
                // A key matches when its first byte is the type and the rest equals keyData, so
                // empty keyData matches only a one-byte key; the first match in map order wins.
                if ((key[0] & 0xFF) == type && key.length == keyData.length + 1
                        && Arrays.equals(Arrays.copyOfRange(key, 1, key.length), keyData)) {
                    return entry[1];
                }
            }
            return null;
        }

        List<Derivation> derivations(int index) {
            List<Derivation> out = new java.util.ArrayList<>();
            for (byte[][] entry : inputs.get(index)) {
                // Type 0x06 with a 34-byte key is a BIP-32 derivation keyed by a 33-byte
                // compressed pubkey; the value must be a 4-byte fingerprint plus whole 4-byte
                // steps, and anything else is ignored.
                if (entry[0][0] == 0x06 && entry[0].length == 34 && entry[1].length >= 4 && entry[1].length % 4 == 0) {
                    ByteBuffer v = ByteBuffer.wrap(entry[1]).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                    byte[] fingerprint = take(v, 4);
                    long[] path = new long[v.remaining() / 4];
                    for (int i = 0; i < path.length; i++) {
                        // Each step is an unsigned little-endian 32-bit index, so hardened steps
                        // keep their top bit in a positive long.
                        path[i] = v.getInt() & 0xFFFFFFFFL;
                    }
                    out.add(new Derivation(Arrays.copyOfRange(entry[0], 1, 34), fingerprint, path));
                }
            }
            return out;
        }

        boolean hasPartialSignature(int index, byte[] pubkey) {
            // Type 0x02 keyed by the pubkey is a partial signature.
            return value(inputs.get(index), 0x02, pubkey) != null;
        }

        void addPartialSignature(int index, byte[] pubkey, byte[] signature) {
            // The new entry goes to the end of the input's map, so serialize writes it after the
            // entries that were read.
            byte[] key = new byte[pubkey.length + 1];
            key[0] = 0x02;
            System.arraycopy(pubkey, 0, key, 1, pubkey.length);
            inputs.get(index).add(new byte[][] {key, signature});
        }

        int sighashType(int index) {
            byte[] type = value(inputs.get(index), 0x03, new byte[0]);
            // Without a 0x03 entry the type is 1; otherwise it is the entry's four little-endian
            // bytes.
            return type == null ? 1 : ByteBuffer.wrap(type).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
        }

        /** The BIP-143 digest input index signs (segwit v0 only). */
        byte[] sighash(int index) {
            List<byte[][]> input = inputs.get(index);
            // Only the witness UTXO (type 0x01: 8-byte amount, then script) supplies the amount
            // that BIP-143 hashes.
            byte[] utxo = value(input, 0x01, new byte[0]);
            byte[] amount;
            byte[] script;
            if (utxo != null) {
                ByteBuffer u = ByteBuffer.wrap(utxo).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                amount = take(u, 8);
                script = take(u, (int) compactSize(u));
            } else {
                throw new IllegalStateException("PSBT input " + index + " lacks its witness UTXO; TAPSIGNER signs segwit inputs only");
            }
            byte[] redeem = value(input, 0x04, new byte[0]);
            // With a redeem script (type 0x04) the input is P2SH-wrapped and the redeem script is
            // the witness program; otherwise the UTXO script is.
            byte[] program = redeem != null ? redeem : script;
            byte[] scriptCode;
            // A 22-byte program 00 14 followed by 20 bytes is P2WPKH; its script code is the
            // length 0x19 and then the 25-byte pay-to-pubkey-hash script around the 20-byte hash.
            if (program.length == 22 && program[0] == 0x00 && program[1] == 0x14) {
                java.io.ByteArrayOutputStream code = new java.io.ByteArrayOutputStream();
                code.write(0x19);
                code.write(0x76);
                code.write(0xA9);
                code.write(0x14);
                code.write(program, 2, 20);
                code.write(0x88);
                code.write(0xAC);
                scriptCode = code.toByteArray();
            } else if (program.length == 34 && program[0] == 0x00 && program[1] == 0x20) {
                // A 34-byte program 00 20 followed by 32 bytes is P2WSH; its script code is the
                // witness script (type 0x05) with its compact size prefix.
                byte[] witnessScript = value(input, 0x05, new byte[0]);
                if (witnessScript == null) {
                    throw new IllegalStateException("PSBT input " + index + " lacks its witness script");
                }
                java.io.ByteArrayOutputStream code = new java.io.ByteArrayOutputStream();
                writeCompactSize(code, witnessScript.length);
                code.write(witnessScript, 0, witnessScript.length);
                scriptCode = code.toByteArray();
            } else {
                throw new IllegalStateException("PSBT input " + index + " is not segwit v0; TAPSIGNER cannot sign it here");
            }
            int type = sighashType(index);
            // Bit 0x80 is ANYONECANPAY and the low five bits give the base type, 2 for NONE and 3
            // for SINGLE; these decide which of the three hashes are zeroed, as BIP-143 lays out.
            boolean anyoneCanPay = (type & 0x80) != 0;
            int base = type & 0x1F;
            byte[] zero = new byte[32];
            byte[] hashPrevouts = anyoneCanPay ? zero : TapProtocol.sha256(TapProtocol.sha256(concat(outpoints)));
            byte[] hashSequence = anyoneCanPay || base == 2 || base == 3 ? zero
                    : TapProtocol.sha256(TapProtocol.sha256(concat(sequences)));
            byte[] hashOutputs;
            if (base != 2 && base != 3) {
                hashOutputs = TapProtocol.sha256(TapProtocol.sha256(concat(outputs)));
            } else if (base == 3 && index < outputs.size()) {
                // SINGLE hashes only the output at the same index; with no such output,
                // hashOutputs stays zero.
                hashOutputs = TapProtocol.sha256(TapProtocol.sha256(outputs.get(index)));
            } else {
                hashOutputs = zero;
            }
            // Fixed parts plus the script code: with the 26-byte P2WPKH script code this is 182
            // bytes.
            ByteBuffer preimage = ByteBuffer.allocate(4 + 32 + 32 + 36 + scriptCode.length + 8 + 4 + 32 + 4 + 4)
                    .order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // The order follows BIP-143: version, hashPrevouts, hashSequence, this outpoint,
            // script code, amount, this sequence, hashOutputs, lock time, then the sighash type as
            // four bytes.
            preimage.putInt(version).put(hashPrevouts).put(hashSequence).put(outpoints.get(index)).put(scriptCode)
                    .put(amount).put(sequences.get(index)).put(hashOutputs).putInt(lockTime).putInt(type);
            return TapProtocol.sha256(TapProtocol.sha256(preimage.array()));
        }

        private static byte[] concat(List<byte[]> parts) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (byte[] part : parts) {
                out.write(part, 0, part.length);
            }
            return out.toByteArray();
        }

        byte[] serialize() {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            // Writes the magic, then each map's entries in stored order followed by a 0x00
            // separator, so the maps keep their parsed order and added signatures come last in
            // their input maps.
            out.write('p');
            out.write('s');
            out.write('b');
            out.write('t');
            out.write(0xFF);
            for (List<byte[][]> map : maps) {
                for (byte[][] entry : map) {
                    writeCompactSize(out, entry[0].length);
                    out.write(entry[0], 0, entry[0].length);
                    writeCompactSize(out, entry[1].length);
                    out.write(entry[1], 0, entry[1].length);
                }
                out.write(0x00);
            }
            return out.toByteArray();
        }
    }

    /**
     * Key of the screen's element node; labelEditor's button row uses KEY_COINS + 1 so the two
     * nodes stay apart.
     */
    private static final int KEY_COINS = 0x436f696e;

    /**
     * The wallet's coins (route utxo_list/{walletId}), from the first commit's pieces: its top bar
     * (ScreenLabelRenderer 6, Back with 7), the unspent outputs that MultiActionFunction 16 loads
     * into the screen's UtxoRequest while it shows, listed by MultiActionFunction 15 (value,
     * confirmations, address, label, frozen); a tap on one opens its label editor
     * (ScreenLabelRenderer 3 to 5; Save 24, Cancel 25), which also freezes or thaws it
     * (ItemUpdateAction 2). Spending selected coins (onSpend) waits for the coin selection of the
     * send screen. viewModel, when null, is the screen's own UtxoRequest.
     */
    public static void WalletScreen(String walletId, Action onBack, Function2 onSpend, CloseableViewModel viewModel, Composer composer, int changed) {
        // A passed-in viewModel is cast to UtxoRequest, so it must be one.
        UtxoRequest model = viewModel != null ? (UtxoRequest) viewModel : (UtxoRequest) ViewModelDefaults.obtain(UtxoRequest.class, composer);
        MutableState utxoState = (MutableState) UtilHelpers.collectState(model.uiState, composer);
        // The single | makes both changed checks run, so the composer records both on every
        // composition.
        boolean keyChanged = composer.changedInstance(model) | composer.changed(walletId);
        Object load = composer.rememberedValue();
        // The load callback is rebuilt only when the model or walletId changes, or when nothing is
        // remembered yet.
        if (keyChanged || load == EmptyMarker.INSTANCE) {
            load = new MultiActionFunction(16, model, walletId);
            composer.updateRememberedValue(load);
        }
        // The effect is keyed on walletId, so switching wallets runs the load again.
        AnimationDefaults.disposableEffect(walletId, (ActionFunction2) load, composer);
        UtxoSetState state = (UtxoSetState) utxoState.getValue();
        // startElement creates the vertical box only when none exists for this key; the modifier
        // is set again on every composition before refresh.
        ComposableUtils.BoxNode screen = ComposableUtils.startElement(composer, KEY_COINS,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        screen.modifier = Modifiers.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 16.0F);
        screen.refresh();
        TopAppBar.b(new ScreenLabelRenderer(6), null, (kotlin.jvm.functions.Function2) (c, flags) -> {
            ok3.s(onBack, null, true, null, null, null, new ScreenLabelRenderer(7), (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, null, 0.0F, null, null, composer, 0, 0);
        // Each branch opens its own replace group with a distinct key, even when it draws nothing,
        // so the composer keeps the slots of the two cases apart.
        if (state.isLoading) {
            composer.startReplaceGroup(-1435125361);
            ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1435125362);
            composer.end(false);
        }
        if (state.error != null) {
            composer.startReplaceGroup(-1435125363);
            TextComposables.Text(state.error, null, DirectionResolver.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1435125364);
            composer.end(false);
        }
        // The editor sits above the list and is drawn only while the state says a label is being
        // edited.
        if (state.isEditingLabel) {
            composer.startReplaceGroup(-1435125365);
            labelEditor(model, state, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1435125366);
            composer.end(false);
        }
        // The list content comes from MultiActionFunction 15 with the collected state, so it
        // redraws from the latest coin state.
        LazyColumnLayout.o(0, 511, null, null, null, null, new MultiActionFunction(15, utxoState, model), composer, null, null, null, false);
        ComposableUtils.endElement(composer);
    }

    /** The UTXO list's label editor for the output being edited, with its freeze toggle. */
    private static void labelEditor(UtxoRequest model, UtxoSetState state, Composer composer) {
        new ScreenLabelRenderer(3).invoke(composer, 0);
        TextComposables.Text(state.editingAddress, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        // Each keystroke retries compareAndSet on the latest state until no other update slipped
        // in between, so concurrent changes to uiState are not overwritten; the mask 0x7F & ~64 is
        // 63.
        ActionFunction2 onLabel = typed -> {
            Object current;
            do {
                current = model.uiState.getValue();
            } while (!model.uiState.compareAndSet(current, UtxoSetState.copy((UtxoSetState) current, null, null, false, null, false, null,
                    (String) typed, 0x7F & ~64)));
            return Unit.INSTANCE;
        };
        DirectionResolver.outlinedTextField(state.editingLabel, onLabel, Modifiers.FILL_MAX_WIDTH, true, false, null, new ScreenLabelRenderer(4),
                new ScreenLabelRenderer(5), null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
        ComposableUtils.BoxNode actions = ComposableUtils.startElement(composer, KEY_COINS + 1,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.HORIZONTAL));
        actions.refresh();
        ok3.s(() -> {
            // Saving is handed to UtxoMetadataTaskKt.saveEditedLabel with the model.
            UtxoMetadataTaskKt.saveEditedLabel(model);
            return Unit.INSTANCE;
        }, null, true, null, null, null, new ScreenLabelRenderer(24), composer, 0, 0);
        ok3.s(() -> {
            Object current;
            do {
                // The same retry loop as for typing, with 16, 32 and 64 cleared from the mask,
                // which leaves 15.
                current = model.uiState.getValue();
            } while (!model.uiState.compareAndSet(current, UtxoSetState.copy((UtxoSetState) current, null, null, false, null, false, null,
                    null, 0x7F & ~(16 | 32 | 64))));
            return Unit.INSTANCE;
        }, null, true, null, null, null, new ScreenLabelRenderer(25), composer, 0, 0);
        Utxo edited = null;
        // The loop runs through every coin, so when several share the edited outpoint the last one
        // wins.
        for (Object item : state.utxos) {
            if (((Utxo) item).outpoint().equals(state.editingAddress)) {
                edited = (Utxo) item;
            }
        }
        // The freeze toggle appears only while the edited coin is still in the list; its label
        // follows the coin's current frozen flag.
        if (edited != null) {
            composer.startReplaceGroup(-1435125367);
            ComposableUtils.textButton(new ItemUpdateAction(model, edited, 2), null, true, null, null, null,
                    ScreenFrame.label(edited.frozen ? "Unfreeze" : "Freeze"), composer, 0, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1435125368);
            composer.end(false);
        }
        // Closes the horizontal button row opened above.
        ComposableUtils.endElement(composer);
    }
}
