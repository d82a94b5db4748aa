/*
 * Reassembles a legacy UR message from one or more text parts and reports progress. receive
 * lower-cases and splits each part; a part with up to three components is decoded at once, while
 * numbered parts are stored by index until all are in, then joined, decoded and checked against
 * their digest. The current message's type, digest and part count are shared state, and a part
 * that disagrees with them restarts collection. bc32 turns checksummed text into bytes, using
 * polymod for the checksum.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Joins a legacy (BC-UR v1) UR: "ur:type/body", "ur:type/digest/body" or the parts
 * "ur:type/NofM/digest/fragment" of a body split in M, the body in bc32 (Bech32's alphabet and
 * checksum with no prefix, constant 0x3fffffff), the digest the SHA-256 of the CBOR it holds.
 */
public final class UrFragmentDecoder {
    /** Bech32's (and bc32's) alphabet. */
    static final String CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
    /**
     * Keyed by part index, so values join in order 1..M; a repeated index replaces the earlier
     * fragment.
     */
    private final TreeMap<Integer, String> fragments = new TreeMap<>();
    private String type;
    private String digest;
    private int total;

    /** Takes one part; the payload comes back once every part is in. Malformed parts throw. */
    public UrProgress receive(String text) {
        String[] components = text.toLowerCase(Locale.ROOT).split("/");
        if (components.length < 2 || components.length > 4 || !components[0].startsWith("ur:")) {
            throw new IllegalArgumentException("Invalid legacy UR: " + text);
        }
        String partType = components[0].substring(3);
        String body = components[components.length - 1];
        // Fewer than four components is a whole message in one part; a third component, when
        // present, is its digest.
        if (components.length < 4) {
            byte[] cbor = bc32(body);
            if (components.length == 3) {
                checkDigest(components[1], cbor);
            }
            return new UrProgress(1, 1, new UrPayload(partType, cbor));
        }
        // "3of5" gives index 3 of 5; text without exactly one "of" leaves both at 0, which the
        // check below rejects.
        String[] sequence = components[1].split("of");
        int index = sequence.length == 2 ? Integer.parseInt(sequence[0]) : 0;
        int count = sequence.length == 2 ? Integer.parseInt(sequence[1]) : 0;
        if (count < 1 || index < 1 || index > count) {
            throw new IllegalArgumentException("Invalid legacy UR sequence: " + components[1]);
        }
        // A part of another type, digest or count starts a new message, dropping the parts
        // gathered so far.
        if (!partType.equals(type) || !components[2].equals(digest) || count != total) {
            reset();
            type = partType;
            digest = components[2];
            total = count;
        }
        fragments.put(index, body);
        // Parts are kept after completion, so a further part of the same message returns the
        // payload again until reset.
        if (fragments.size() < total) {
            return new UrProgress(fragments.size(), total, null);
        }
        byte[] cbor = bc32(String.join("", fragments.values()));
        checkDigest(digest, cbor);
        return new UrProgress(total, total, new UrPayload(type, cbor));
    }

    /** Forgets the parts taken. */
    public void reset() {
        fragments.clear();
        type = null;
        digest = null;
        total = 0;
    }

    private static void checkDigest(String digestText, byte[] cbor) {
        try {
            if (!Arrays.equals(bc32(digestText), MessageDigest.getInstance("SHA-256").digest(cbor))) {
                throw new IllegalArgumentException("Legacy UR digest mismatch");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes of bc32 text. */
    private static byte[] bc32(String text) {
        // values[0] stays 0, standing for the empty prefix that the checksum also covers.
        int[] values = new int[text.length() + 1];
        for (int i = 0; i < text.length(); i++) {
            values[i + 1] = CHARSET.indexOf(text.charAt(i));
            if (values[i + 1] < 0) {
                throw new IllegalArgumentException("Invalid bc32 character");
            }
        }
        // The last six characters are the checksum, so shorter text cannot hold one.
        if (text.length() < 6 || polymod(values) != 0x3fffffff) {
            throw new IllegalArgumentException("Invalid bc32 checksum");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        // Packs 5-bit values into bytes and drops leftover bits under 8; for example, 8 data
        // characters give 40 bits, which is 5 bytes. Bits shifted off the top of buffer don't
        // matter, since only the 8 bits above the remaining count are read.
        for (int i = 1; i < values.length - 6; i++) {
            buffer = (buffer << 5) | values[i];
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }

    /** Bech32's checksum over 5-bit values (BIP 173). */
    static int polymod(int[] values) {
        int[] generator = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
        int chk = 1;
        for (int value : values) {
            // top keeps the 5 bits about to be shifted out; each set bit folds in its generator
            // value.
            int top = chk >>> 25;
            chk = ((chk & 0x1ffffff) << 5) ^ value;
            for (int i = 0; i < 5; i++) {
                if (((top >>> i) & 1) != 0) {
                    chk ^= generator[i];
                }
            }
        }
        return chk;
    }
}
